/*
 * Binds the phone text, the email input and the next button from a root view into the activity's
 * fields, and sends next-button clicks to the activity's no-argument onViewClicked. unbind
 * reverses this once: it nulls the fields and removes the listener.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds KycTwoActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class KycTwoActivity_ViewBinding implements Unbinder {
    private KycTwoActivity target;

    /**
     * Kept so that unbind can detach the listener; the anonymous listener captures target, so
     * leaving it attached would keep the activity reachable from the button.
     */
    private View viewButtonNext;

    public KycTwoActivity_ViewBinding(KycTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KycTwoActivity_ViewBinding(final KycTwoActivity target, View source) {
        this.target = target;

        View view;
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        viewButtonNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, unlike the handlers on the other screens, since only
                // this one button calls it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textPhone = null;
        target.editEmail = null;
        target.buttonNext = null;

        viewButtonNext.setOnClickListener(null);
        viewButtonNext = null;
    }
}
