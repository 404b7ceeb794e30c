/*
 * Connects TransferAccountsActivity's annotated fields and click handlers to its layout's views,
 * and later disconnects them. The constructor looks up each view id under a root view, failing at
 * once if a required view is missing or of the wrong type, and stores it in the activity's field.
 * The four clickable views also get debounced listeners that forward to onViewClicked or onClick.
 * unbind nulls those fields, removes the listeners and may run only once.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  private TransferAccountsActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View viewLinearPaymentAccount;

  private View viewLinearTransferPurpose;

  private View viewButtonNext;

  private View viewTextSepa;

  /**
   * The window's decor view is the search root, so this must run after setContentView has
   * installed the layout.
   */
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.textPaymentAccount = Utils.findRequiredViewAsType(source, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
    // Clickable views are looked up untyped, cast for the field and kept for unbind; the three
    // views sharing onViewClicked are told apart there by view id.
    view = Utils.findRequiredView(source, R.id.linear_payment_account, "field 'linearPaymentAccount' and method 'onViewClicked'");
    target.linearPaymentAccount = Utils.castView(view, R.id.linear_payment_account, "field 'linearPaymentAccount'", LinearLayout.class);
    viewLinearPaymentAccount = view;
    // A DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run the reset it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
    target.editTransferAmount = Utils.findRequiredViewAsType(source, R.id.edit_transfer_amount, "field 'editTransferAmount'", EditText.class);
    target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_transfer_purpose, "field 'linearTransferPurpose' and method 'onViewClicked'");
    target.linearTransferPurpose = Utils.castView(view, R.id.linear_transfer_purpose, "field 'linearTransferPurpose'", LinearLayout.class);
    viewLinearTransferPurpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPostscriptOfTransfer = Utils.findRequiredViewAsType(source, R.id.edit_postscript_of_transfer, "field 'editPostscriptOfTransfer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    // text_sepa goes to the no-argument onClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_sepa, "field 'textSepa' and method 'onClick'");
    target.textSepa = Utils.castView(view, R.id.text_sepa, "field 'textSepa'", TextView.class);
    viewTextSepa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.editAccountHolderName = Utils.findRequiredViewAsType(source, R.id.edit_account_holder_name, "field 'editAccountHolderName'", EditText.class);
    target.editAccountNumber = Utils.findRequiredViewAsType(source, R.id.edit_account_number, "field 'editAccountNumber'", EditText.class);
    target.editTheNameOfTheBank = Utils.findRequiredViewAsType(source, R.id.edit_the_name_of_the_bank, "field 'editTheNameOfTheBank'", EditText.class);
    target.editTheSwiftCodeOfBank = Utils.findRequiredViewAsType(source, R.id.edit_the_swift_code_of_bank, "field 'editTheSwiftCodeOfBank'", EditText.class);
  }

  /**
   * target is nulled before anything else, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TransferAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPaymentAccount = null;
    target.linearPaymentAccount = null;
    target.textAccountBalance = null;
    target.editTransferAmount = null;
    target.textTransferPurpose = null;
    target.linearTransferPurpose = null;
    target.editPostscriptOfTransfer = null;
    target.buttonNext = null;
    target.editPurpose = null;
    target.textCountry = null;
    target.textCity = null;
    target.textAddress = null;
    target.textSepa = null;
    target.editAccountHolderName = null;
    target.editAccountNumber = null;
    target.editTheNameOfTheBank = null;
    target.editTheSwiftCodeOfBank = null;

    // Listeners are removed through the kept references because the activity's fields for these
    // views are already null.
    viewLinearPaymentAccount.setOnClickListener(null);
    viewLinearPaymentAccount = null;
    viewLinearTransferPurpose.setOnClickListener(null);
    viewLinearTransferPurpose = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewTextSepa.setOnClickListener(null);
    viewTextSepa = null;
  }
}
