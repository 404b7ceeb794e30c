/*
 * Connects EbankSwapFragment's view fields to views under a given root and routes taps on seven of
 * them to the fragment's onViewClicked method. Plain lookups are type-checked and stored in the
 * fragment's fields. Each clickable view is also saved in a field here so unbind can detach its
 * listener. The caller supplies the root view, since there is no window-based constructor. unbind
 * clears every field and listener once and throws if called again.
 */
package com.veltatec.ipu.ebank.swap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankSwapFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null after unbind, which marks this binder as spent.
     */
    private EbankSwapFragment target;

    /**
     * Saved clickable views, one for each listener set in the constructor. unbind needs them
     * because it clears the fragment's own fields first.
     */
    private View viewLinearSellCurrency;
    private View viewLinearBuyCurrency;
    private View viewLinearLaterDate;
    private View viewButtonNext;
    private View viewLinearAccount;
    private View viewTextCommonRight;
    private View viewImageSwitch;

    /**
     * source must contain every id below; a missing id or a view of another type raises an error
     * naming the quoted field.
     */
    public EbankSwapFragment_ViewBinding(final EbankSwapFragment target, View source) {
        this.target = target;

        View view;
        target.editSell = Utils.findRequiredViewAsType(source, R.id.edit_sell, "field 'editSell'", EditText.class);
        target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
        // The sell and buy currency rows are both clickable and share onViewClicked, which
        // receives the tapped view to tell them apart.
        view = Utils.findRequiredView(source, R.id.linear_sell_currency, "field 'linearSellCurrency' and method 'onViewClicked'");
        target.linearSellCurrency = Utils.castView(view, R.id.linear_sell_currency, "field 'linearSellCurrency'", LinearLayout.class);
        viewLinearSellCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textSellBalance = Utils.findRequiredViewAsType(source, R.id.text_sell_balance, "field 'textSellBalance'", TextView.class);
        target.editBuy = Utils.findRequiredViewAsType(source, R.id.edit_buy, "field 'editBuy'", EditText.class);
        target.textBuyCurrency = Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_buy_currency, "field 'linearBuyCurrency' and method 'onViewClicked'");
        target.linearBuyCurrency = Utils.castView(view, R.id.linear_buy_currency, "field 'linearBuyCurrency'", LinearLayout.class);
        viewLinearBuyCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textBuyBalance = Utils.findRequiredViewAsType(source, R.id.text_buy_balance, "field 'textBuyBalance'", TextView.class);
        // The two radio buttons are bound without listeners; only their fields are set here.
        target.buttonNow = Utils.findRequiredViewAsType(source, R.id.button_now, "field 'buttonNow'", RadioButton.class);
        target.buttonLater = Utils.findRequiredViewAsType(source, R.id.button_later, "field 'buttonLater'", RadioButton.class);
        target.textLaterDate = Utils.findRequiredViewAsType(source, R.id.text_later_date, "field 'textLaterDate'", TextView.class);
        // The later-date row is clickable, while the date text is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.linear_later_date, "field 'linearLaterDate' and method 'onViewClicked'");
        target.linearLaterDate = Utils.castView(view, R.id.linear_later_date, "field 'linearLaterDate'", LinearLayout.class);
        viewLinearLaterDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
        // buttonNext forwards to the same onViewClicked as the rows.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        viewButtonNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linearNormal and linearHasAccount are plain containers with no listener.
        target.linearNormal = Utils.findRequiredViewAsType(source, R.id.linear_normal, "field 'linearNormal'", LinearLayout.class);
        target.linearHasAccount = Utils.findRequiredViewAsType(source, R.id.linear_has_account, "field 'linearHasAccount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
        target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
        viewLinearAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        // text_common_right is looked up under the same root as the rest, so it must sit inside
        // the view passed in as source.
        view = Utils.findRequiredView(source, R.id.text_common_right, "field 'textCommonRight' and method 'onViewClicked'");
        target.textCommonRight = Utils.castView(view, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
        viewTextCommonRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch image is the last clickable view, and its listener also goes to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.image_switch, "field 'imageSwitch' and method 'onViewClicked'");
        target.imageSwitch = Utils.castView(view, R.id.image_switch, "field 'imageSwitch'", ImageView.class);
        viewImageSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EbankSwapFragment target = this.target;
        // Rejects a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the fragment's references to every bound view.
        target.editSell = null;
        target.textSellCurrency = null;
        target.linearSellCurrency = null;
        target.textSellBalance = null;
        target.editBuy = null;
        target.textBuyCurrency = null;
        target.linearBuyCurrency = null;
        target.textBuyBalance = null;
        target.buttonNow = null;
        target.buttonLater = null;
        target.textLaterDate = null;
        target.linearLaterDate = null;
        target.textRate = null;
        target.buttonNext = null;
        target.linearNormal = null;
        target.linearHasAccount = null;
        target.linearAccount = null;
        target.textAccount = null;
        target.textCommonRight = null;
        target.imageSwitch = null;

        // Each saved view loses its listener, breaking the link from the view back to the
        // fragment.
        viewLinearSellCurrency.setOnClickListener(null);
        viewLinearSellCurrency = null;
        viewLinearBuyCurrency.setOnClickListener(null);
        viewLinearBuyCurrency = null;
        viewLinearLaterDate.setOnClickListener(null);
        viewLinearLaterDate = null;
        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
        viewLinearAccount.setOnClickListener(null);
        viewLinearAccount = null;
        viewTextCommonRight.setOnClickListener(null);
        viewTextCommonRight = null;
        viewImageSwitch.setOnClickListener(null);
        viewImageSwitch = null;
    }
}
