/*
 * Finds the complete button in the activity's layout, stores it in target.buttonComplete, and
 * sends its clicks, debounced, to target.onViewClicked(). unbind undoes this once: it clears the
 * field, removes the listener and drops the target. It throws IllegalStateException if called
 * again.
 */
package com.veltatec.ipu.home.addaccount;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds AddMultiAccountSuccessActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class AddMultiAccountSuccessActivity_ViewBinding implements Unbinder {
    private AddMultiAccountSuccessActivity target;

    /**
     * The button is also kept here, so unbind can remove its listener after the target's field is
     * nulled.
     */
    private View viewButtonComplete;

    public AddMultiAccountSuccessActivity_ViewBinding(AddMultiAccountSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMultiAccountSuccessActivity_ViewBinding(final AddMultiAccountSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
        target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
        viewButtonComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddMultiAccountSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the null check above.
        this.target = null;

        target.buttonComplete = null;

        viewButtonComplete.setOnClickListener(null);
        viewButtonComplete = null;
    }
}
