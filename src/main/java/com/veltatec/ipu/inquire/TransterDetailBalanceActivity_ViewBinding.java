/*
 * Connects the nine TextView fields of TransterDetailBalanceActivity to views found under a root
 * view, and clears them again on unbind. The activity's layout must already be set, because every
 * lookup is required and fails if its view is missing.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransterDetailBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; this state is what stops a second
   * unbind.
   */
  private TransterDetailBalanceActivity target;

  public TransterDetailBalanceActivity_ViewBinding(TransterDetailBalanceActivity target) {
    // Uses the window's decor view as the search root, so every view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TransterDetailBalanceActivity_ViewBinding(TransterDetailBalanceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
    target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
    target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
    target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
    target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
    target.textAccountBalanceManagementFee = Utils.findRequiredViewAsType(source, R.id.text_account_balance_management_fee, "field 'textAccountBalanceManagementFee'", TextView.class);
    target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
    target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
  }

  @Override
  public void unbind() {
    TransterDetailBalanceActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object lives on.
    target.textAmount = null;
    target.textTrasactionId = null;
    target.textTrasactionTime = null;
    target.textTrasactionAccount = null;
    target.textTrasactionType = null;
    target.textTrasactionStatus = null;
    target.textAccountBalanceManagementFee = null;
    target.textCurrencyOfAccount = null;
    target.textCommonRight = null;
  }
}
