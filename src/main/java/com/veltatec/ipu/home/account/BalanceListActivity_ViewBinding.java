/*
 * Binds the balance list screen's title-back area, charge button and list from a root view, and
 * sends charge-button taps to the activity's no-argument onClick. The title-back area is stored as
 * a field only, with no listener from this binding. The one-argument constructor needs the layout
 * already set, and unbind clears the fields and the listener once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds BalanceListActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class BalanceListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is rejected.
     */
    private BalanceListActivity target;

    /**
     * The only view whose listener unbind must remove.
     */
    private View viewButtonCharge;

    public BalanceListActivity_ViewBinding(BalanceListActivity target) {
        // Searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BalanceListActivity_ViewBinding(final BalanceListActivity target, View source) {
        this.target = target;

        View view;
        // No listener is attached to the title-back area here, only the field is filled.
        target.linearTitleBack = Utils.findRequiredViewAsType(source, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_charge, "field 'buttonCharge' and method 'onClick'");
        target.buttonCharge = Utils.castView(view, R.id.button_charge, "field 'buttonCharge'", Button.class);
        viewButtonCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick receives no view, because the charge button is its only caller here.
                target.onClick();
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        BalanceListActivity target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearTitleBack = null;
        target.buttonCharge = null;
        target.listView = null;

        // Uses the saved view, since target.buttonCharge was already nulled above.
        viewButtonCharge.setOnClickListener(null);
        viewButtonCharge = null;
    }
}
