/*
 * Connects PaymentSettingActivity to its layout: the constructors look up the three rows by id,
 * store them in the activity's fields and route each row's clicks to onViewClicked. unbind
 * reverses this and may run only once, since a second call finds target null and throws
 * IllegalStateException.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class PaymentSettingActivity_ViewBinding implements Unbinder {
    private PaymentSettingActivity target;
    private View viewPaymentPasswordSettings;
    private View viewPaymentPasswordModification;
    private View viewForgetToPayPassword;

    public PaymentSettingActivity_ViewBinding(PaymentSettingActivity target) {
        // Uses the window's decor view as the root so the ids in the activity's content view are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentSettingActivity_ViewBinding(final PaymentSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error. castView checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.linear_payment_password_settings, "field 'linearPaymentPasswordSettings' and method 'onViewClicked'");
        target.linearPaymentPasswordSettings = Utils.castView(view, R.id.linear_payment_password_settings, "field 'linearPaymentPasswordSettings'", LinearLayout.class);
        // The view is kept in its own field so unbind can detach the listener after the activity's
        // field is nulled.
        viewPaymentPasswordSettings = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_payment_password_modification, "field 'linearPaymentPasswordModification' and method 'onViewClicked'");
        target.linearPaymentPasswordModification = Utils.castView(view, R.id.linear_payment_password_modification, "field 'linearPaymentPasswordModification'", LinearLayout.class);
        viewPaymentPasswordModification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_forget_to_pay_password, "field 'linearForgetToPayPassword' and method 'onViewClicked'");
        target.linearForgetToPayPassword = Utils.castView(view, R.id.linear_forget_to_pay_password, "field 'linearForgetToPayPassword'", LinearLayout.class);
        viewForgetToPayPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and cleared first, so a second unbind hits the null check.
        PaymentSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearPaymentPasswordSettings = null;
        target.linearPaymentPasswordModification = null;
        target.linearForgetToPayPassword = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold.
        viewPaymentPasswordSettings.setOnClickListener(null);
        viewPaymentPasswordSettings = null;
        viewPaymentPasswordModification.setOnClickListener(null);
        viewPaymentPasswordModification = null;
        viewForgetToPayPassword.setOnClickListener(null);
        viewForgetToPayPassword = null;
    }
}
