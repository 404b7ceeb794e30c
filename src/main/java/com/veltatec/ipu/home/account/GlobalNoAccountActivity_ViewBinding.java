/*
 * Looks up the apply button in the activity's view tree, stores it in target.buttonApply, and
 * routes its clicks to target.onClick() through a DebouncingOnClickListener. unbind reverses this:
 * it clears the field, removes the click listener and drops the target. A second call to unbind
 * throws IllegalStateException.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds GlobalNoAccountActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class GlobalNoAccountActivity_ViewBinding implements Unbinder {
    private GlobalNoAccountActivity target;

    private View viewButtonApply;

    public GlobalNoAccountActivity_ViewBinding(GlobalNoAccountActivity target) {
        // With no view given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public GlobalNoAccountActivity_ViewBinding(final GlobalNoAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onClick'");
        target.buttonApply = Utils.castView(view, R.id.button_apply, "field 'buttonApply'", Button.class);
        // Kept so unbind can still detach the listener after the field on the target is cleared.
        viewButtonApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GlobalNoAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonApply = null;

        viewButtonApply.setOnClickListener(null);
        viewButtonApply = null;
    }
}
