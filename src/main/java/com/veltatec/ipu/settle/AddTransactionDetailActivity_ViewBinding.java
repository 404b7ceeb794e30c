/*
 * Looks up, by id in a source view, every view AddTransactionDetailActivity uses and writes each
 * into the activity's fields. It routes the clicks of eight of those views, the seven pickers and
 * the submit button, to the activity's single onClick(View), which has to tell them apart by the
 * view passed in. Those eight views are also kept in fields here so unbind can detach their
 * listeners. The constructor must run after the activity's layout is set, because every lookup is
 * required. unbind may run only once; afterwards all the activity's bound fields are null.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds AddTransactionDetailActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class AddTransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks a binding that has already been released.
     */
    private AddTransactionDetailActivity target;

    /**
     * Each view field below holds a clickable view only so unbind can remove the listener it was
     * given.
     */
    private View viewTextTransactionDirection;

    private View viewTextTransactionType;

    private View viewTextPaymentMethod;

    private View viewTextBalanceOfPaymentsClassification;

    private View viewTextTransactionTarget;

    private View viewTextOrderCurrency;

    private View viewTextTransactionDate;

    private View viewButtonSubmit;

    public AddTransactionDetailActivity_ViewBinding(AddTransactionDetailActivity target) {
        // Binds against the window's decor view, so the ids must be present in the content view
        // the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the id is absent, and its message names the field and, for
     * clickable views, the method. A mismatched layout therefore fails here rather than at first
     * use.
     */
    public AddTransactionDetailActivity_ViewBinding(final AddTransactionDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_transaction_direction, "field 'textTransactionDirection' and method 'onClick'");
        // castView checks the found view against the field's type and throws with the field's
        // description when it does not match.
        target.textTransactionDirection = Utils.castView(view, R.id.text_transaction_direction, "field 'textTransactionDirection'", TextView.class);
        viewTextTransactionDirection = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled. A quick double tap therefore reaches onClick once, which matters most for
        // the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_transaction_type, "field 'textTransactionType' and method 'onClick'");
        target.textTransactionType = Utils.castView(view, R.id.text_transaction_type, "field 'textTransactionType'", TextView.class);
        viewTextTransactionType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_payment_method, "field 'textPaymentMethod' and method 'onClick'");
        target.textPaymentMethod = Utils.castView(view, R.id.text_payment_method, "field 'textPaymentMethod'", TextView.class);
        viewTextPaymentMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_balance_of_payments_classification, "field 'textBalanceOfPaymentsClassification' and method 'onClick'");
        target.textBalanceOfPaymentsClassification = Utils.castView(view, R.id.text_balance_of_payments_classification, "field 'textBalanceOfPaymentsClassification'", TextView.class);
        viewTextBalanceOfPaymentsClassification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_transaction_target, "field 'textTransactionTarget' and method 'onClick'");
        target.textTransactionTarget = Utils.castView(view, R.id.text_transaction_target, "field 'textTransactionTarget'", TextView.class);
        viewTextTransactionTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are bound in a single typed lookup and are not kept here,
        // because unbind has no listener to remove from them.
        target.editOrderAmount = Utils.findRequiredViewAsType(source, R.id.edit_order_amount, "field 'editOrderAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_order_currency, "field 'textOrderCurrency' and method 'onClick'");
        target.textOrderCurrency = Utils.castView(view, R.id.text_order_currency, "field 'textOrderCurrency'", TextView.class);
        viewTextOrderCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editOrderPayee = Utils.findRequiredViewAsType(source, R.id.edit_order_payee, "field 'editOrderPayee'", EditText.class);
        target.editPayeeCertificate = Utils.findRequiredViewAsType(source, R.id.edit_payee_certificate, "field 'editPayeeCertificate'", EditText.class);
        target.editOrderNumber = Utils.findRequiredViewAsType(source, R.id.edit_order_number, "field 'editOrderNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_transaction_date, "field 'textTransactionDate' and method 'onClick'");
        target.textTransactionDate = Utils.castView(view, R.id.text_transaction_date, "field 'textTransactionDate'", TextView.class);
        viewTextTransactionDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editPaymentNumber = Utils.findRequiredViewAsType(source, R.id.edit_payment_number, "field 'editPaymentNumber'", EditText.class);
        target.editDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.edit_delivery_method, "field 'editDeliveryMethod'", EditText.class);
        target.editLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.edit_logistics_number, "field 'editLogisticsNumber'", EditText.class);
        target.editPlatformName = Utils.findRequiredViewAsType(source, R.id.edit_platform_name, "field 'editPlatformName'", EditText.class);
        // linearR, linearMarkSelect and linearMarkEdit are containers the activity can show or
        // hide; they take no clicks.
        target.linearR = Utils.findRequiredViewAsType(source, R.id.linear_r, "field 'linearR'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
        target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
        viewButtonSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearMarkSelect = Utils.findRequiredViewAsType(source, R.id.linear_mark_select, "field 'linearMarkSelect'", LinearLayout.class);
        target.editMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'editMark'", EditText.class);
        target.linearMarkEdit = Utils.findRequiredViewAsType(source, R.id.linear_mark_edit, "field 'linearMarkEdit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddTransactionDetailActivity target = this.target;
        // A second unbind fails at once instead of silently nulling fields that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first lets the activity be collected even if a view
        // outlives this binding.
        this.target = null;

        // Nulling the activity's fields keeps it from using views after unbind, where a use shows
        // up as a NullPointerException instead of touching a detached layout.
        target.textTransactionDirection = null;
        target.textTransactionType = null;
        target.textPaymentMethod = null;
        target.textBalanceOfPaymentsClassification = null;
        target.textTransactionTarget = null;
        target.editOrderAmount = null;
        target.textOrderCurrency = null;
        target.editOrderPayee = null;
        target.editPayeeCertificate = null;
        target.editOrderNumber = null;
        target.textTransactionDate = null;
        target.editPaymentNumber = null;
        target.editDeliveryMethod = null;
        target.editLogisticsNumber = null;
        target.editPlatformName = null;
        target.linearR = null;
        target.buttonSubmit = null;
        target.linearMarkSelect = null;
        target.editMark = null;
        target.linearMarkEdit = null;

        // Detaching the listeners breaks the link from the views back to the activity through the
        // anonymous listeners, which capture target.
        viewTextTransactionDirection.setOnClickListener(null);
        viewTextTransactionDirection = null;
        viewTextTransactionType.setOnClickListener(null);
        viewTextTransactionType = null;
        viewTextPaymentMethod.setOnClickListener(null);
        viewTextPaymentMethod = null;
        viewTextBalanceOfPaymentsClassification.setOnClickListener(null);
        viewTextBalanceOfPaymentsClassification = null;
        viewTextTransactionTarget.setOnClickListener(null);
        viewTextTransactionTarget = null;
        viewTextOrderCurrency.setOnClickListener(null);
        viewTextOrderCurrency = null;
        viewTextTransactionDate.setOnClickListener(null);
        viewTextTransactionDate = null;
        viewButtonSubmit.setOnClickListener(null);
        viewButtonSubmit = null;
    }
}
