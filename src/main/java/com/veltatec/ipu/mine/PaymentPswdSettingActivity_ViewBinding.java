/*
 * Wires a PaymentPswdSettingActivity. The constructor binds the password input, the repeated
 * password input and the confirm button, and sends confirm clicks to onViewClicked. unbind clears
 * those fields and then detaches the click listener through the separately stored button view.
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
 * Binds PaymentPswdSettingActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class PaymentPswdSettingActivity_ViewBinding implements Unbinder {
    private PaymentPswdSettingActivity target;

    /**
     * Stored so the listener can be removed once target.buttonConfirm is gone.
     */
    private View viewButtonConfirm;

    public PaymentPswdSettingActivity_ViewBinding(PaymentPswdSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentPswdSettingActivity_ViewBinding(final PaymentPswdSettingActivity target, View source) {
        this.target = target;

        View view;
        target.editPswd = Utils.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
        target.editPswdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pswd_again, "field 'editPswdAgain'", EditText.class);
        // If the layout lacks R.id.button_confirm, this throws and names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        viewButtonConfirm = view;
        // The debounced listener keeps a rapid double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPswdSettingActivity target = this.target;
        // Calling unbind again throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPswd = null;
        target.editPswdAgain = null;
        target.buttonConfirm = null;

        viewButtonConfirm.setOnClickListener(null);
        viewButtonConfirm = null;
    }
}
