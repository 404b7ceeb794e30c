/*
 * Looks up every view the remittance detail screen uses, stores each in a field of the activity,
 * and sends clicks on seven of those views to the activity's single onViewClicked method. The
 * constructor does all the lookups and listener setup in one pass, and unbind undoes it by
 * clearing the activity's fields and detaching the listeners. The activity reference and the seven
 * clickable views are the only state kept between the two calls. unbind may run only once:
 * clearing target is what marks the bindings as gone, and a second call throws.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class RemittanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private RemittanceDetailActivity target;

  /**
   * Each of these seven fields keeps a view that was given a click listener, so unbind can detach
   * it later; views bound without a listener are not tracked here.
   */
  private View continueClickView;
  private View cancelClickView;
  private View linearDoResultClickView;
  private View reviewClickView;
  private View titleBackClickView;
  private View historyClickView;
  private View receiptClickView;

  public RemittanceDetailActivity_ViewBinding(RemittanceDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceDetailActivity_ViewBinding(final RemittanceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class, and the quoted field name goes into that error message; every id used here
    // must therefore exist in the layout that is bound.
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
    target.textRemittancePurpose = Utils.findRequiredViewAsType(source, R.id.text_remittance_purpose, "field 'textRemittancePurpose'", TextView.class);
    target.textPostscript = Utils.findRequiredViewAsType(source, R.id.text_postscript, "field 'textPostscript'", TextView.class);
    target.textBalanceOfAccountAfterTransaction = Utils.findRequiredViewAsType(source, R.id.text_balance_of_account_after_transaction, "field 'textBalanceOfAccountAfterTransaction'", TextView.class);
    target.textAccountNameOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_name_of_payee, "field 'textAccountNameOfPayee'", TextView.class);
    target.textAccountNumOfPayee = Utils.findRequiredViewAsType(source, R.id.text_account_num_of_payee, "field 'textAccountNumOfPayee'", TextView.class);
    target.textPayeeBank = Utils.findRequiredViewAsType(source, R.id.text_payee_bank, "field 'textPayeeBank'", TextView.class);
    target.textSwiftOfPayeeSAccountBank = Utils.findRequiredViewAsType(source, R.id.text_swift_of_payee_s_account_bank, "field 'textSwiftOfPayeeSAccountBank'", TextView.class);
    target.textAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_amount_received, "field 'textAmountReceived'", TextView.class);
    // One local is reused for each clickable view, so the same View instance ends up in both the
    // activity field and the tracking field.
    View view;
    // Clickable views are looked up untyped first, so the plain View can take the listener and be
    // tracked, and only then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onViewClicked'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    continueClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending on the main thread, so a fast double tap opens at most one
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked with the clicked view, so the activity
        // must branch on that view (for example its id) to tell continue, cancel, review and the
        // others apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textOperater = Utils.findRequiredViewAsType(source, R.id.text_operater, "field 'textOperater'", TextView.class);
    target.textComments = Utils.findRequiredViewAsType(source, R.id.text_comments, "field 'textComments'", TextView.class);
    target.linearComments = Utils.findRequiredViewAsType(source, R.id.linear_comments, "field 'linearComments'", LinearLayout.class);
    target.linearOperaterComments = Utils.findRequiredViewAsType(source, R.id.linear_operater_comments, "field 'linearOperaterComments'", LinearLayout.class);
    target.textDoResult = Utils.findRequiredViewAsType(source, R.id.text_do_result, "field 'textDoResult'", TextView.class);
    // This LinearLayout is both a bound field and a click target, so a tap anywhere inside it
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_do_result, "field 'linearDoResult' and method 'onViewClicked'");
    target.linearDoResult = Utils.castView(view, R.id.linear_do_result, "field 'linearDoResult'", LinearLayout.class);
    linearDoResultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
    target.linearDoComments = Utils.findRequiredViewAsType(source, R.id.linear_do_comments, "field 'linearDoComments'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onViewClicked'");
    target.buttonReview = Utils.castView(view, R.id.button_review, "field 'buttonReview'", Button.class);
    reviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDoReview = Utils.findRequiredViewAsType(source, R.id.linear_do_review, "field 'linearDoReview'", LinearLayout.class);
    // The title-bar back area is searched from the same root as the content, which is why the
    // decor view is used as the lookup source.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onViewClicked'");
    target.textHistory = Utils.castView(view, R.id.text_history, "field 'textHistory'", TextView.class);
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_receipt, "field 'textReceipt' and method 'onViewClicked'");
    target.textReceipt = Utils.castView(view, R.id.text_receipt, "field 'textReceipt'", TextView.class);
    receiptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fail-reason views are bound like the rest; whether they are shown is decided by the
    // activity, not here.
    target.linearFailReason = Utils.findRequiredViewAsType(source, R.id.linear_fail_reason, "field 'linearFailReason'", LinearLayout.class);
    target.textFailReason = Utils.findRequiredViewAsType(source, R.id.text_fail_reason, "field 'textFailReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the activity's fields are reset.
    RemittanceDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing, so the caller must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views; any activity code
    // that touches these fields after unbind gets a NullPointerException.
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
    target.textRemittancePurpose = null;
    target.textPostscript = null;
    target.textBalanceOfAccountAfterTransaction = null;
    target.textAccountNameOfPayee = null;
    target.textAccountNumOfPayee = null;
    target.textPayeeBank = null;
    target.textSwiftOfPayeeSAccountBank = null;
    target.textAmountReceived = null;
    target.buttonContinue = null;
    target.buttonCancel = null;
    target.linearButtons = null;
    target.listView = null;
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

    // Each listener is an anonymous class that captures target, so detaching the listeners stops
    // the views from keeping the activity reachable; the tracking fields are then cleared so this
    // object holds no views either.
    continueClickView.setOnClickListener(null);
    continueClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    linearDoResultClickView.setOnClickListener(null);
    linearDoResultClickView = null;
    reviewClickView.setOnClickListener(null);
    reviewClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    receiptClickView.setOnClickListener(null);
    receiptClickView = null;
  }
}
