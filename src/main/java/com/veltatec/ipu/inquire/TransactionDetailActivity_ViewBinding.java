/*
 * Links the fifteen bound view fields of TransactionDetailActivity to views under a root, and
 * clears them again. The one-argument constructor delegates to the two-argument one with the
 * window's decor view. unbind drops the activity reference first and then nulls every field, which
 * makes a second call fail.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  /**
   * Relies on setContentView having already run in initView; otherwise the required ids are not
   * found under the decor view.
   */
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view holding these ids can be passed. Every field is looked up as a TextView, so each
   * matching layout element must be a TextView or a subclass of it.
   */
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at that lookup and leaves the later fields
    // unassigned. The quoted field name identifies the failing field in the error.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
    target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
    target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
    target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
    target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
    target.textTrasactionAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_amount, "field 'textTrasactionAmount'", TextView.class);
    target.textTrasactionFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_fee_amount, "field 'textTrasactionFeeAmount'", TextView.class);
    target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
    target.textTrasactionSummary = Utils.findRequiredViewAsType(source, R.id.text_trasaction_summary, "field 'textTrasactionSummary'", TextView.class);
    target.textBalanceOfAccountAfterTransaction = Utils.findRequiredViewAsType(source, R.id.text_balance_of_account_after_transaction, "field 'textBalanceOfAccountAfterTransaction'", TextView.class);
    target.textReciprocalAccountName = Utils.findRequiredViewAsType(source, R.id.text_reciprocal_account_name, "field 'textReciprocalAccountName'", TextView.class);
    target.textReciprocalAccount = Utils.findRequiredViewAsType(source, R.id.text_reciprocal_account, "field 'textReciprocalAccount'", TextView.class);
    target.textReciprocalAccountBank = Utils.findRequiredViewAsType(source, R.id.text_reciprocal_account_bank, "field 'textReciprocalAccountBank'", TextView.class);
    target.textReciprocalAccountSwiftCode = Utils.findRequiredViewAsType(source, R.id.text_reciprocal_account_swift_code, "field 'textReciprocalAccountSwiftCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so that the fields can still be cleared after the binding's own
    // reference is dropped.
    TransactionDetailActivity target = this.target;
    // Guards against a second unbind: the first call leaves target null, so a repeat call throws
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity keeps no references to its views, so any later access to these
    // fields returns null.
    target.textAmount = null;
    target.textTrasactionId = null;
    target.textTrasactionTime = null;
    target.textTrasactionAccount = null;
    target.textTrasactionType = null;
    target.textTrasactionStatus = null;
    target.textTrasactionAmount = null;
    target.textTrasactionFeeAmount = null;
    target.textCurrencyOfAccount = null;
    target.textTrasactionSummary = null;
    target.textBalanceOfAccountAfterTransaction = null;
    target.textReciprocalAccountName = null;
    target.textReciprocalAccount = null;
    target.textReciprocalAccountBank = null;
    target.textReciprocalAccountSwiftCode = null;
  }
}
