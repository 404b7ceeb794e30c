/*
 * Binds the views of an appointment confirmation screen to fields of AppointmentConfirmActivity
 * and routes taps on its confirm button to target.onClick(). The one-argument constructor searches
 * the activity's window decor view, while the two-argument one accepts any root view. Either way,
 * every field is assigned and the button view is kept for later. unbind() may run only once: it
 * clears every bound field and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AppointmentConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind, which marks the bindings as
   * already cleared.
   */
  private AppointmentConfirmActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View viewButtonConfirm;

  public AppointmentConfirmActivity_ViewBinding(AppointmentConfirmActivity target) {
    // The decor view lets lookups search the whole window, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentConfirmActivity_ViewBinding(final AppointmentConfirmActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    target.textPaymentAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_payment_account_number, "field 'textPaymentAccountNumber'", TextView.class);
    target.textPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_payment_amount, "field 'textPaymentAmount'", TextView.class);
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'", TextView.class);
    target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
    target.textPostscriptOfTransfer = Utils.findRequiredViewAsType(source, R.id.text_postscript_of_transfer, "field 'textPostscriptOfTransfer'", TextView.class);
    target.textFrequency = Utils.findRequiredViewAsType(source, R.id.text_frequency, "field 'textFrequency'", TextView.class);
    target.textCycle = Utils.findRequiredViewAsType(source, R.id.text_cycle, "field 'textCycle'", TextView.class);
    target.textStart = Utils.findRequiredViewAsType(source, R.id.text_start, "field 'textStart'", TextView.class);
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.text_end, "field 'textEnd'", TextView.class);
    // The button is fetched as a plain View because the same view serves both the field and the
    // listener; castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    viewButtonConfirm = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.linearCycle = Utils.findRequiredViewAsType(source, R.id.linear_cycle, "field 'linearCycle'", LinearLayout.class);
    target.linearStartEnd = Utils.findRequiredViewAsType(source, R.id.linear_start_end, "field 'linearStartEnd'", LinearLayout.class);
    target.textTransferDate = Utils.findRequiredViewAsType(source, R.id.text_transfer_date, "field 'textTransferDate'", TextView.class);
    target.linearTransferDate = Utils.findRequiredViewAsType(source, R.id.linear_transfer_date, "field 'linearTransferDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentConfirmActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountName = null;
    target.textPaymentAccountNumber = null;
    target.textPaymentAmount = null;
    target.textCollectionAccount = null;
    target.textCollectionAccountNumber = null;
    target.textTransferPurpose = null;
    target.textPostscriptOfTransfer = null;
    target.textFrequency = null;
    target.textCycle = null;
    target.textStart = null;
    target.textEnd = null;
    target.buttonConfirm = null;
    target.linearCycle = null;
    target.linearStartEnd = null;
    target.textTransferDate = null;
    target.linearTransferDate = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the button.
    viewButtonConfirm.setOnClickListener(null);
    viewButtonConfirm = null;
  }
}
