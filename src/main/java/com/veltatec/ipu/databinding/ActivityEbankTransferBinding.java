/*
 * Holds final references to the 17 required views of the activity_ebank_transfer layout: one
 * Button, seven EditTexts, two LinearLayouts and seven TextViews. inflate builds the layout and
 * passes its root to bind. bind checks each id in field order, builds the binding only when every
 * view is present, and otherwise throws with the resource name of the first absent one. Field
 * values never change after construction, and getRoot hands back the top-level LinearLayout.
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
 * Instances are made only by bind through the private constructor, so every field has passed a
 * null check.
 */
public final class ActivityEbankTransferBinding implements ViewBinding {
  /**
   * The view bind received, kept as the layout's top-level LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view bind looks up; if it is missing, no later lookup runs.
   */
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
   * Only assigns its arguments; it checks nothing, because bind has already rejected every null
   * before calling it.
   */
  private ActivityEbankTransferBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAccountHolderName, @NonNull EditText editAccountNumber,
      @NonNull EditText editPostscriptOfTransfer, @NonNull EditText editPurpose,
      @NonNull EditText editTheNameOfTheBank, @NonNull EditText editTheSwiftCodeOfBank,
      @NonNull EditText editTransferAmount, @NonNull LinearLayout linearPaymentAccount,
      @NonNull LinearLayout linearTransferPurpose, @NonNull TextView textAccountBalance,
      @NonNull TextView textAddress, @NonNull TextView textCity, @NonNull TextView textCountry,
      @NonNull TextView textPaymentAccount, @NonNull TextView textSepa,
      @NonNull TextView textTransferPurpose) {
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
   * Returns the stored root; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityEbankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so its return value is the layout root and not
   * parent. Attachment is then done by hand only when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEbankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebank_transfer, parent, false);
    // When true, the root is attached before bind runs, so a failed lookup still leaves it inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each of the 17 views under rootView, in field order. id is updated before each lookup,
   * so on failure it names the view that was not found. Returns a fully populated binding or
   * throws; there is no partial result.
   */
  @NonNull
  public static ActivityEbankTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Exiting through break skips the return and reaches the error path with the failed id.
    // Completing the block normally is not possible, because it ends in a return.
    missingId: {
      id = R.id.button_next;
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

      // Ids are matched exactly as declared in R.id; a view with this id but another class would
      // throw ClassCastException on assignment rather than count as missing.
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
      // Only the first null stops the chain. With edit_transfer_amount and text_sepa both missing,
      // the message names edit_transfer_amount alone.
      if (editTransferAmount == null) {
        break missingId;
      }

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

      // Last of the 17 checks; construction is reached only after it succeeds.
      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      // Requires the root view itself to be a LinearLayout for the cast. Arguments follow the
      // constructor's order, so two EditTexts swapped here would compile and silently bind the
      // wrong fields.
      return new ActivityEbankTransferBinding((LinearLayout) rootView, buttonNext,
          editAccountHolderName, editAccountNumber, editPostscriptOfTransfer, editPurpose,
          editTheNameOfTheBank, editTheSwiftCodeOfBank, editTransferAmount, linearPaymentAccount,
          linearTransferPurpose, textAccountBalance, textAddress, textCity, textCountry,
          textPaymentAccount, textSepa, textTransferPurpose);
    }
    // Converts the numeric id into a package:id/entry name, so a missing text_city reports a name
    // ending in id/text_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away instead of returning a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
