/*
 * Connects an EbankWithdrawalActivity to the views of its layout under ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a root view and stores it in a field of
 * the activity. For six of these views it also installs a debouncing click listener that forwards
 * the click to the activity's single onViewClicked method. Those six views are also kept here so
 * that unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.veltatec.ipu.ebank.main.withdrawal;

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

public class EbankWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EbankWithdrawalActivity target;

  /**
   * References to the six clickable views, held only so unbind can remove the listeners installed
   * in the constructor.
   */
  private View linearBalanceAccountView;
  private View textAccountCurrencyView;
  private View linearBankCardView;
  private View linearWithdrawalPurposeView;
  private View buttonNextView;
  private View textTransactionCodeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public EbankWithdrawalActivity_ViewBinding(EbankWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Utils.findRequiredView throws IllegalStateException naming the
   * field when the id is absent under source, and castView throws when the view has a different
   * class, so the layout and the field types must agree.
   */
  public EbankWithdrawalActivity_ViewBinding(final EbankWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.textBalanceAccount = Utils.findRequiredViewAsType(source, R.id.text_balance_account, "field 'textBalanceAccount'", TextView.class);
    // A clickable view is fetched untyped first, then cast into the field, then remembered and
    // given a listener; the same View object serves all three purposes.
    view = Utils.findRequiredView(source, R.id.linear_balance_account, "field 'linearBalanceAccount' and method 'onViewClicked'");
    target.linearBalanceAccount = Utils.castView(view, R.id.linear_balance_account, "field 'linearBalanceAccount'", LinearLayout.class);
    linearBalanceAccountView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap calls onViewClicked once. The clicked view is passed
    // on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views without a click handler only get typed lookups and need no cleanup beyond nulling the
    // field.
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
  }

  /**
   * Clears the activity's view fields first, then strips the listeners from the six stored views.
   * Calling it a second time throws because target is already null.
   */
  @Override
  public void unbind() {
    EbankWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are detached because each anonymous listener captures target and would keep the
    // activity reachable from the view tree.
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
