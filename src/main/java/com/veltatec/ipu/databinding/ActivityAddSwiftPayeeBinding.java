/*
 * Binds the 24 views of the activity_add_swift_payee layout, plus its root LinearLayout, to final
 * fields. The views are a next button, eight text inputs, ten LinearLayout rows and five text
 * labels. Both inflate methods build the view tree and route it through bind. bind is also the
 * entry point for a tree built elsewhere. bind fetches every view by id in a fixed order and stops
 * at the first one that is absent, so a returned instance never has a null field. The only state
 * is these fields, assigned once in the private constructor and never reassigned.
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

public final class ActivityAddSwiftPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * bind requires editAccountHolder and both the first and last name inputs to exist in the layout
   * at the same time; none of the three is optional.
   */
  @NonNull
  public final EditText editAccountHolder;

  @NonNull
  public final EditText editAccountHolderFirstName;

  @NonNull
  public final EditText editAccountHolderLastName;

  @NonNull
  public final EditText editAccountNum;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editCnaps;

  @NonNull
  public final EditText editSwiftCode;

  @NonNull
  public final EditText editTaxIdNumber;

  /**
   * The fields from here through linearTaxIdNumber are typed LinearLayout. findViewById's result
   * is cast when assigned in bind, so a view with one of these ids but a different type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout linearAccountCountry;

  @NonNull
  public final LinearLayout linearAccountHolderCompany;

  @NonNull
  public final LinearLayout linearAccountHolderPersonal;

  @NonNull
  public final LinearLayout linearAccountNationality;

  /**
   * Required like every other field; bind fails if this id is absent from the layout.
   */
  @NonNull
  public final LinearLayout linearAccountNationalityJapanOnly;

  @NonNull
  public final LinearLayout linearAccountType;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final LinearLayout linearCurrencyTransfer;

  @NonNull
  public final LinearLayout linearPayeeType;

  @NonNull
  public final LinearLayout linearTaxIdNumber;

  /**
   * The five labels below are plain TextViews, so the views with these ids may be any TextView
   * subclass.
   */
  @NonNull
  public final TextView textAccountCountry;

  @NonNull
  public final TextView textAccountNationality;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textPayeeType;

  /**
   * Takes 25 views in the same order as the fields. Several neighbouring parameters share a type,
   * so swapping two of them still compiles but stores the wrong view in a field.
   */
  private ActivityAddSwiftPayeeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAccountHolder, @NonNull EditText editAccountHolderFirstName,
      @NonNull EditText editAccountHolderLastName, @NonNull EditText editAccountNum,
      @NonNull EditText editBankName, @NonNull EditText editCnaps, @NonNull EditText editSwiftCode,
      @NonNull EditText editTaxIdNumber, @NonNull LinearLayout linearAccountCountry,
      @NonNull LinearLayout linearAccountHolderCompany,
      @NonNull LinearLayout linearAccountHolderPersonal,
      @NonNull LinearLayout linearAccountNationality,
      @NonNull LinearLayout linearAccountNationalityJapanOnly,
      @NonNull LinearLayout linearAccountType, @NonNull LinearLayout linearCurrency,
      @NonNull LinearLayout linearCurrencyTransfer, @NonNull LinearLayout linearPayeeType,
      @NonNull LinearLayout linearTaxIdNumber, @NonNull TextView textAccountCountry,
      @NonNull TextView textAccountNationality, @NonNull TextView textAccountType,
      @NonNull TextView textCurrency, @NonNull TextView textPayeeType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAccountHolder = editAccountHolder;
    this.editAccountHolderFirstName = editAccountHolderFirstName;
    this.editAccountHolderLastName = editAccountHolderLastName;
    this.editAccountNum = editAccountNum;
    this.editBankName = editBankName;
    this.editCnaps = editCnaps;
    this.editSwiftCode = editSwiftCode;
    this.editTaxIdNumber = editTaxIdNumber;
    this.linearAccountCountry = linearAccountCountry;
    this.linearAccountHolderCompany = linearAccountHolderCompany;
    this.linearAccountHolderPersonal = linearAccountHolderPersonal;
    this.linearAccountNationality = linearAccountNationality;
    this.linearAccountNationalityJapanOnly = linearAccountNationalityJapanOnly;
    this.linearAccountType = linearAccountType;
    this.linearCurrency = linearCurrency;
    this.linearCurrencyTransfer = linearCurrencyTransfer;
    this.linearPayeeType = linearPayeeType;
    this.linearTaxIdNumber = linearTaxIdNumber;
    this.textAccountCountry = textAccountCountry;
    this.textAccountNationality = textAccountNationality;
    this.textAccountType = textAccountType;
    this.textCurrency = textCurrency;
    this.textPayeeType = textPayeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSwiftPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSwiftPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only supplies layout parameters, and
    // the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_swift_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSwiftPayeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first failure. If both edit_cnaps and
    // text_currency are absent, only edit_cnaps is named, because the break happens before
    // text_currency is looked up.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_account_holder;
      EditText editAccountHolder = rootView.findViewById(id);
      if (editAccountHolder == null) {
        break missingId;
      }

      id = R.id.edit_account_holder_first_name;
      EditText editAccountHolderFirstName = rootView.findViewById(id);
      if (editAccountHolderFirstName == null) {
        break missingId;
      }

      id = R.id.edit_account_holder_last_name;
      EditText editAccountHolderLastName = rootView.findViewById(id);
      if (editAccountHolderLastName == null) {
        break missingId;
      }

      id = R.id.edit_account_num;
      EditText editAccountNum = rootView.findViewById(id);
      if (editAccountNum == null) {
        break missingId;
      }

      id = R.id.edit_bank_name;
      EditText editBankName = rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_cnaps;
      EditText editCnaps = rootView.findViewById(id);
      if (editCnaps == null) {
        break missingId;
      }

      id = R.id.edit_swift_code;
      EditText editSwiftCode = rootView.findViewById(id);
      if (editSwiftCode == null) {
        break missingId;
      }

      id = R.id.edit_tax_id_number;
      EditText editTaxIdNumber = rootView.findViewById(id);
      if (editTaxIdNumber == null) {
        break missingId;
      }

      id = R.id.linear_account_country;
      LinearLayout linearAccountCountry = rootView.findViewById(id);
      if (linearAccountCountry == null) {
        break missingId;
      }

      id = R.id.linear_account_holder_company;
      LinearLayout linearAccountHolderCompany = rootView.findViewById(id);
      if (linearAccountHolderCompany == null) {
        break missingId;
      }

      id = R.id.linear_account_holder_personal;
      LinearLayout linearAccountHolderPersonal = rootView.findViewById(id);
      if (linearAccountHolderPersonal == null) {
        break missingId;
      }

      id = R.id.linear_account_nationality;
      LinearLayout linearAccountNationality = rootView.findViewById(id);
      if (linearAccountNationality == null) {
        break missingId;
      }

      id = R.id.linear_account_nationality_japan_only;
      LinearLayout linearAccountNationalityJapanOnly = rootView.findViewById(id);
      if (linearAccountNationalityJapanOnly == null) {
        break missingId;
      }

      id = R.id.linear_account_type;
      LinearLayout linearAccountType = rootView.findViewById(id);
      if (linearAccountType == null) {
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        break missingId;
      }

      id = R.id.linear_currency_transfer;
      LinearLayout linearCurrencyTransfer = rootView.findViewById(id);
      if (linearCurrencyTransfer == null) {
        break missingId;
      }

      id = R.id.linear_payee_type;
      LinearLayout linearPayeeType = rootView.findViewById(id);
      if (linearPayeeType == null) {
        break missingId;
      }

      id = R.id.linear_tax_id_number;
      LinearLayout linearTaxIdNumber = rootView.findViewById(id);
      if (linearTaxIdNumber == null) {
        break missingId;
      }

      id = R.id.text_account_country;
      TextView textAccountCountry = rootView.findViewById(id);
      if (textAccountCountry == null) {
        break missingId;
      }

      id = R.id.text_account_nationality;
      TextView textAccountNationality = rootView.findViewById(id);
      if (textAccountNationality == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_payee_type;
      TextView textPayeeType = rootView.findViewById(id);
      if (textPayeeType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddSwiftPayeeBinding((LinearLayout) rootView, buttonNext,
          editAccountHolder, editAccountHolderFirstName, editAccountHolderLastName, editAccountNum,
          editBankName, editCnaps, editSwiftCode, editTaxIdNumber, linearAccountCountry,
          linearAccountHolderCompany, linearAccountHolderPersonal, linearAccountNationality,
          linearAccountNationalityJapanOnly, linearAccountType, linearCurrency,
          linearCurrencyTransfer, linearPayeeType, linearTaxIdNumber, textAccountCountry,
          textAccountNationality, textAccountType, textCurrency, textPayeeType);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // exception names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
