/*
 * Connects WithdrawalActivity's view fields to views found by id under a root view, and routes
 * clicks on six of them to target.onViewClicked. The constructor looks up each id, failing if one
 * is missing, and unbind later clears all 18 fields and the six click listeners. One instance
 * serves one binding, and a second unbind call throws.
 */
package com.veltatec.ipu.home.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private WithdrawalActivity target;

  /**
   * Holds the six clickable views so that unbind can detach their listeners after the target's own
   * fields are nulled.
   */
  private View linearBalanceAccountView;
  private View textAccountCurrencyView;
  private View linearBankCardView;
  private View linearWithdrawalPurposeView;
  private View buttonNextView;
  private View textTransactionCodeView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    target.textBalanceAccount = Utils.findRequiredViewAsType(source, R.id.text_balance_account, "field 'textBalanceAccount'", TextView.class);
    View view;
    // The description string names both the field and the method so that a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.linear_balance_account, "field 'linearBalanceAccount' and method 'onViewClicked'");
    target.linearBalanceAccount = Utils.castView(view, R.id.linear_balance_account, "field 'linearBalanceAccount'", LinearLayout.class);
    linearBalanceAccountView = view;
    // DebouncingOnClickListener drops clicks that arrive again before the next frame, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers call the same method, so onViewClicked must tell the views apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_account_currency, "field 'textAccountCurrency' and method 'onViewClicked'");
    target.textAccountCurrency = Utils.castView(view, R.id.text_account_currency, "field 'textAccountCurrency'", TextView.class);
    textAccountCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.linearAccountCurrency = Utils.findRequiredViewAsType(source, R.id.linear_account_currency, "field 'linearAccountCurrency'", LinearLayout.class);
    target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
    target.editWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal_amount, "field 'editWithdrawalAmount'", EditText.class);
    target.textBankCard = Utils.findRequiredViewAsType(source, R.id.text_bank_card, "field 'textBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_bank_card, "field 'linearBankCard' and method 'onViewClicked'");
    target.linearBankCard = Utils.castView(view, R.id.linear_bank_card, "field 'linearBankCard'", LinearLayout.class);
    linearBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPostscript = Utils.findRequiredViewAsType(source, R.id.edit_postscript, "field 'editPostscript'", EditText.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_withdrawal_purpose, "field 'linearWithdrawalPurpose' and method 'onViewClicked'");
    target.linearWithdrawalPurpose = Utils.castView(view, R.id.linear_withdrawal_purpose, "field 'linearWithdrawalPurpose'", LinearLayout.class);
    linearWithdrawalPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textWithdrawalPurpose = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_purpose, "field 'textWithdrawalPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageCurrencyMore = Utils.findRequiredViewAsType(source, R.id.image_currency_more, "field 'imageCurrencyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_transaction_code, "field 'textTransactionCode' and method 'onViewClicked'");
    target.textTransactionCode = Utils.castView(view, R.id.text_transaction_code, "field 'textTransactionCode'", TextView.class);
    textTransactionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTransactionCode = Utils.findRequiredViewAsType(source, R.id.linear_transaction_code, "field 'linearTransactionCode'", LinearLayout.class);
    target.linearPurposeEdit = Utils.findRequiredViewAsType(source, R.id.linear_purpose_edit, "field 'linearPurposeEdit'", LinearLayout.class);
    target.linearPurposeSelect = Utils.findRequiredViewAsType(source, R.id.linear_purpose_select, "field 'linearPurposeSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind fails here instead of calling methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that the marker is set even if a later step
    // throws.
    this.target = null;

    target.textBalanceAccount = null;
    target.linearBalanceAccount = null;
    target.textAccountCurrency = null;
    target.linearAccountCurrency = null;
    target.textAccountBalance = null;
    target.editWithdrawalAmount = null;
    target.textBankCard = null;
    target.linearBankCard = null;
    target.editPostscript = null;
    target.editPurpose = null;
    target.linearWithdrawalPurpose = null;
    target.textWithdrawalPurpose = null;
    target.buttonNext = null;
    target.imageCurrencyMore = null;
    target.textTransactionCode = null;
    target.linearTransactionCode = null;
    target.linearPurposeEdit = null;
    target.linearPurposeSelect = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so the views no
    // longer reference the activity.
    linearBalanceAccountView.setOnClickListener(null);
    linearBalanceAccountView = null;
    textAccountCurrencyView.setOnClickListener(null);
    textAccountCurrencyView = null;
    linearBankCardView.setOnClickListener(null);
    linearBankCardView = null;
    linearWithdrawalPurposeView.setOnClickListener(null);
    linearWithdrawalPurposeView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    textTransactionCodeView.setOnClickListener(null);
    textTransactionCodeView = null;
  }
}
