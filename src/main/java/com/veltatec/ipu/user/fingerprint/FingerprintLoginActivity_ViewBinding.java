/*
 * Connects FingerprintLoginActivity's fields to the views in its layout and routes clicks on the
 * back bar, the fingerprint image and the "more" text to onViewClicked. textUser is only looked up
 * and gets no listener. The view references kept here exist so unbind can detach those listeners.
 * unbind clears everything once and throws if called again.
 */
package com.veltatec.ipu.user.fingerprint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class FingerprintLoginActivity_ViewBinding implements Unbinder {
    private FingerprintLoginActivity target;
    private View linearTitleBackView;
    private View imageFingerprintView;
    private View textMoreView;

    public FingerprintLoginActivity_ViewBinding(FingerprintLoginActivity target) {
        // Looks up views in the window's decor view, so it must run after setContentView, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FingerprintLoginActivity_ViewBinding(final FingerprintLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the text names the
        // field and method for that message.
        view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
        target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        linearTitleBackView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap opens at most one
        // prompt or popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // textUser needs no click listener, so it is looked up and cast in one step and no view
        // reference is kept for it.
        target.textUser = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'textUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_fingerprint, "field 'imageFingerprint' and method 'onViewClicked'");
        target.imageFingerprint = Utils.castView(view, R.id.image_fingerprint, "field 'imageFingerprint'", ImageView.class);
        imageFingerprintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onViewClicked'");
        target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
        textMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FingerprintLoginActivity target = this.target;
        // A null target means unbind already ran; a second call is rejected instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearTitleBack = null;
        target.textUser = null;
        target.imageFingerprint = null;
        target.textMore = null;

        // Detaching listeners stops later clicks from calling onViewClicked on a finished
        // activity.
        linearTitleBackView.setOnClickListener(null);
        linearTitleBackView = null;
        imageFingerprintView.setOnClickListener(null);
        imageFingerprintView = null;
        textMoreView.setOnClickListener(null);
        textMoreView = null;
    }
}
