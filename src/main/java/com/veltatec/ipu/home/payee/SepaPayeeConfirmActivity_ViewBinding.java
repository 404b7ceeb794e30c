/*
 * Looks up the confirm screen's views inside a root view, stores them into the activity's fields,
 * and routes the confirm, delete and edit buttons to the activity's single onClick handler. Every
 * lookup is required: it throws if the id is absent or the view has the wrong class, so the layout
 * must contain each id used here. The three button views are kept in fields so that unbind can
 * detach their listeners. unbind may run only once, and it sets the bound fields back to null.
 */
package com.veltatec.ipu.home.payee;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SepaPayeeConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that null to detect a
     * second call.
     */
    private SepaPayeeConfirmActivity target;

    /**
     * Holds the confirm button only so unbind can remove its click listener; the next two fields
     * do the same for the delete and edit buttons.
     */
    private View view2131296424;
    private View view2131296427;
    private View view2131296429;

    /**
     * Searches the decor view of the activity's window, so the activity's content view must
     * already be set or the required lookups throw.
     */
    public SepaPayeeConfirmActivity_ViewBinding(SepaPayeeConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SepaPayeeConfirmActivity_ViewBinding(final SepaPayeeConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.textAccountHolder = Utils.findRequiredViewAsType(source, R.id.text_account_holder, "field 'textAccountHolder'", TextView.class);
        target.textAccountNum = Utils.findRequiredViewAsType(source, R.id.text_account_num, "field 'textAccountNum'", TextView.class);
        target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
        target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
        target.textSwiftCode = Utils.findRequiredViewAsType(source, R.id.text_swift_code, "field 'textSwiftCode'", TextView.class);
        target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        // The description string is used only in the exception message when the id is missing; the
        // cast on the next line reports a wrong view class the same way.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        view2131296424 = view;
        // The debouncing listener ignores clicks that arrive before its posted reset has run, so a
        // fast double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_del, "field 'buttonDel' and method 'onClick'");
        target.buttonDel = Utils.castView(view, R.id.button_del, "field 'buttonDel'", Button.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'onClick'");
        target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", Button.class);
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SepaPayeeConfirmActivity target = this.target;
        // A second call fails here instead of silently clearing already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textAccountHolder = null;
        target.textAccountNum = null;
        target.textAccountCountry = null;
        target.textBankName = null;
        target.textSwiftCode = null;
        target.textCountryCode = null;
        target.textPhone = null;
        target.buttonConfirm = null;
        target.buttonDel = null;
        target.buttonEdit = null;
        target.linearButtons = null;

        // Removing the listeners breaks the path from each button back to the activity through the
        // anonymous listeners.
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
    }
}
