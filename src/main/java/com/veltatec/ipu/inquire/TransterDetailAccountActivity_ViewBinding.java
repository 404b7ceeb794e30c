/*
 * Binds nine views of the account transaction detail layout into the matching package-visible
 * fields of its activity, and clears them again on unbind.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransterDetailAccountActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; it becomes null after unbind.
     */
    private TransterDetailAccountActivity target;

    public TransterDetailAccountActivity_ViewBinding(TransterDetailAccountActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when its id is missing under source or the view is not a TextView. The
     * quoted name appears only in that message.
     */
    public TransterDetailAccountActivity_ViewBinding(TransterDetailAccountActivity target, View source) {
        this.target = target;

        target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
        target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
        target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
        target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
        target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
        target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
        target.textAccountManagementFee = Utils.findRequiredViewAsType(source, R.id.text_account_management_fee, "field 'textAccountManagementFee'", TextView.class);
        target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
        target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
    }

    @Override
    public void unbind() {
        TransterDetailAccountActivity target = this.target;
        // Guards against a second unbind: the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference so the activity no longer keeps the views after teardown. Keep
        // this list equal to the constructor's nine assignments.
        target.textAmount = null;
        target.textTrasactionId = null;
        target.textTrasactionTime = null;
        target.textTrasactionAccount = null;
        target.textTrasactionType = null;
        target.textTrasactionStatus = null;
        target.textAccountManagementFee = null;
        target.textCurrencyOfAccount = null;
        target.textCommonRight = null;
    }
}
