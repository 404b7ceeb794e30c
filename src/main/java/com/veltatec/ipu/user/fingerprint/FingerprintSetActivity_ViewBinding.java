/*
 * Binds FingerprintSetActivity's fingerprint image, skip text and title back bar from its layout
 * and sends clicks on all of them to onViewClicked. Each clicked view is also kept here so unbind
 * can remove its listener. unbind nulls the target's fields and these references, and a second
 * call throws.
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

public class FingerprintSetActivity_ViewBinding implements Unbinder {
    private FingerprintSetActivity target;
    private View imageFingerprintView;
    private View textSkipView;
    private View linearTitleBackView;

    public FingerprintSetActivity_ViewBinding(FingerprintSetActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public FingerprintSetActivity_ViewBinding(final FingerprintSetActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent, and the message names the field and
        // method bound to it.
        view = Utils.findRequiredView(source, R.id.image_fingerprint, "field 'imageFingerprint' and method 'onViewClicked'");
        target.imageFingerprint = Utils.castView(view, R.id.image_fingerprint, "field 'imageFingerprint'", ImageView.class);
        imageFingerprintView = view;
        // Debouncing ignores quick repeat taps, so one tap shows one fingerprint dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_skip, "field 'textSkip' and method 'onViewClicked'");
        target.textSkip = Utils.castView(view, R.id.text_skip, "field 'textSkip'", TextView.class);
        textSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
        target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        linearTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FingerprintSetActivity target = this.target;
        // A cleared target marks bindings already released, so repeat calls fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageFingerprint = null;
        target.textSkip = null;
        target.linearTitleBack = null;

        // Removing each listener first means no click can reach onViewClicked after unbinding.
        imageFingerprintView.setOnClickListener(null);
        imageFingerprintView = null;
        textSkipView.setOnClickListener(null);
        textSkipView = null;
        linearTitleBackView.setOnClickListener(null);
        linearTitleBackView = null;
    }
}
