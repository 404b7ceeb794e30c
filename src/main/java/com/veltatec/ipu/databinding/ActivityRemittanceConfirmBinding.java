/*
 * Binds the remittance confirmation layout to typed fields. inflate builds the tree from
 * R.layout.activity_remittance_confirm and passes it to bind, which looks up one Button and twelve
 * TextViews by id. Only when all thirteen are found does bind call the private constructor, so no
 * instance ever holds a missing view. Apart from the button, every field is a TextView, so this
 * binding exposes no input widgets.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityRemittanceConfirmBinding implements ViewBinding {
    /**
     * The tree every child field was found under. bind casts it to LinearLayout, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only non-TextView child, and the one checked first in bind; if it is absent, none of the
     * other ids are looked up.
     */
    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final TextView textAmountTip;

    @NonNull
    public final TextView textCollectionAccount;

    @NonNull
    public final TextView textCollectionAccountNumber;

    @NonNull
    public final TextView textEstimatedAmountReceived;

    @NonNull
    public final TextView textFeeType;

    @NonNull
    public final TextView textPostscriptToRemittance;

    @NonNull
    public final TextView textPurposeOfRemittance;

    /**
     * Its id is also used in the remittance entry layout. Lookups are scoped to this rootView, so
     * the two screens' views with that id do not collide.
     */
    @NonNull
    public final TextView textRemittanceAccount;

    @NonNull
    public final TextView textRemittanceAccountNumber;

    @NonNull
    public final TextView textRemittanceAmount;

    @NonNull
    public final TextView textRemittanceServiceCharge;

    @NonNull
    public final TextView textTotalAmountPaid;

    /**
     * Reached only from bind, after every lookup succeeded. Twelve parameters share the TextView
     * type, so the argument order in bind must match this list exactly, or fields are silently
     * swapped.
     */
    private ActivityRemittanceConfirmBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button buttonConfirm, @NonNull TextView textAmountTip,
                                             @NonNull TextView textCollectionAccount,
                                             @NonNull TextView textCollectionAccountNumber,
                                             @NonNull TextView textEstimatedAmountReceived, @NonNull TextView textFeeType,
                                             @NonNull TextView textPostscriptToRemittance,
                                             @NonNull TextView textPurposeOfRemittance,
                                             @NonNull TextView textRemittanceAccount,
                                             @NonNull TextView textRemittanceAccountNumber,
                                             @NonNull TextView textRemittanceAmount,
                                             @NonNull TextView textRemittanceServiceCharge,
                                             @NonNull TextView textTotalAmountPaid) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.textAmountTip = textAmountTip;
        this.textCollectionAccount = textCollectionAccount;
        this.textCollectionAccountNumber = textCollectionAccountNumber;
        this.textEstimatedAmountReceived = textEstimatedAmountReceived;
        this.textFeeType = textFeeType;
        this.textPostscriptToRemittance = textPostscriptToRemittance;
        this.textPurposeOfRemittance = textPurposeOfRemittance;
        this.textRemittanceAccount = textRemittanceAccount;
        this.textRemittanceAccountNumber = textRemittanceAccountNumber;
        this.textRemittanceAmount = textRemittanceAmount;
        this.textRemittanceServiceCharge = textRemittanceServiceCharge;
        this.textTotalAmountPaid = textTotalAmountPaid;
    }

    /**
     * Returns LinearLayout instead of View, so no cast is needed to use layout-specific methods on
     * the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent. The root is neither attached nor given parent-based layout
     * params.
     */
    @NonNull
    public static ActivityRemittanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemittanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, so the returned view is the layout
        // root and not parent. The parent still shapes the layout params. A true flag requires a
        // non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.activity_remittance_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing id throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRemittanceConfirmBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block, and id keeps the value that failed; a
        // successful pass returns from inside and never reaches the throw.
        missingId:
        {
            // Order of lookups fixes which id is reported: when several views are missing, only
            // the first in this sequence is named.
            id = R.id.button_confirm;
            Button buttonConfirm = rootView.findViewById(id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.text_amount_tip;
            TextView textAmountTip = rootView.findViewById(id);
            if (textAmountTip == null) {
                break missingId;
            }

            id = R.id.text_collection_account;
            TextView textCollectionAccount = rootView.findViewById(id);
            if (textCollectionAccount == null) {
                break missingId;
            }

            id = R.id.text_collection_account_number;
            TextView textCollectionAccountNumber = rootView.findViewById(id);
            if (textCollectionAccountNumber == null) {
                break missingId;
            }

            id = R.id.text_estimated_amount_received;
            TextView textEstimatedAmountReceived = rootView.findViewById(id);
            if (textEstimatedAmountReceived == null) {
                break missingId;
            }

            id = R.id.text_fee_type;
            TextView textFeeType = rootView.findViewById(id);
            if (textFeeType == null) {
                break missingId;
            }

            id = R.id.text_postscript_to_remittance;
            TextView textPostscriptToRemittance = rootView.findViewById(id);
            if (textPostscriptToRemittance == null) {
                break missingId;
            }

            id = R.id.text_purpose_of_remittance;
            TextView textPurposeOfRemittance = rootView.findViewById(id);
            if (textPurposeOfRemittance == null) {
                break missingId;
            }

            id = R.id.text_remittance_account;
            TextView textRemittanceAccount = rootView.findViewById(id);
            if (textRemittanceAccount == null) {
                break missingId;
            }

            id = R.id.text_remittance_account_number;
            TextView textRemittanceAccountNumber = rootView.findViewById(id);
            if (textRemittanceAccountNumber == null) {
                break missingId;
            }

            id = R.id.text_remittance_amount;
            TextView textRemittanceAmount = rootView.findViewById(id);
            if (textRemittanceAmount == null) {
                break missingId;
            }

            id = R.id.text_remittance_service_charge;
            TextView textRemittanceServiceCharge = rootView.findViewById(id);
            if (textRemittanceServiceCharge == null) {
                break missingId;
            }

            id = R.id.text_total_amount_paid;
            TextView textTotalAmountPaid = rootView.findViewById(id);
            if (textTotalAmountPaid == null) {
                break missingId;
            }

            // Here all thirteen locals are non-null; the unchecked cast of rootView is the last
            // thing that can still fail.
            return new ActivityRemittanceConfirmBinding((LinearLayout) rootView, buttonConfirm,
                    textAmountTip, textCollectionAccount, textCollectionAccountNumber,
                    textEstimatedAmountReceived, textFeeType, textPostscriptToRemittance,
                    textPurposeOfRemittance, textRemittanceAccount, textRemittanceAccountNumber,
                    textRemittanceAmount, textRemittanceServiceCharge, textTotalAmountPaid);
        }
        // Reached only through a break. getResourceName turns the int back into a readable name,
        // such as "com.veltatec.ipu:id/text_fee_type", so the message names the layout entry instead
        // of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unresolvable id makes getResourceName throw Resources.NotFoundException instead of
        // this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
