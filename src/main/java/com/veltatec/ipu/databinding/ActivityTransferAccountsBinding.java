/*
 * Connects the activity_transfer_accounts layout to typed references of mixed kinds: one Button,
 * seven EditTexts, two nested LinearLayouts and seven TextViews. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves every ID in order and constructs the
 * binding only if all seventeen are present. Otherwise it throws with the name of the first
 * missing ID. The instance then exposes final fields for the caller to read input from and attach
 * listeners to.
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

import com.veltatec.ipu.R;

/**
 * Holds final references into one inflated tree. Because the field types differ, each declared
 * type must match the kind of view the layout places at that ID.
 */
public final class ActivityTransferAccountsBinding implements ViewBinding {
  /**
   * Handed back by getRoot. bind casts it, so the layout's outermost element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editAccountHolderName;

  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final EditText editPostscriptOfTransfer;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final EditText editTheNameOfTheBank;

  @NonNull
  public final EditText editTheSwiftCodeOfBank;

  @NonNull
  public final EditText editTransferAmount;

  /**
   * A container inside the root, separate from rootView. It is bound like any other child and
   * needs its own ID in the layout.
   */
  @NonNull
  public final LinearLayout linearPaymentAccount;

  @NonNull
  public final LinearLayout linearTransferPurpose;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textSepa;

  @NonNull
  public final TextView textTransferPurpose;

  /**
   * Invoked only by bind after each view is confirmed non-null. Several arguments share the
   * EditText or TextView type, so reordering them in the call would compile and wire the wrong
   * fields. The order must stay in step with bind.
   */
  private ActivityTransferAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editAccountHolderName,
      @NonNull EditText editAccountNumber, @NonNull EditText editPostscriptOfTransfer,
      @NonNull EditText editPurpose, @NonNull EditText editTheNameOfTheBank,
      @NonNull EditText editTheSwiftCodeOfBank, @NonNull EditText editTransferAmount,
      @NonNull LinearLayout linearPaymentAccount, @NonNull LinearLayout linearTransferPurpose,
      @NonNull TextView textAccountBalance, @NonNull TextView textAddress, @NonNull TextView textCity,
      @NonNull TextView textCountry, @NonNull TextView textPaymentAccount,
      @NonNull TextView textSepa, @NonNull TextView textTransferPurpose) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAccountHolderName = editAccountHolderName;
    this.editAccountNumber = editAccountNumber;
    this.editPostscriptOfTransfer = editPostscriptOfTransfer;
    this.editPurpose = editPurpose;
    this.editTheNameOfTheBank = editTheNameOfTheBank;
    this.editTheSwiftCodeOfBank = editTheSwiftCodeOfBank;
    this.editTransferAmount = editTransferAmount;
    this.linearPaymentAccount = linearPaymentAccount;
    this.linearTransferPurpose = linearTransferPurpose;
    this.textAccountBalance = textAccountBalance;
    this.textAddress = textAddress;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textPaymentAccount = textPaymentAccount;
    this.textSepa = textSepa;
    this.textTransferPurpose = textTransferPurpose;
  }

  /**
   * Implements ViewBinding by returning the LinearLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from any
   * container.
   */
  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to inflate with attachToRoot false lets the inflater size the root for that
   * parent. addView below then attaches it only on request.
   */
  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_accounts, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search the inflated root itself, so the result is the same whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated by other code too, if it is a LinearLayout holding all seventeen IDs
   * with matching view kinds.
   */
  @NonNull
  public static ActivityTransferAccountsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Any null lookup breaks out here, skipping the return and reaching the throw. The block is
    // the only failure route.
    missingId: {
      id = R.id.button_next;
      // findViewById is generic, so the view is cast to the assigned type. A view of another class
      // at this ID throws ClassCastException, whereas a missing ID yields null and takes the
      // break.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_account_holder_name;
      EditText editAccountHolderName = rootView.findViewById(id);
      if (editAccountHolderName == null) {
        break missingId;
      }

      id = R.id.edit_account_number;
      EditText editAccountNumber = rootView.findViewById(id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_postscript_of_transfer;
      EditText editPostscriptOfTransfer = rootView.findViewById(id);
      if (editPostscriptOfTransfer == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_the_name_of_the_bank;
      EditText editTheNameOfTheBank = rootView.findViewById(id);
      if (editTheNameOfTheBank == null) {
        break missingId;
      }

      id = R.id.edit_the_swift_code_of_bank;
      EditText editTheSwiftCodeOfBank = rootView.findViewById(id);
      if (editTheSwiftCodeOfBank == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = rootView.findViewById(id);
      if (editTransferAmount == null) {
        break missingId;
      }

      // Nested LinearLayouts are found the same way as leaf views, by searching rootView's
      // descendants.
      id = R.id.linear_payment_account;
      LinearLayout linearPaymentAccount = rootView.findViewById(id);
      if (linearPaymentAccount == null) {
        break missingId;
      }

      id = R.id.linear_transfer_purpose;
      LinearLayout linearTransferPurpose = rootView.findViewById(id);
      if (linearTransferPurpose == null) {
        break missingId;
      }

      id = R.id.text_account_balance;
      TextView textAccountBalance = rootView.findViewById(id);
      if (textAccountBalance == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      // Example: if everything before this is found but text_payment_account is absent, id holds
      // R.id.text_payment_account after the break, and the exception names it.
      id = R.id.text_payment_account;
      TextView textPaymentAccount = rootView.findViewById(id);
      if (textPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_sepa;
      TextView textSepa = rootView.findViewById(id);
      if (textSepa == null) {
        break missingId;
      }

      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTransferAccountsBinding((LinearLayout) rootView, buttonNext,
          editAccountHolderName, editAccountNumber, editPostscriptOfTransfer, editPurpose,
          editTheNameOfTheBank, editTheSwiftCodeOfBank, editTransferAmount, linearPaymentAccount,
          linearTransferPurpose, textAccountBalance, textAddress, textCity, textCountry,
          textPaymentAccount, textSepa, textTransferPurpose);
    }
    // Maps the int ID to its full resource name, such as package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
