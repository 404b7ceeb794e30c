/*
 * Wires a PaymentPswdModifyActivity. The constructor binds the password input and the next button,
 * and sends next taps to onViewClicked. unbind nulls both fields and then detaches the listener
 * through the separately kept button view.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds PaymentPswdModifyActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class PaymentPswdModifyActivity_ViewBinding implements Unbinder {
    private PaymentPswdModifyActivity target;

    /**
     * Kept apart from target.buttonNext so the listener can still be removed after that field is
     * cleared.
     */
    private View viewButtonNext;

    public PaymentPswdModifyActivity_ViewBinding(PaymentPswdModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentPswdModifyActivity_ViewBinding(final PaymentPswdModifyActivity target, View source) {
        this.target = target;

        View view;
        target.editPswd = Utils.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
        // The lookup throws when R.id.button_next is absent from the layout.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        viewButtonNext = view;
        // Debounced, so a quick double tap on next triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPswdModifyActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPswd = null;
        target.buttonNext = null;

        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
    }
}
