/*
 * Binds PlaisDetailActivity's view fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup passes a field description that Utils.findRequiredViewAsType uses to report a
 * missing or mistyped view. unbind clears the held activity first, so a second call throws, and
 * then nulls every field it set.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class PlaisDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PlaisDetailActivity target;

  public PlaisDetailActivity_ViewBinding(PlaisDetailActivity target) {
    // Delegates with the decor view, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PlaisDetailActivity_ViewBinding(PlaisDetailActivity target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong view type stops binding with an error that
    // names that field.
    target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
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
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
    target.textBalanceOfAccountAfterTransaction = Utils.findRequiredViewAsType(source, R.id.text_balance_of_account_after_transaction, "field 'textBalanceOfAccountAfterTransaction'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaisDetailActivity target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the bound views.
    target.textCommonRight = null;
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
    target.textCommonTitle = null;
    target.textBalanceOfAccountAfterTransaction = null;
  }
}
