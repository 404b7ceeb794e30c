/*
 * Wires a MyInvitationCodeActivity. The constructor binds the name and code text views and the
 * copy button, and sends copy taps to onViewClicked. unbind clears the three fields and then
 * removes the listener through the button view kept in its own field.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds MyInvitationCodeActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
    private MyInvitationCodeActivity target;

    /**
     * Held apart from target.buttonCopy because that field is nulled before unbind detaches the
     * listener.
     */
    private View viewButtonCopy;

    public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textCode = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'textCode'", TextView.class);
        // A missing R.id.button_copy makes this throw, with a message naming both the field and
        // the click method.
        view = Utils.findRequiredView(source, R.id.button_copy, "field 'buttonCopy' and method 'onViewClicked'");
        target.buttonCopy = Utils.castView(view, R.id.button_copy, "field 'buttonCopy'", Button.class);
        viewButtonCopy = view;
        // Quick double taps are debounced into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyInvitationCodeActivity target = this.target;
        // Throws if unbind runs again, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textCode = null;
        target.buttonCopy = null;

        viewButtonCopy.setOnClickListener(null);
        viewButtonCopy = null;
    }
}
