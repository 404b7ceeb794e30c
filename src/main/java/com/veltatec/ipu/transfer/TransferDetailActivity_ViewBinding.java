/*
 * Binds a TransferDetailActivity's view fields to the views found under a root view and sends
 * clicks on seven of those views to the activity's onViewClicked. The constructor looks up every
 * view by id and writes it into the activity's own fields. For clickable views it also keeps the
 * raw View here so that unbind can detach the listener later. unbind reverses all of this and can
 * succeed only once per instance; any later call throws.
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

/**
 * Holds the bound activity until unbind clears it, and keeps one reference for each view that got
 * a click listener.
 */
public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private TransferDetailActivity target;

  /**
   * These seven click views are stored here as well as in the activity, because unbind clears the
   * activity's fields first and still needs these to remove the listeners.
   */
  private View buttonContinueView;
  private View buttonCancelView;
  private View linearDoResultView;
  private View buttonReviewView;
  private View linearTitleBackView;
  private View textHistoryView;
  private View textReceiptView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one with an
   * incompatible class, fails at construction instead of leaving a null field.
   */
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    // The quoted description names the field and appears only in the exception message when the
    // lookup fails.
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
    target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
    target.textAccountNameOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_name_of_payee, "field 'textAccountNameOfPayee'", TextView.class);
    target.textAccountNumOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_num_of_payee, "field 'textAccountNumOfPayee'", TextView.class);
    target.textPayeeBank = Utils.findRequiredViewAsType(source, R.id.text_payee_bank, "field 'textPayeeBank'", TextView.class);
    target.textSwiftOfPayeeSAccountBank = Utils.findRequiredViewAsType(source, R.id.text_swift_of_payee_s_account_bank, "field 'textSwiftOfPayeeSAccountBank'", TextView.class);
    target.textAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_amount_received, "field 'textAmountReceived'", TextView.class);
    target.textPostscriptTitle = Utils.findRequiredViewAsType(source, R.id.text_postscript_title, "field 'textPostscriptTitle'", TextView.class);
    target.textTransferPurposeTitle = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose_title, "field 'textTransferPurposeTitle'", TextView.class);
    // Clickable views are fetched as plain Views first and cast separately, so the uncast
    // reference can be kept in this object for unbind.
    buttonContinueView = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(buttonContinueView, R.id.button_continue, "field 'buttonContinue'", Button.class);
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // step it posts after an earlier click has run. That flag is shared by these listeners, so a
    // quick double tap across two buttons triggers only one handler.
    buttonContinueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // activity until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Cancel goes to the same onViewClicked as Continue; the activity tells them apart by the
    // view's id.
    buttonCancelView = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(buttonCancelView, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    buttonCancelView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A LinearLayout row is made clickable here and also reports to onViewClicked.
    linearDoResultView = Utils.findRequiredView(source, R.id.linear_do_result, "field 'linearDoResult' and method 'onViewClicked'");
    target.linearDoResult = Utils.castView(linearDoResultView, R.id.linear_do_result, "field 'linearDoResult'", LinearLayout.class);
    linearDoResultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
    target.linearDoComments = Utils.findRequiredViewAsType(source, R.id.linear_do_comments, "field 'linearDoComments'", LinearLayout.class);
    buttonReviewView = Utils.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onViewClicked'");
    target.buttonReview = Utils.castView(buttonReviewView, R.id.button_review, "field 'buttonReview'", Button.class);
    buttonReviewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDoReview = Utils.findRequiredViewAsType(source, R.id.linear_do_review, "field 'linearDoReview'", LinearLayout.class);
    // The title-bar back row, the history text and the receipt text below are wired the same way
    // as the buttons.
    linearTitleBackView = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(linearTitleBackView, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    textHistoryView = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onViewClicked'");
    target.textHistory = Utils.castView(textHistoryView, R.id.text_history, "field 'textHistory'", TextView.class);
    textHistoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    textReceiptView = Utils.findRequiredView(source, R.id.text_receipt, "field 'textReceipt' and method 'onViewClicked'");
    target.textReceipt = Utils.castView(textReceiptView, R.id.text_receipt, "field 'textReceipt'", TextView.class);
    textReceiptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups are display-only, with no listener.
    target.linearFailReason = Utils.findRequiredViewAsType(source, R.id.linear_fail_reason, "field 'linearFailReason'", LinearLayout.class);
    target.textFailReason = Utils.findRequiredViewAsType(source, R.id.text_fail_reason, "field 'textFailReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be nulled before any other work, which makes a
    // repeated call fail at the check below.
    TransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; the activity must not use any of them
    // after this point.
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
    target.textTransferPurpose = null;
    target.textAccountNameOfPayee = null;
    target.textAccountNumOfPayee = null;
    target.textPayeeBank = null;
    target.textSwiftOfPayeeSAccountBank = null;
    target.textAmountReceived = null;
    target.textPostscriptTitle = null;
    target.textTransferPurposeTitle = null;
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
    target.linearFailReason = null;
    target.textFailReason = null;

    // Listeners are removed as well as the references nulled, because each anonymous listener
    // captures the activity and would keep it reachable from the view.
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
