/*
 * Connects WithdrawalConfirmActivity's annotated fields and its confirm-button click to views in a
 * source view, and undoes that on unbind. The constructor finds each required view, stores it in
 * the activity's field, then routes confirm clicks through a debouncing listener to onViewClicked.
 * unbind clears those fields and the listener, and may run only once.
 */
package com.veltatec.ipu.home.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class WithdrawalConfirmActivity_ViewBinding implements Unbinder {
  private WithdrawalConfirmActivity target;

  private View buttonConfirmView;

  /**
   * Uses the window's decor view as the source, so the lookup covers the activity's whole content.
   */
  public WithdrawalConfirmActivity_ViewBinding(WithdrawalConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalConfirmActivity_ViewBinding(final WithdrawalConfirmActivity target, View source
   ) {
    this.target = target;

    // ButterKnife fails with an error naming the field if the id is missing or the view has the
    // wrong type, so a layout change that drops one of these ids breaks binding at once.
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'"
            , TextView.class);
    target.textPaymentAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_payment_account_number, "field 'textPaymentAccountNumber'"
            , TextView.class);
    target.textWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_amount, "field 'textWithdrawalAmount'"
            , TextView.class);
    target.textWithdrawalServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_service_charge, "field 'textWithdrawalServiceCharge'"
            , TextView.class);
    target.textTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid, "field 'textTotalAmountPaid'"
            , TextView.class);
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'"
            , TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'"
            , TextView.class);
    target.textEstimatedAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_estimated_amount_received, "field 'textEstimatedAmountReceived'"
            , TextView.class);
    target.textPostscript = Utils.findRequiredViewAsType(source, R.id.text_postscript, "field 'textPostscript'"
            , TextView.class);
    target.textWithdrawalPurpose = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_purpose, "field 'textWithdrawalPurpose'"
            , TextView.class);
    View view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'",
        Button.class);
    // Kept separately because unbind nulls target.buttonConfirm but still needs the view to remove
    // its listener.
    buttonConfirmView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalConfirmActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textAccountName = null;
    target.textPaymentAccountNumber = null;
    target.textWithdrawalAmount = null;
    target.textWithdrawalServiceCharge = null;
    target.textTotalAmountPaid = null;
    target.textCollectionAccount = null;
    target.textCollectionAccountNumber = null;
    target.textEstimatedAmountReceived = null;
    target.textPostscript = null;
    target.textWithdrawalPurpose = null;
    target.buttonConfirm = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
