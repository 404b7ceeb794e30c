/*
 * Binds the remittance entry layout to typed fields. inflate builds the view tree from
 * R.layout.activity_remittance and passes its root to bind. bind can also be called directly on a
 * tree built elsewhere. It fetches eighteen child views by id and hands them, with the root, to
 * the private constructor. All fields are final and set once, so an instance exists only when
 * every view was found; the first absent id raises an exception instead.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityRemittanceBinding implements ViewBinding {
    /**
     * Either the view inflated from the layout or the view given to bind, and the tree all other
     * fields were found in. bind casts it to LinearLayout, so a root of another type fails with
     * ClassCastException and no binding is made.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is filled by bind from an id under rootView and is non-null, because
     * bind returns only after all eighteen lookups succeed.
     */
    @NonNull
    public final Button buttonNext;

    @NonNull
    public final EditText editPostscriptToRemittance;

    @NonNull
    public final EditText editPurpose;

    @NonNull
    public final EditText editRemittanceAmount;

    @NonNull
    public final LinearLayout linearAccountCurrency;

    @NonNull
    public final LinearLayout linearReceiver;

    @NonNull
    public final LinearLayout linearRemittanceAccount;

    @NonNull
    public final LinearLayout linearRemittancePurpose;

    @NonNull
    public final LinearLayout linearTransactionCode;

    /**
     * findViewById is generic, so the assignment in bind casts to ListViewForScrollView. The view
     * with R.id.listView must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ListViewForScrollView listView;

    @NonNull
    public final TextView textAccountBalance;

    @NonNull
    public final TextView textAccountCurrency;

    @NonNull
    public final TextView textFileRemark;

    @NonNull
    public final TextView textReceiver;

    @NonNull
    public final TextView textRemittanceAccount;

    @NonNull
    public final TextView textRemittancePurpose;

    @NonNull
    public final TextView textSelectFile;

    @NonNull
    public final TextView textTransactionCode;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share a type, so a
     * swapped argument in the call from bind would compile but wire the wrong view to a field.
     */
    private ActivityRemittanceBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
                                      @NonNull EditText editPostscriptToRemittance, @NonNull EditText editPurpose,
                                      @NonNull EditText editRemittanceAmount, @NonNull LinearLayout linearAccountCurrency,
                                      @NonNull LinearLayout linearReceiver, @NonNull LinearLayout linearRemittanceAccount,
                                      @NonNull LinearLayout linearRemittancePurpose, @NonNull LinearLayout linearTransactionCode,
                                      @NonNull ListViewForScrollView listView, @NonNull TextView textAccountBalance,
                                      @NonNull TextView textAccountCurrency, @NonNull TextView textFileRemark,
                                      @NonNull TextView textReceiver, @NonNull TextView textRemittanceAccount,
                                      @NonNull TextView textRemittancePurpose, @NonNull TextView textSelectFile,
                                      @NonNull TextView textTransactionCode) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.editPostscriptToRemittance = editPostscriptToRemittance;
        this.editPurpose = editPurpose;
        this.editRemittanceAmount = editRemittanceAmount;
        this.linearAccountCurrency = linearAccountCurrency;
        this.linearReceiver = linearReceiver;
        this.linearRemittanceAccount = linearRemittanceAccount;
        this.linearRemittancePurpose = linearRemittancePurpose;
        this.linearTransactionCode = linearTransactionCode;
        this.listView = listView;
        this.textAccountBalance = textAccountBalance;
        this.textAccountCurrency = textAccountCurrency;
        this.textFileRemark = textFileRemark;
        this.textReceiver = textReceiver;
        this.textRemittanceAccount = textRemittanceAccount;
        this.textRemittancePurpose = textRemittancePurpose;
        this.textSelectFile = textSelectFile;
        this.textTransactionCode = textTransactionCode;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no parent-derived layout params and is attached to nothing.
     */
    @NonNull
    public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is passed to addView.
     */
    @NonNull
    public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the call returns the layout's own root
        // rather than the parent. Passing parent still lets the inflater build layout params
        // suited to it. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_remittance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child id is missing the exception is thrown while
        // root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRemittanceBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // The labeled block is a shared exit. Each failed lookup breaks out with id still set to
        // the id just tried, which skips the return and leads to the throw.
        missingId:
        {
            // Lookups run in field order. findViewById searches rootView and all its descendants,
            // so an id may sit at any depth; if an id appears twice, the first match found is
            // used.
            id = R.id.button_next;
            Button buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.edit_postscript_to_remittance;
            EditText editPostscriptToRemittance = rootView.findViewById(id);
            if (editPostscriptToRemittance == null) {
                break missingId;
            }

            id = R.id.edit_purpose;
            EditText editPurpose = rootView.findViewById(id);
            if (editPurpose == null) {
                break missingId;
            }

            id = R.id.edit_remittance_amount;
            EditText editRemittanceAmount = rootView.findViewById(id);
            if (editRemittanceAmount == null) {
                break missingId;
            }

            id = R.id.linear_account_currency;
            LinearLayout linearAccountCurrency = rootView.findViewById(id);
            if (linearAccountCurrency == null) {
                break missingId;
            }

            id = R.id.linear_receiver;
            LinearLayout linearReceiver = rootView.findViewById(id);
            if (linearReceiver == null) {
                break missingId;
            }

            id = R.id.linear_remittance_account;
            LinearLayout linearRemittanceAccount = rootView.findViewById(id);
            if (linearRemittanceAccount == null) {
                break missingId;
            }

            id = R.id.linear_remittance_purpose;
            LinearLayout linearRemittancePurpose = rootView.findViewById(id);
            if (linearRemittancePurpose == null) {
                break missingId;
            }

            id = R.id.linear_transaction_code;
            LinearLayout linearTransactionCode = rootView.findViewById(id);
            if (linearTransactionCode == null) {
                break missingId;
            }

            id = R.id.listView;
            ListViewForScrollView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.text_account_balance;
            TextView textAccountBalance = rootView.findViewById(id);
            if (textAccountBalance == null) {
                break missingId;
            }

            id = R.id.text_account_currency;
            TextView textAccountCurrency = rootView.findViewById(id);
            if (textAccountCurrency == null) {
                break missingId;
            }

            id = R.id.text_file_remark;
            TextView textFileRemark = rootView.findViewById(id);
            if (textFileRemark == null) {
                break missingId;
            }

            id = R.id.text_receiver;
            TextView textReceiver = rootView.findViewById(id);
            if (textReceiver == null) {
                break missingId;
            }

            id = R.id.text_remittance_account;
            TextView textRemittanceAccount = rootView.findViewById(id);
            if (textRemittanceAccount == null) {
                break missingId;
            }

            id = R.id.text_remittance_purpose;
            TextView textRemittancePurpose = rootView.findViewById(id);
            if (textRemittancePurpose == null) {
                break missingId;
            }

            id = R.id.text_select_file;
            TextView textSelectFile = rootView.findViewById(id);
            if (textSelectFile == null) {
                break missingId;
            }

            id = R.id.text_transaction_code;
            TextView textTransactionCode = rootView.findViewById(id);
            if (textTransactionCode == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root is cast here,
            // after every lookup, so a root that is not a LinearLayout passes all checks and then
            // fails with ClassCastException.
            return new ActivityRemittanceBinding((LinearLayout) rootView, buttonNext,
                    editPostscriptToRemittance, editPurpose, editRemittanceAmount,
                    linearAccountCurrency, linearReceiver, linearRemittanceAccount,
                    linearRemittancePurpose, linearTransactionCode, listView, textAccountBalance,
                    textAccountCurrency, textFileRemark, textReceiver, textRemittanceAccount,
                    textRemittancePurpose, textSelectFile, textTransactionCode);
        }
        // Reached only through a break, so id is the lookup that failed. getResourceName gives the
        // full package:type/entry form, for example "com.veltatec.ipu:id/button_next" when the
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // If getResourceName cannot resolve id, it throws Resources.NotFoundException before this
        // message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
