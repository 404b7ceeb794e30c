/*
 * Binds SettleDetailActivity's annotated fields to views in its layout and routes the modify and
 * revoke buttons to its onClick. The constructor looks up each view by id and assigns it to the
 * activity's package-visible fields, so it must run after the content view is set. unbind reverses
 * this, nulling every field and detaching both click listeners, and may be called only once.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class SettleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private SettleDetailActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View buttonModifyClickView;
    private View buttonRevokeClickView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    public SettleDetailActivity_ViewBinding(SettleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettleDetailActivity_ViewBinding(final SettleDetailActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of the
        // wrong type, and puts the quoted field description into that error message.
        target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
        target.textStatusDescription = Utils.findRequiredViewAsType(source, R.id.text_status_description, "field 'textStatusDescription'", TextView.class);
        target.textPaymentAccount = Utils.findRequiredViewAsType(source, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
        target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
        target.textPaymentCurrency = Utils.findRequiredViewAsType(source, R.id.text_payment_currency, "field 'textPaymentCurrency'", TextView.class);
        target.textPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_payment_amount, "field 'textPaymentAmount'", TextView.class);
        target.textFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_fee_amount, "field 'textFeeAmount'", TextView.class);
        target.textApplicableExchangeRate = Utils.findRequiredViewAsType(source, R.id.text_applicable_exchange_rate, "field 'textApplicableExchangeRate'", TextView.class);
        target.textForeignExchangeSettlementAmount = Utils.findRequiredViewAsType(source, R.id.text_foreign_exchange_settlement_amount, "field 'textForeignExchangeSettlementAmount'", TextView.class);
        target.textForeignExchangeSettlementRemark = Utils.findRequiredViewAsType(source, R.id.text_foreign_exchange_settlement_remark, "field 'textForeignExchangeSettlementRemark'", TextView.class);
        target.textSubmitDate = Utils.findRequiredViewAsType(source, R.id.text_submit_date, "field 'textSubmitDate'", TextView.class);
        target.textForeignExchangeSettlementDate = Utils.findRequiredViewAsType(source, R.id.text_foreign_exchange_settlement_date, "field 'textForeignExchangeSettlementDate'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
        View view;
        // Each button is looked up once and that one view serves both the field and the click
        // wiring, which is why the description names the field and the method.
        view = Utils.findRequiredView(source, R.id.button_modify, "field 'buttonModify' and method 'onClick'");
        target.buttonModify = Utils.castView(view, R.id.button_modify, "field 'buttonModify'", Button.class);
        buttonModifyClickView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables on the
        // main thread, so a quick double tap reaches onClick once and does not send a request
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same target.onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_revoke, "field 'buttonRevoke' and method 'onClick'");
        target.buttonRevoke = Utils.castView(view, R.id.button_revoke, "field 'buttonRevoke'", Button.class);
        buttonRevokeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
    }

    @Override
    public void unbind() {
        SettleDetailActivity target = this.target;
        // Calling unbind a second time fails here, as target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textOrderStatus = null;
        target.textStatusDescription = null;
        target.textPaymentAccount = null;
        target.textCollectionAccount = null;
        target.textPaymentCurrency = null;
        target.textPaymentAmount = null;
        target.textFeeAmount = null;
        target.textApplicableExchangeRate = null;
        target.textForeignExchangeSettlementAmount = null;
        target.textForeignExchangeSettlementRemark = null;
        target.textSubmitDate = null;
        target.textForeignExchangeSettlementDate = null;
        target.listView = null;
        target.buttonModify = null;
        target.buttonRevoke = null;
        target.textCommonRight = null;

        // Detaching the listeners stops the buttons from keeping the activity reachable through
        // their anonymous listener objects.
        buttonModifyClickView.setOnClickListener(null);
        buttonModifyClickView = null;
        buttonRevokeClickView.setOnClickListener(null);
        buttonRevokeClickView = null;
    }
}
