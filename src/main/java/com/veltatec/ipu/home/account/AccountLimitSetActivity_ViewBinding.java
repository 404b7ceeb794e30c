/*
 * Binds the account limit screen from a root view: five texts that show the account, three inputs
 * for per-trade, daily and monthly limits, and the next button. A tap on the next button goes to
 * the activity's no-argument onViewClicked. The activity reads the three edit fields there, so
 * they must be bound before any click can arrive, which the constructor's order ensures. The
 * one-argument constructor searches the window's decor view, and unbind clears all nine fields and
 * the listener once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds AccountLimitSetActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class AccountLimitSetActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind, which makes a second unbind throw.
     */
    private AccountLimitSetActivity target;

    /**
     * Saved so the listener can be removed after buttonNext is nulled on the target.
     */
    private View viewButtonNext;

    public AccountLimitSetActivity_ViewBinding(AccountLimitSetActivity target) {
        // The activity's layout must already be set, because the decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AccountLimitSetActivity_ViewBinding(final AccountLimitSetActivity target, View source) {
        this.target = target;

        View view;
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
        target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
        // Each of the three inputs must exist and be an EditText, or construction throws.
        target.editTrade = Utils.findRequiredViewAsType(source, R.id.edit_trade, "field 'editTrade'", EditText.class);
        target.editDaily = Utils.findRequiredViewAsType(source, R.id.edit_daily, "field 'editDaily'", EditText.class);
        target.editMounthly = Utils.findRequiredViewAsType(source, R.id.edit_mounthly, "field 'editMounthly'", EditText.class);
        // A single lookup fills both the field and the click source. castView checks that the view
        // is a Button.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        viewButtonNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed, because only the next button uses this handler.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountLimitSetActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textEuro = null;
        target.textNum = null;
        target.textCurrency = null;
        target.textAmount = null;
        target.editTrade = null;
        target.editDaily = null;
        target.editMounthly = null;
        target.buttonNext = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
    }
}
