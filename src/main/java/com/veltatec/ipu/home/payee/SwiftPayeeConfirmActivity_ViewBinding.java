/*
 * Finds each view of the payee details screen within a root view, assigns it to the matching
 * activity field, and wires the confirm, edit and delete buttons to the activity's shared onClick.
 * Every lookup is required: a missing id or a view of the wrong class throws, so the layout must
 * contain all these ids with these types. The button views are kept so unbind can remove their
 * listeners. unbind then sets every bound field to null and may run only once.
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

public class SwiftPayeeConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and treats null as the sign that bindings were
     * already released.
     */
    private SwiftPayeeConfirmActivity target;

    /**
     * Holds the confirm button for listener removal; the next two fields hold the edit and delete
     * buttons.
     */
    private View view2131296424;
    private View view2131296429;
    private View view2131296427;

    /**
     * Searches the decor view of the activity's window, so the content view must be set before
     * binding or the required lookups throw.
     */
    public SwiftPayeeConfirmActivity_ViewBinding(SwiftPayeeConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SwiftPayeeConfirmActivity_ViewBinding(final SwiftPayeeConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each string argument names the field only for the exception message raised when its
        // lookup fails.
        target.textPayeeType = Utils.findRequiredViewAsType(source, R.id.text_payee_type, "field 'textPayeeType'", TextView.class);
        target.textBankCountry = Utils.findRequiredViewAsType(source, R.id.text_bank_country, "field 'textBankCountry'", TextView.class);
        target.textCcy = Utils.findRequiredViewAsType(source, R.id.text_ccy, "field 'textCcy'", TextView.class);
        target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
        target.textAccountHolder = Utils.findRequiredViewAsType(source, R.id.text_account_holder, "field 'textAccountHolder'", TextView.class);
        target.textAccountNum = Utils.findRequiredViewAsType(source, R.id.text_account_num, "field 'textAccountNum'", TextView.class);
        target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
        target.textSwiftCode = Utils.findRequiredViewAsType(source, R.id.text_swift_code, "field 'textSwiftCode'", TextView.class);
        target.textCnaps = Utils.findRequiredViewAsType(source, R.id.text_cnaps, "field 'textCnaps'", TextView.class);
        target.textReceiverCountry = Utils.findRequiredViewAsType(source, R.id.text_receiver_country, "field 'textReceiverCountry'", TextView.class);
        target.textProvince = Utils.findRequiredViewAsType(source, R.id.text_province, "field 'textProvince'", TextView.class);
        target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
        target.textDetailAddress = Utils.findRequiredViewAsType(source, R.id.text_detail_address, "field 'textDetailAddress'", TextView.class);
        target.textPostalCode = Utils.findRequiredViewAsType(source, R.id.text_postal_code, "field 'textPostalCode'", TextView.class);
        target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
        // The raw view is fetched first and cast separately, so the same object is both stored in
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        view2131296424 = view;
        // All three listeners call the same target.onClick, which tells the buttons apart by id.
        // The debouncing base ignores clicks that arrive before its posted reset runs, so a double
        // tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as confirm; onClick routes the edit id to opening a payee form.
        view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'onClick'");
        target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", Button.class);
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern again; onClick routes the delete id to the confirmation dialog.
        view = Utils.findRequiredView(source, R.id.button_del, "field 'buttonDel' and method 'onClick'");
        target.buttonDel = Utils.castView(view, R.id.button_del, "field 'buttonDel'", Button.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The optional sections that initData shows or hides are bound as required too, so they
        // must exist in the layout even when hidden.
        target.linearCurrencyTransfer = Utils.findRequiredViewAsType(source, R.id.linear_currency_transfer, "field 'linearCurrencyTransfer'", LinearLayout.class);
        target.linearAccountHolderCompany = Utils.findRequiredViewAsType(source, R.id.linear_account_holder_company, "field 'linearAccountHolderCompany'", LinearLayout.class);
        target.textAccountHolderLastName = Utils.findRequiredViewAsType(source, R.id.text_account_holder_last_name, "field 'textAccountHolderLastName'", TextView.class);
        target.textAccountHolderFirstName = Utils.findRequiredViewAsType(source, R.id.text_account_holder_first_name, "field 'textAccountHolderFirstName'", TextView.class);
        target.linearAccountHolderPersonal = Utils.findRequiredViewAsType(source, R.id.linear_account_holder_personal, "field 'linearAccountHolderPersonal'", LinearLayout.class);
        target.textTaxIdNumber = Utils.findRequiredViewAsType(source, R.id.text_tax_id_number, "field 'textTaxIdNumber'", TextView.class);
        target.linearTaxIdNumber = Utils.findRequiredViewAsType(source, R.id.linear_tax_id_number, "field 'linearTaxIdNumber'", LinearLayout.class);
        target.textAccountNationality = Utils.findRequiredViewAsType(source, R.id.text_account_nationality, "field 'textAccountNationality'", TextView.class);
        target.linearAccountNationalityJapanOnly = Utils.findRequiredViewAsType(source, R.id.linear_account_nationality_japan_only, "field 'linearAccountNationalityJapanOnly'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SwiftPayeeConfirmActivity target = this.target;
        // A second unbind throws here rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbind returns, every listed field of the activity reads as null, so code that runs
        // afterwards must not touch these views.
        target.textPayeeType = null;
        target.textBankCountry = null;
        target.textCcy = null;
        target.textAccountType = null;
        target.textAccountHolder = null;
        target.textAccountNum = null;
        target.textBankName = null;
        target.textSwiftCode = null;
        target.textCnaps = null;
        target.textReceiverCountry = null;
        target.textProvince = null;
        target.textCity = null;
        target.textDetailAddress = null;
        target.textPostalCode = null;
        target.textCountryCode = null;
        target.textPhone = null;
        target.linearButtons = null;
        target.buttonConfirm = null;
        target.buttonEdit = null;
        target.buttonDel = null;
        target.linearCurrencyTransfer = null;
        target.linearAccountHolderCompany = null;
        target.textAccountHolderLastName = null;
        target.textAccountHolderFirstName = null;
        target.linearAccountHolderPersonal = null;
        target.textTaxIdNumber = null;
        target.linearTaxIdNumber = null;
        target.textAccountNationality = null;
        target.linearAccountNationalityJapanOnly = null;

        // Detaching the listeners removes the path from each button back to the activity through
        // the anonymous listeners.
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
    }
}
