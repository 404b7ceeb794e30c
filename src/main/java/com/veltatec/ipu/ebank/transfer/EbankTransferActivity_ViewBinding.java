/*
 * Binds EbankTransferActivity's views with ButterKnife. The constructor looks up each required
 * view under a root view, stores it in the activity's field, and attaches debouncing click
 * listeners that forward to onViewClicked or onClick. The four clickable views are also kept here
 * so that unbind can detach their listeners. unbind nulls every field and may run only once.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Holds the activity until unbind, and unbind uses this field being null to detect a second call.
 */
public class EbankTransferActivity_ViewBinding implements Unbinder {
    private EbankTransferActivity target;

    /**
     * Kept only so that unbind can remove the click listener attached to the payment-account row.
     */
    private View view7f090416;
    private View view7f090465;
    private View view7f0900b7;
    private View view7f0906fc;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * required lookups fail.
     */
    public EbankTransferActivity_ViewBinding(EbankTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EbankTransferActivity_ViewBinding(final EbankTransferActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the view is missing or has another type, and the quoted text names the field in
        // that error.
        target.textPaymentAccount = Utils.findRequiredViewAsType(source, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
        // Views with click handlers are looked up as plain views first, so the raw view can be
        // stored for unbind before it is cast.
        view = Utils.findRequiredView(source, R.id.linear_payment_account, "field 'linearPaymentAccount' and method 'onViewClicked'");
        target.linearPaymentAccount = Utils.castView(view, R.id.linear_payment_account, "field 'linearPaymentAccount'", LinearLayout.class);
        view7f090416 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view, which
        // onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
        target.editTransferAmount = Utils.findRequiredViewAsType(source, R.id.edit_transfer_amount, "field 'editTransferAmount'", EditText.class);
        target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_transfer_purpose, "field 'linearTransferPurpose' and method 'onViewClicked'");
        target.linearTransferPurpose = Utils.castView(view, R.id.linear_transfer_purpose, "field 'linearTransferPurpose'", LinearLayout.class);
        view7f090465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPostscriptOfTransfer = Utils.findRequiredViewAsType(source, R.id.edit_postscript_of_transfer, "field 'editPostscriptOfTransfer'", EditText.class);
        // The next button shares onViewClicked with the two rows, and the handler tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
        target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
        target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        // The SEPA link calls the no-argument onClick, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.text_sepa, "field 'textSepa' and method 'onClick'");
        target.textSepa = Utils.castView(view, R.id.text_sepa, "field 'textSepa'", TextView.class);
        view7f0906fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.editAccountHolderName = Utils.findRequiredViewAsType(source, R.id.edit_account_holder_name, "field 'editAccountHolderName'", EditText.class);
        target.editAccountNumber = Utils.findRequiredViewAsType(source, R.id.edit_account_number, "field 'editAccountNumber'", EditText.class);
        target.editTheNameOfTheBank = Utils.findRequiredViewAsType(source, R.id.edit_the_name_of_the_bank, "field 'editTheNameOfTheBank'", EditText.class);
        target.editTheSwiftCodeOfBank = Utils.findRequiredViewAsType(source, R.id.edit_the_swift_code_of_bank, "field 'editTheSwiftCodeOfBank'", EditText.class);
    }

    /**
     * Throws IllegalStateException on a second call, because target is cleared to null before the
     * fields are released.
     */
    @Override
    public void unbind() {
        EbankTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textPaymentAccount = null;
        target.linearPaymentAccount = null;
        target.textAccountBalance = null;
        target.editTransferAmount = null;
        target.textTransferPurpose = null;
        target.linearTransferPurpose = null;
        target.editPostscriptOfTransfer = null;
        target.buttonNext = null;
        target.editPurpose = null;
        target.textCountry = null;
        target.textCity = null;
        target.textAddress = null;
        target.textSepa = null;
        target.editAccountHolderName = null;
        target.editAccountNumber = null;
        target.editTheNameOfTheBank = null;
        target.editTheSwiftCodeOfBank = null;

        // These four fields are non-null here, because the constructor would have failed before
        // finishing otherwise. Removing the listeners drops their references to the activity.
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
        view7f090465.setOnClickListener(null);
        view7f090465 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0906fc.setOnClickListener(null);
        view7f0906fc = null;
    }
}
