/*
 * Binds the confirmation page's views into a RemittanceConfirmActivity's fields and wires its
 * confirm button, then undoes both on unbind. The constructor resolves each id in the given root
 * view and assigns the typed result. Only the confirm button gets a listener, and it calls the
 * no-argument target.onViewClicked. unbind clears the activity's fields, then removes that
 * listener, and may run only once per instance.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class RemittanceConfirmActivity_ViewBinding implements Unbinder {
  private RemittanceConfirmActivity target;

  /**
   * Kept separately from target.buttonConfirm so unbind can still remove its listener after that
   * field is nulled.
   */
  private View buttonConfirmClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public RemittanceConfirmActivity_ViewBinding(RemittanceConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes Utils throw with the quoted field description,
   * leaving earlier fields assigned.
   */
  public RemittanceConfirmActivity_ViewBinding(final RemittanceConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.textRemittanceAccount = Utils.findRequiredViewAsType(source, R.id.text_remittance_account, "field 'textRemittanceAccount'", TextView.class);
    target.textRemittanceAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_remittance_account_number, "field 'textRemittanceAccountNumber'", TextView.class);
    target.textRemittanceAmount = Utils.findRequiredViewAsType(source, R.id.text_remittance_amount, "field 'textRemittanceAmount'", TextView.class);
    target.textRemittanceServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_remittance_service_charge, "field 'textRemittanceServiceCharge'", TextView.class);
    target.textTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid, "field 'textTotalAmountPaid'", TextView.class);
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'", TextView.class);
    target.textEstimatedAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_estimated_amount_received, "field 'textEstimatedAmountReceived'", TextView.class);
    target.textPurposeOfRemittance = Utils.findRequiredViewAsType(source, R.id.text_purpose_of_remittance, "field 'textPurposeOfRemittance'", TextView.class);
    target.textPostscriptToRemittance = Utils.findRequiredViewAsType(source, R.id.text_postscript_to_remittance, "field 'textPostscriptToRemittance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmClickView = view;
    // The clicked view is not forwarded, because the target method takes no arguments. Rapid
    // repeat taps are dropped by the debouncing listener, so the password dialog is not re-shown
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textFeeType = Utils.findRequiredViewAsType(source, R.id.text_fee_type, "field 'textFeeType'", TextView.class);
  }

  @Override
  public void unbind() {
    RemittanceConfirmActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRemittanceAccount = null;
    target.textRemittanceAccountNumber = null;
    target.textRemittanceAmount = null;
    target.textRemittanceServiceCharge = null;
    target.textTotalAmountPaid = null;
    target.textCollectionAccount = null;
    target.textCollectionAccountNumber = null;
    target.textEstimatedAmountReceived = null;
    target.textPurposeOfRemittance = null;
    target.textPostscriptToRemittance = null;
    target.buttonConfirm = null;
    target.textFeeType = null;

    // Clearing the listener drops the button's reference back to the activity held by the
    // anonymous handler.
    buttonConfirmClickView.setOnClickListener(null);
    buttonConfirmClickView = null;
  }
}
