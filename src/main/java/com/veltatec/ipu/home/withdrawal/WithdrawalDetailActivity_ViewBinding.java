/*
 * Binds the views of a WithdrawalDetailActivity layout onto the activity's fields and sends clicks
 * on seven of them to the activity's single onViewClicked handler. The constructor looks up every
 * view by resource id and casts each one to its field's type. For clickable views it also keeps
 * the View itself, so the listener can be removed later. unbind reverses all of this: it drops the
 * activity reference, nulls every bound field and detaches each click listener. The constructor
 * must come first, and unbind may run only once per instance.
 */
package com.veltatec.ipu.home.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. The constructor sets it and unbind clears it, and
   * unbind's null check relies on it to detect a second call.
   */
  private WithdrawalDetailActivity target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, so unbind can
   * remove its listener without looking it up again. They stay separate from the activity's typed
   * fields, which unbind nulls before it reaches these.
   */
  private View buttonContinueView;

  private View buttonCancelView;

  private View linearDoResultView;

  private View buttonReviewView;

  private View linearTitleBackView;

  private View textHistoryView;

  private View textReceiptView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content. If this runs before the layout is set, the first required lookup fails.
   */
  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is of another class. A layout change that drops or retypes one of these
    // views therefore fails here at bind time rather than later with a null.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
    target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
    target.textTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.text_transaction_cancellation_time, "field 'textTransactionCancellationTime'", TextView.class);
    target.linearTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.linear_transaction_cancellation_time, "field 'linearTransactionCancellationTime'", LinearLayout.class);
    target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
    target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
    target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
    target.textTrasactionAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_amount, "field 'textTrasactionAmount'", TextView.class);
    target.textTrasactionFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_fee_amount, "field 'textTrasactionFeeAmount'", TextView.class);
    target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
    target.textPostscript = Utils.findRequiredViewAsType(source, R.id.text_postscript, "field 'textPostscript'", TextView.class);
    target.textWithdrawalPurpose = Utils.findRequiredViewAsType(source, R.id.text_withdrawal_purpose, "field 'textWithdrawalPurpose'", TextView.class);
    target.textAccountNameOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_name_of_payee, "field 'textAccountNameOfPayee'", TextView.class);
    target.textAccountNumOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_num_of_payee, "field 'textAccountNumOfPayee'", TextView.class);
    target.textPayeeBank = Utils.findRequiredViewAsType(source, R.id.text_payee_bank, "field 'textPayeeBank'", TextView.class);
    target.textSwiftOfPayeeSAccountBank = Utils.findRequiredViewAsType(source, R.id.text_swift_of_payee_s_account_bank, "field 'textSwiftOfPayeeSAccountBank'", TextView.class);
    target.textAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_amount_received, "field 'textAmountReceived'", TextView.class);
    // Clickable views are first found untyped so the same View can be stored for unbind and given
    // a listener, then cast separately for the activity field. The description names both the
    // field and the handler, so an error points at either.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    buttonContinueView = view;
    // The debouncing listener filters rapid repeat clicks, so a fast double tap on this button
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, because one handler serves all seven clickable views and
        // receives whichever view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    target.textOperater = Utils.findRequiredViewAsType(source, R.id.text_operater, "field 'textOperater'", TextView.class);
    target.textComments = Utils.findRequiredViewAsType(source, R.id.text_comments, "field 'textComments'", TextView.class);
    target.linearComments = Utils.findRequiredViewAsType(source, R.id.linear_comments, "field 'linearComments'", LinearLayout.class);
    target.linearOperaterComments = Utils.findRequiredViewAsType(source, R.id.linear_operater_comments, "field 'linearOperaterComments'", LinearLayout.class);
    target.textDoResult = Utils.findRequiredViewAsType(source, R.id.text_do_result, "field 'textDoResult'", TextView.class);
    // linearDoResult is a LinearLayout but takes clicks the same way as the buttons. The listener
    // sits on this layout, not on the textDoResult bound just above.
    view = Utils.findRequiredView(source, R.id.linear_do_result, "field 'linearDoResult' and method 'onViewClicked'");
    target.linearDoResult = Utils.castView(view, R.id.linear_do_result, "field 'linearDoResult'", LinearLayout.class);
    linearDoResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as EditText so the activity can read the entered comment. A layout that used a plain
    // TextView for this id would fail the type check here.
    target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
    target.linearDoComments = Utils.findRequiredViewAsType(source, R.id.linear_do_comments, "field 'linearDoComments'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onViewClicked'");
    target.buttonReview = Utils.castView(view, R.id.button_review, "field 'buttonReview'", Button.class);
    buttonReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDoReview = Utils.findRequiredViewAsType(source, R.id.linear_do_review, "field 'linearDoReview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onViewClicked'");
    target.textHistory = Utils.castView(view, R.id.text_history, "field 'textHistory'", TextView.class);
    textHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_receipt, "field 'textReceipt' and method 'onViewClicked'");
    target.textReceipt = Utils.castView(view, R.id.text_receipt, "field 'textReceipt'", TextView.class);
    textReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A second call finds target already null and throws, rather than calling setOnClickListener
    // on View fields that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any activity code that
    // reads these fields after unbind gets null.
    target.textAmount = null;
    target.textTrasactionId = null;
    target.textTrasactionTime = null;
    target.textTransactionCancellationTime = null;
    target.linearTransactionCancellationTime = null;
    target.textTrasactionAccount = null;
    target.textTrasactionType = null;
    target.textTrasactionStatus = null;
    target.textTrasactionAmount = null;
    target.textTrasactionFeeAmount = null;
    target.textCurrencyOfAccount = null;
    target.textPostscript = null;
    target.textWithdrawalPurpose = null;
    target.textAccountNameOfPayee = null;
    target.textAccountNumOfPayee = null;
    target.textPayeeBank = null;
    target.textSwiftOfPayeeSAccountBank = null;
    target.textAmountReceived = null;
    target.buttonContinue = null;
    target.buttonCancel = null;
    target.linearButtons = null;
    target.textOperater = null;
    target.textComments = null;
    target.linearComments = null;
    target.linearOperaterComments = null;
    target.textDoResult = null;
    target.linearDoResult = null;
    target.editComments = null;
    target.linearDoComments = null;
    target.buttonReview = null;
    target.linearDoReview = null;
    target.linearTitleBack = null;
    target.textHistory = null;
    target.textReceipt = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity through the captured final target parameter.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    linearDoResultView.setOnClickListener(null);
    linearDoResultView = null;
    buttonReviewView.setOnClickListener(null);
    buttonReviewView = null;
    linearTitleBackView.setOnClickListener(null);
    linearTitleBackView = null;
    textHistoryView.setOnClickListener(null);
    textHistoryView = null;
    textReceiptView.setOnClickListener(null);
    textReceiptView = null;
  }
}
