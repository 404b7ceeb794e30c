/*
 * Binds the edit icon, the phone, email, country and code texts, the city and address inputs and
 * the complete button from a root view into the activity's fields. The edit icon and the complete
 * button both send their clicks to the activity's onClick with the clicked view, so that method
 * tells them apart by the view it receives. unbind nulls all eight fields, then detaches both
 * listeners, and fails on a second call.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds KycTwoConfirmActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class KycTwoConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it first and uses its null state to
     * detect a repeated call.
     */
    private KycTwoConfirmActivity target;

    private View viewButtonComplete;

    private View viewImageEdit;

    /**
     * Roots the lookup at the decor view, so every id below must already exist in the content view
     * that has been set.
     */
    public KycTwoConfirmActivity_ViewBinding(KycTwoConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KycTwoConfirmActivity_ViewBinding(final KycTwoConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first, so the same view object can be cast into the field and also kept
        // for detaching its listener later.
        view = Utils.findRequiredView(source, R.id.image_edit, "field 'imageEdit' and method 'onClick'");
        target.imageEdit = Utils.castView(view, R.id.image_edit, "field 'imageEdit'", ImageView.class);
        viewImageEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
        target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
        target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
        target.textCode = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'textCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onClick'");
        target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
        viewButtonComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        KycTwoConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageEdit = null;
        target.textPhone = null;
        target.textEmail = null;
        target.textCountry = null;
        target.editCity = null;
        target.editAddress = null;
        target.textCode = null;
        target.buttonComplete = null;

        // The views kept in viewButtonComplete and viewImageEdit still reach the widgets after the
        // target's fields are nulled, which is why detaching the listeners still works at this
        // point.
        viewButtonComplete.setOnClickListener(null);
        viewButtonComplete = null;
        viewImageEdit.setOnClickListener(null);
        viewImageEdit = null;
    }
}
