/*
 * Finds the confirmation screen's views under a root view, assigns them to the activity's fields,
 * and sends clicks on the confirm button to onViewClicked; unbind undoes all of this. The
 * one-argument constructor uses the activity window's decor view as the root. If a required view
 * is missing from the layout, construction throws rather than leaving a field null.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransferConfirmActivity_ViewBinding implements Unbinder {
  private TransferConfirmActivity target;

  /**
   * Holds the confirm button so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view2131296424;

  public TransferConfirmActivity_ViewBinding(TransferConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferConfirmActivity_ViewBinding(final TransferConfirmActivity target, View source) {
    this.target = target;

    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    target.textPaymentAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_payment_account_number, "field 'textPaymentAccountNumber'", TextView.class);
    target.textPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_payment_amount, "field 'textPaymentAmount'", TextView.class);
    target.textTransferFee = Utils.findRequiredViewAsType(source, R.id.text_transfer_fee, "field 'textTransferFee'", TextView.class);
    target.textTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid, "field 'textTotalAmountPaid'", TextView.class);
    // One lookup supplies both the buttonConfirm field and the view that gets the click handler.
    View view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    view2131296424 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the next frame, so a quick
    // double tap opens the password dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'", TextView.class);
    target.textEstimatedAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_estimated_amount_received, "field 'textEstimatedAmountReceived'", TextView.class);
    target.textPostscriptOfTransfer = Utils.findRequiredViewAsType(source, R.id.text_postscript_of_transfer, "field 'textPostscriptOfTransfer'", TextView.class);
    target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
    target.textFeeType = Utils.findRequiredViewAsType(source, R.id.text_fee_type, "field 'textFeeType'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferConfirmActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountName = null;
    target.textPaymentAccountNumber = null;
    target.textPaymentAmount = null;
    target.textTransferFee = null;
    target.textTotalAmountPaid = null;
    target.buttonConfirm = null;
    target.textCollectionAccount = null;
    target.textCollectionAccountNumber = null;
    target.textEstimatedAmountReceived = null;
    target.textPostscriptOfTransfer = null;
    target.textTransferPurpose = null;
    target.textFeeType = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
