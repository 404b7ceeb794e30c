/*
 * Binds the views of the second swap confirmation layout into a SwapConfirmSecondActivity and
 * routes the confirm button to its onClick. The constructor finds each required view by id under a
 * source view and assigns it to the matching activity field. Only the confirm button is kept here,
 * because it alone has a listener to remove. unbind nulls every field and detaches that listener,
 * and may run only once.
 */
package com.veltatec.ipu.swap;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SwapConfirmSecondActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private SwapConfirmSecondActivity target;
    private View buttonConfirmView;

    public SwapConfirmSecondActivity_ViewBinding(SwapConfirmSecondActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public SwapConfirmSecondActivity_ViewBinding(final SwapConfirmSecondActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws IllegalStateException naming the field,
        // so the layout and these field types must stay in step.
        target.textAccount = (TextView) Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        target.textSell = (TextView) Utils.findRequiredViewAsType(source, R.id.text_sell, "field 'textSell'", TextView.class);
        target.textSellCurrency = (TextView) Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
        target.textSellBalance = (TextView) Utils.findRequiredViewAsType(source, R.id.text_sell_balance, "field 'textSellBalance'", TextView.class);
        target.textBuy = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buy, "field 'textBuy'", TextView.class);
        target.textBuyCurrency = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
        target.textBuyBalance = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buy_balance, "field 'textBuyBalance'", TextView.class);
        target.textRate = (TextView) Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
        // The description names both the field and the onClick method, so a failure here points at
        // both bindings.
        View view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
        target.buttonConfirm = (Button) Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        buttonConfirmView = view;
        // Debouncing drops repeat clicks that land before the first is processed, which keeps a
        // fast double tap from opening the password dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Every later field uses the same required lookup, so one missing id aborts binding at
        // that point and leaves the fields after it unset.
        target.imageSell = (ImageView) Utils.findRequiredViewAsType(source, R.id.image_sell, "field 'imageSell'", ImageView.class);
        target.textSellCcy = (TextView) Utils.findRequiredViewAsType(source, R.id.text_sell_ccy, "field 'textSellCcy'", TextView.class);
        target.textSellName = (TextView) Utils.findRequiredViewAsType(source, R.id.text_sell_name, "field 'textSellName'", TextView.class);
        target.imageBuy = (ImageView) Utils.findRequiredViewAsType(source, R.id.image_buy, "field 'imageBuy'", ImageView.class);
        target.textBuyCcy = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buy_ccy, "field 'textBuyCcy'", TextView.class);
        target.textBuyName = (TextView) Utils.findRequiredViewAsType(source, R.id.text_buy_name, "field 'textBuyName'", TextView.class);
        target.textNewRate = (TextView) Utils.findRequiredViewAsType(source, R.id.text_new_rate, "field 'textNewRate'", TextView.class);
    }

    @Override
    public void unbind() {
        SwapConfirmSecondActivity target = this.target;
        // A second unbind call fails here because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textAccount = null;
        target.textSell = null;
        target.textSellCurrency = null;
        target.textSellBalance = null;
        target.textBuy = null;
        target.textBuyCurrency = null;
        target.textBuyBalance = null;
        target.textRate = null;
        target.buttonConfirm = null;
        target.imageSell = null;
        target.textSellCcy = null;
        target.textSellName = null;
        target.imageBuy = null;
        target.textBuyCcy = null;
        target.textBuyName = null;
        target.textNewRate = null;

        // Detaching the listener releases the activity reference captured by the anonymous class.
        buttonConfirmView.setOnClickListener(null);
        buttonConfirmView = null;
    }
}
