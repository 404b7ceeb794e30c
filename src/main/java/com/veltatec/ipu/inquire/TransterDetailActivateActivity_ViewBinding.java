/*
 * Binds twelve views of the activation detail layout, eleven TextViews and one LinearLayout row,
 * into the activity's package-visible fields. unbind nulls them again and may run only once.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransterDetailActivateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; unbind sets it to null to mark the binding as used up.
     */
    private TransterDetailActivateActivity target;

    public TransterDetailActivateActivity_ViewBinding(TransterDetailActivateActivity target) {
        // Searches from the window's decor view, so the activity's content view must be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source or the view has the wrong type. The
     * quoted field name appears only in that error.
     */
    public TransterDetailActivateActivity_ViewBinding(TransterDetailActivateActivity target, View source) {
        this.target = target;

        target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
        target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
        target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
        target.textAccountActivationTime = Utils.findRequiredViewAsType(source, R.id.text_account_activation_time, "field 'textAccountActivationTime'", TextView.class);
        target.textTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.text_transaction_cancellation_time, "field 'textTransactionCancellationTime'", TextView.class);
        // The one lookup typed as LinearLayout; the activity hides this row after loading data.
        target.linearTransactionCancellationTime = Utils.findRequiredViewAsType(source, R.id.linear_transaction_cancellation_time, "field 'linearTransactionCancellationTime'", LinearLayout.class);
        target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
        target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
        target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
        target.textAccountActivationFee = Utils.findRequiredViewAsType(source, R.id.text_account_activation_fee, "field 'textAccountActivationFee'", TextView.class);
        target.textCurrencyOfAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_of_account, "field 'textCurrencyOfAccount'", TextView.class);
        target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
    }

    @Override
    public void unbind() {
        TransterDetailActivateActivity target = this.target;
        // A second unbind finds null here and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference set in the constructor, all twelve, so the activity keeps no
        // views after teardown. Any field added above must also be cleared here.
        target.textAmount = null;
        target.textTrasactionId = null;
        target.textTrasactionTime = null;
        target.textAccountActivationTime = null;
        target.textTransactionCancellationTime = null;
        target.linearTransactionCancellationTime = null;
        target.textTrasactionAccount = null;
        target.textTrasactionType = null;
        target.textTrasactionStatus = null;
        target.textAccountActivationFee = null;
        target.textCurrencyOfAccount = null;
        target.textCommonRight = null;
    }
}
