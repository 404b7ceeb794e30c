/*
 * Connects the fields of a swap transaction detail activity to the views of its layout, and later
 * releases them. One constructor uses the activity window's decor view as the root. The other
 * looks up sixteen ids under the given root and stores each typed view straight into the
 * activity's package-visible fields. unbind clears those same fields and may run only once; after
 * it, this binding holds no activity.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class TransactionDetailSwapActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, which marks this binding as
     * used up.
     */
    private TransactionDetailSwapActivity target;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be set before
     * this runs; otherwise the required lookups find nothing.
     */
    public TransactionDetailSwapActivity_ViewBinding(TransactionDetailSwapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view is not a TextView; the
     * quoted field name is used only in that error message. Ids and fields pair by name with their
     * spelling kept as it is, e.g. text_trasaction_id goes to textTrasactionId.
     */
    public TransactionDetailSwapActivity_ViewBinding(TransactionDetailSwapActivity target, View source) {
        this.target = target;

        target.textAmountSell = Utils.findRequiredViewAsType(source, R.id.text_amount_sell, "field 'textAmountSell'", TextView.class);
        target.textAmountBuy = Utils.findRequiredViewAsType(source, R.id.text_amount_buy, "field 'textAmountBuy'", TextView.class);
        target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
        target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
        target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
        target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
        target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
        target.textSellAmount = Utils.findRequiredViewAsType(source, R.id.text_sell_amount, "field 'textSellAmount'", TextView.class);
        target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
        target.textTrasactionCurrency = Utils.findRequiredViewAsType(source, R.id.text_trasaction_currency, "field 'textTrasactionCurrency'", TextView.class);
        target.textBuyAmount = Utils.findRequiredViewAsType(source, R.id.text_buy_amount, "field 'textBuyAmount'", TextView.class);
        target.textBuyCurrency = Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
        target.textTrasactionFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_fee_amount, "field 'textTrasactionFeeAmount'", TextView.class);
        target.textTrasactionSummary = Utils.findRequiredViewAsType(source, R.id.text_trasaction_summary, "field 'textTrasactionSummary'", TextView.class);
        target.textSellCurrencyBalance = Utils.findRequiredViewAsType(source, R.id.text_sell_currency_balance, "field 'textSellCurrencyBalance'", TextView.class);
        target.textBuyCurrencyBalance = Utils.findRequiredViewAsType(source, R.id.text_buy_currency_balance, "field 'textBuyCurrencyBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so the field can be cleared before the views are
        // dropped.
        TransactionDetailSwapActivity target = this.target;
        // A second call finds null here and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view reference stops the activity holding the layout's views after
        // teardown. This list must match the constructor's sixteen assignments.
        target.textAmountSell = null;
        target.textAmountBuy = null;
        target.textTrasactionId = null;
        target.textTrasactionTime = null;
        target.textTrasactionAccount = null;
        target.textTrasactionType = null;
        target.textTrasactionStatus = null;
        target.textSellAmount = null;
        target.textSellCurrency = null;
        target.textTrasactionCurrency = null;
        target.textBuyAmount = null;
        target.textBuyCurrency = null;
        target.textTrasactionFeeAmount = null;
        target.textTrasactionSummary = null;
        target.textSellCurrencyBalance = null;
        target.textBuyCurrencyBalance = null;
    }
}
