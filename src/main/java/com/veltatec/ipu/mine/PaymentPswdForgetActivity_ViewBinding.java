/*
 * Wires a PaymentPswdForgetActivity. The constructor binds the phone text, the code input, the
 * get-code text and the next button. Both clickable views are routed to the same
 * onViewClicked(View), which receives the tapped view, so the activity can tell them apart by id.
 * unbind nulls all four fields and detaches both listeners through the views kept in their own
 * fields.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds PaymentPswdForgetActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class PaymentPswdForgetActivity_ViewBinding implements Unbinder {
    private PaymentPswdForgetActivity target;

    /**
     * Kept so unbind can detach the get-code listener after target.textGetCode is nulled.
     */
    private View viewTextGetCode;

    /**
     * Same role as viewTextGetCode, for the next button.
     */
    private View viewButtonNext;

    public PaymentPswdForgetActivity_ViewBinding(PaymentPswdForgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentPswdForgetActivity_ViewBinding(final PaymentPswdForgetActivity target, View source) {
        this.target = target;

        View view;
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        // This lookup throws if the id is missing, and the message names the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onViewClicked'");
        target.textGetCode = Utils.castView(view, R.id.text_get_code, "field 'textGetCode'", TextView.class);
        viewTextGetCode = view;
        // The tapped view is passed on, which lets the one handler branch by id. Clicks are
        // debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view is reused for the second button, because the first view is already stored
        // in viewTextGetCode.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        viewButtonNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPswdForgetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textPhone = null;
        target.editCode = null;
        target.textGetCode = null;
        target.buttonNext = null;

        // Both listeners are removed here; detaching only one would leave the other still calling
        // the activity.
        viewTextGetCode.setOnClickListener(null);
        viewTextGetCode = null;
        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
    }
}
