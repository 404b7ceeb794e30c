/*
 * Connects SettleConfirmActivity's annotated fields to views in its layout and sends taps on
 * button_confirm to onViewClicked. The constructor does all lookups at once and throws if any
 * required id is missing or has the wrong type. unbind reverses this by nulling each field and
 * detaching the click listener, and it may be called only once.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SettleConfirmActivity_ViewBinding implements Unbinder {
  private SettleConfirmActivity target;

  private View viewButtonConfirm;

  public SettleConfirmActivity_ViewBinding(SettleConfirmActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set by
    // initView.
    this(target, target.getWindow().getDecorView());
  }

  public SettleConfirmActivity_ViewBinding(final SettleConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view is
    // not a TextView.
    target.textRemittanceAccount = Utils.findRequiredViewAsType(source, R.id.text_remittance_account, "field 'textRemittanceAccount'", TextView.class);
    target.textRemittanceAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_remittance_account_number, "field 'textRemittanceAccountNumber'", TextView.class);
    target.textRemittanceAmount = Utils.findRequiredViewAsType(source, R.id.text_remittance_amount, "field 'textRemittanceAmount'", TextView.class);
    target.textRemittanceServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_remittance_service_charge, "field 'textRemittanceServiceCharge'", TextView.class);
    target.textTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid, "field 'textTotalAmountPaid'", TextView.class);
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'", TextView.class);
    target.textEstimatedAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_estimated_amount_received, "field 'textEstimatedAmountReceived'", TextView.class);
    target.textPostscriptToRemittance = Utils.findRequiredViewAsType(source, R.id.text_postscript_to_remittance, "field 'textPostscriptToRemittance'", TextView.class);
    // The button is found once as a plain View, so the same reference is cast into the field and
    // also kept in viewButtonConfirm for unbind.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    viewButtonConfirm = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleConfirmActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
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
    target.textPostscriptToRemittance = null;
    target.buttonConfirm = null;

    // Removing the listener drops its captured reference to the activity, so the button no longer
    // keeps it reachable.
    viewButtonConfirm.setOnClickListener(null);
    viewButtonConfirm = null;
  }
}
