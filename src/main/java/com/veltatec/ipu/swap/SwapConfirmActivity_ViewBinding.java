/*
 * Binds the views of a swap confirmation screen into a SwapConfirmActivity and wires two of them
 * to its onViewClicked handler. The constructor looks up each view by id under a source view,
 * casts it and stores it in the activity's fields. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind may run at most once; afterwards the activity's view
 * fields are null and clicks no longer reach it.
 */
package com.veltatec.ipu.swap;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SwapConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SwapConfirmActivity target;
    private View regainExchangeRateView;
    private View buttonConfirmView;

    public SwapConfirmActivity_ViewBinding(SwapConfirmActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SwapConfirmActivity_ViewBinding(final SwapConfirmActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view has another type, so a layout change surfaces here at bind time.
        target.textSellingCurrency = (TextView) Utils.findRequiredViewAsType(source, R.id.text_selling_currency, "field 'textSellingCurrency'", TextView.class);
        target.textBuyingCurrency = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buying_currency, "field 'textBuyingCurrency'", TextView.class);
        target.textSellingAmount = (TextView) Utils.findRequiredViewAsType(source, R.id.text_selling_amount, "field 'textSellingAmount'", TextView.class);
        target.textBuyingAmount = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buying_amount, "field 'textBuyingAmount'", TextView.class);
        target.textImplementationRate = (TextView) Utils.findRequiredViewAsType(source, R.id.text_implementation_rate, "field 'textImplementationRate'", TextView.class);
        target.textEffectivePeriodOfExchangeRate = (TextView) Utils.findRequiredViewAsType(source, R.id.text_effective_period_of_exchange_rate, "field 'textEffectivePeriodOfExchangeRate'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.text_regain_exchange_rate, "field 'textRegainExchangeRate' and method 'onViewClicked'");
        target.textRegainExchangeRate = (TextView) Utils.castView(view, R.id.text_regain_exchange_rate, "field 'textRegainExchangeRate'", TextView.class);
        // Kept only so unbind can remove this listener later.
        regainExchangeRateView = view;
        // The debouncing listener drops further clicks until the first has been handled, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textExchangeFeeTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.text_exchange_fee_title, "field 'textExchangeFeeTitle'", TextView.class);
        target.textExchangeFee = (TextView) Utils.findRequiredViewAsType(source, R.id.text_exchange_fee, "field 'textExchangeFee'", TextView.class);
        target.editTransactionPassword = (EditText) Utils.findRequiredViewAsType(source, R.id.edit_transaction_password, "field 'editTransactionPassword'", EditText.class);
        target.checkDeal = (CheckBox) Utils.findRequiredViewAsType(source, R.id.check_deal, "field 'checkDeal'", CheckBox.class);
        // Both clickable views route to the same onViewClicked, which must tell them apart by the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = (Button) Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        buttonConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SwapConfirmActivity target = this.target;
        // Guards against a second unbind; the target is cleared just below, so this check trips on
        // any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSellingCurrency = null;
        target.textBuyingCurrency = null;
        target.textSellingAmount = null;
        target.textBuyingAmount = null;
        target.textImplementationRate = null;
        target.textEffectivePeriodOfExchangeRate = null;
        target.textRegainExchangeRate = null;
        target.textExchangeFeeTitle = null;
        target.textExchangeFee = null;
        target.editTransactionPassword = null;
        target.checkDeal = null;
        target.buttonConfirm = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // captured as target.
        regainExchangeRateView.setOnClickListener(null);
        regainExchangeRateView = null;
        buttonConfirmView.setOnClickListener(null);
        buttonConfirmView = null;
    }
}
