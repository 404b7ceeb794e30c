/*
 * Links each bound view field of TransactionCollectionDetailActivity to its view in a layout, and
 * clears those links later. The one-argument constructor searches the activity's window decor
 * view. The two-argument constructor searches any given root and assigns nineteen fields in turn.
 * unbind sets every one of those fields back to null and can succeed only once per binding object.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransactionCollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null marks a binding that has already been
   * released.
   */
  private TransactionCollectionDetailActivity target;

  public TransactionCollectionDetailActivity_ViewBinding(
      TransactionCollectionDetailActivity target) {
    // Searches the decor view, so the activity's content view must be set first, as initView's
    // setContentView does, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionCollectionDetailActivity_ViewBinding(TransactionCollectionDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and its view to be of the given class; the
    // quoted field name identifies the field in the error when it is not. A failed lookup stops
    // binding at that line and leaves the later fields unset.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
    target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
    target.textTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.text_transaction_cancellation_time, "field 'textTransactionCancellationTime'", TextView.class);
    // The cancellation row is bound as a LinearLayout, unlike the TextViews around it, so its
    // layout element must be a LinearLayout or a subclass of it.
    target.linearTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.linear_transaction_cancellation_time, "field 'linearTransactionCancellationTime'", LinearLayout.class);
    target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
    target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
    target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
    target.textTrasactionAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_amount, "field 'textTrasactionAmount'", TextView.class);
    target.textTrasactionFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_fee_amount, "field 'textTrasactionFeeAmount'", TextView.class);
    target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
    target.textTrasactionSummary = Utils.findRequiredViewAsType(source, R.id.text_trasaction_summary, "field 'textTrasactionSummary'", TextView.class);
    target.textPostscript = Utils.findRequiredViewAsType(source, R.id.text_postscript, "field 'textPostscript'", TextView.class);
    target.textOppositeAccountName = Utils.findRequiredViewAsType(source, R.id.text_opposite_account_name, "field 'textOppositeAccountName'", TextView.class);
    target.textOppositeAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_opposite_account_number, "field 'textOppositeAccountNumber'", TextView.class);
    target.textOppositeAccountBank = Utils.findRequiredViewAsType(source, R.id.text_opposite_account_bank, "field 'textOppositeAccountBank'", TextView.class);
    target.textOppositeAccountBankSwift = Utils.findRequiredViewAsType(source, R.id.text_opposite_account_bank_swift, "field 'textOppositeAccountBankSwift'", TextView.class);
    target.textAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_amount_received, "field 'textAmountReceived'", TextView.class);
    target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws instead of clearing the fields twice.
    TransactionCollectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no references to these views; activity code that touches
    // them after unbinding gets null.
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
    target.textTrasactionSummary = null;
    target.textPostscript = null;
    target.textOppositeAccountName = null;
    target.textOppositeAccountNumber = null;
    target.textOppositeAccountBank = null;
    target.textOppositeAccountBankSwift = null;
    target.textAmountReceived = null;
    target.textCommonRight = null;
  }
}
