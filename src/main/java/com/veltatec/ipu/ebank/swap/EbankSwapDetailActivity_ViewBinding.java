/*
 * Connects EbankSwapDetailActivity's view fields to the views in its layout and routes taps on
 * linear_result and button_audit to its onClick method. The constructor looks up each id under a
 * root view, checks its type and stores it in the activity's field. The two clickable views are
 * also kept here so unbind can detach their listeners. unbind reverses all of this and may run
 * only once: it clears every field and listener, and a second call throws.
 */
package com.veltatec.ipu.ebank.swap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankSwapDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private EbankSwapDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the activity's fields are cleared.
     */
    private View viewLinearResult;
    private View viewButtonAudit;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     * Otherwise the required lookups below fail.
     */
    public EbankSwapDetailActivity_ViewBinding(EbankSwapDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EbankSwapDetailActivity_ViewBinding(final EbankSwapDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted field when its id is missing or
        // the view has another type, so every id here must exist in the layout.
        target.textAmountSell = Utils.findRequiredViewAsType(source, R.id.text_amount_sell, "field 'textAmountSell'", TextView.class);
        target.textAmountBuy = Utils.findRequiredViewAsType(source, R.id.text_amount_buy, "field 'textAmountBuy'", TextView.class);
        target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
        target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
        target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
        target.textSellAmount = Utils.findRequiredViewAsType(source, R.id.text_sell_amount, "field 'textSellAmount'", TextView.class);
        target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
        target.textTrasactionCurrency = Utils.findRequiredViewAsType(source, R.id.text_trasaction_currency, "field 'textTrasactionCurrency'", TextView.class);
        target.textBuyAmount = Utils.findRequiredViewAsType(source, R.id.text_buy_amount, "field 'textBuyAmount'", TextView.class);
        target.textBuyCurrency = Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
        target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", TextView.class);
        // One lookup serves three uses: the view is assigned to the field, remembered for unbind
        // and given a click listener. The description names both the field and the method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.linear_result, "field 'linearResult' and method 'onClick'");
        target.linearResult = Utils.castView(view, R.id.linear_result, "field 'linearResult'", LinearLayout.class);
        viewLinearResult = view;
        // The debouncing listener filters out rapid repeat taps before handing the tapped view to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_audit, "field 'buttonAudit' and method 'onClick'");
        target.buttonAudit = Utils.castView(view, R.id.button_audit, "field 'buttonAudit'", Button.class);
        viewButtonAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearAudit = Utils.findRequiredViewAsType(source, R.id.linear_audit, "field 'linearAudit'", LinearLayout.class);
        target.textReviewResult = Utils.findRequiredViewAsType(source, R.id.text_review_result, "field 'textReviewResult'", TextView.class);
        target.textReviewComments = Utils.findRequiredViewAsType(source, R.id.text_review_comments, "field 'textReviewComments'", TextView.class);
        target.linarReviewDetail = Utils.findRequiredViewAsType(source, R.id.linar_review_detail, "field 'linarReviewDetail'", LinearLayout.class);
        target.linearReviewResult = Utils.findRequiredViewAsType(source, R.id.linear_review_result, "field 'linearReviewResult'", LinearLayout.class);
        target.linearComments = Utils.findRequiredViewAsType(source, R.id.linear_comments, "field 'linearComments'", LinearLayout.class);
        target.linearOperaterComments = Utils.findRequiredViewAsType(source, R.id.linear_operater_comments, "field 'linearOperaterComments'", LinearLayout.class);
        target.textOperater = Utils.findRequiredViewAsType(source, R.id.text_operater, "field 'textOperater'", TextView.class);
    }

    @Override
    public void unbind() {
        EbankSwapDetailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call is rejected even though the fields are cleared
        // afterwards.
        this.target = null;

        target.textAmountSell = null;
        target.textAmountBuy = null;
        target.textId = null;
        target.textTrasactionTime = null;
        target.textTrasactionStatus = null;
        target.textSellAmount = null;
        target.textSellCurrency = null;
        target.textTrasactionCurrency = null;
        target.textBuyAmount = null;
        target.textBuyCurrency = null;
        target.textResult = null;
        target.linearResult = null;
        target.editComments = null;
        target.buttonAudit = null;
        target.linearAudit = null;
        target.textReviewResult = null;
        target.textReviewComments = null;
        target.linarReviewDetail = null;
        target.linearReviewResult = null;
        target.linearComments = null;
        target.linearOperaterComments = null;
        target.textOperater = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        viewLinearResult.setOnClickListener(null);
        viewLinearResult = null;
        viewButtonAudit.setOnClickListener(null);
        viewButtonAudit = null;
    }
}
