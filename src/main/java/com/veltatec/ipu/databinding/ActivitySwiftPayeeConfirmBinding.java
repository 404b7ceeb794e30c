/*
 * Holds typed references to the buttons, row containers and text views of the
 * activity_swift_payee_confirm layout, so callers can use them without their own lookups. A caller
 * either inflates the layout through one of the two inflate methods or hands an already inflated
 * tree to bind. Both paths end in bind, which looks up each required id in a fixed order and only
 * then calls the private constructor. Because construction happens only after every lookup
 * succeeds, each public field of a returned instance is non-null. The fields are final, so the
 * references do not change after construction, and a layout lacking any of the ids makes bind
 * throw instead of returning a partial object.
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

public final class ActivitySwiftPayeeConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are looked up first in bind, so a layout missing one of these three is reported before
   * any container or text view is checked.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonEdit;

  /**
   * Row containers: this class only holds them and sets no property on them, so any change to
   * their visibility or children is up to the code holding the binding.
   */
  @NonNull
  public final LinearLayout linearAccountHolderCompany;

  @NonNull
  public final LinearLayout linearAccountHolderPersonal;

  @NonNull
  public final LinearLayout linearAccountNationalityJapanOnly;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearCurrencyTransfer;

  @NonNull
  public final LinearLayout linearTaxIdNumber;

  /**
   * bind looks up the text views in alphabetical order of their ids, after the buttons and
   * containers; the first absent id in that order is the one reported.
   */
  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textAccountHolderFirstName;

  @NonNull
  public final TextView textAccountHolderLastName;

  @NonNull
  public final TextView textAccountNationality;

  @NonNull
  public final TextView textAccountNum;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankCountry;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCcy;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCnaps;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textDetailAddress;

  @NonNull
  public final TextView textPayeeType;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textReceiverCountry;

  @NonNull
  public final TextView textSwiftCode;

  @NonNull
  public final TextView textTaxIdNumber;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private ActivitySwiftPayeeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull Button buttonDel, @NonNull Button buttonEdit,
      @NonNull LinearLayout linearAccountHolderCompany,
      @NonNull LinearLayout linearAccountHolderPersonal,
      @NonNull LinearLayout linearAccountNationalityJapanOnly,
      @NonNull LinearLayout linearButtons, @NonNull LinearLayout linearCurrencyTransfer,
      @NonNull LinearLayout linearTaxIdNumber, @NonNull TextView textAccountHolder,
      @NonNull TextView textAccountHolderFirstName, @NonNull TextView textAccountHolderLastName,
      @NonNull TextView textAccountNationality, @NonNull TextView textAccountNum,
      @NonNull TextView textAccountType, @NonNull TextView textBankCountry,
      @NonNull TextView textBankName, @NonNull TextView textCcy, @NonNull TextView textCity,
      @NonNull TextView textCnaps, @NonNull TextView textCountryCode,
      @NonNull TextView textDetailAddress, @NonNull TextView textPayeeType,
      @NonNull TextView textPhone, @NonNull TextView textPostalCode,
      @NonNull TextView textProvince, @NonNull TextView textReceiverCountry,
      @NonNull TextView textSwiftCode, @NonNull TextView textTaxIdNumber) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDel = buttonDel;
    this.buttonEdit = buttonEdit;
    this.linearAccountHolderCompany = linearAccountHolderCompany;
    this.linearAccountHolderPersonal = linearAccountHolderPersonal;
    this.linearAccountNationalityJapanOnly = linearAccountNationalityJapanOnly;
    this.linearButtons = linearButtons;
    this.linearCurrencyTransfer = linearCurrencyTransfer;
    this.linearTaxIdNumber = linearTaxIdNumber;
    this.textAccountHolder = textAccountHolder;
    this.textAccountHolderFirstName = textAccountHolderFirstName;
    this.textAccountHolderLastName = textAccountHolderLastName;
    this.textAccountNationality = textAccountNationality;
    this.textAccountNum = textAccountNum;
    this.textAccountType = textAccountType;
    this.textBankCountry = textBankCountry;
    this.textBankName = textBankName;
    this.textCcy = textCcy;
    this.textCity = textCity;
    this.textCnaps = textCnaps;
    this.textCountryCode = textCountryCode;
    this.textDetailAddress = textDetailAddress;
    this.textPayeeType = textPayeeType;
    this.textPhone = textPhone;
    this.textPostalCode = textPostalCode;
    this.textProvince = textProvince;
    this.textReceiverCountry = textReceiverCountry;
    this.textSwiftCode = textSwiftCode;
    this.textTaxIdNumber = textTaxIdNumber;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater then builds no layout params for the root, so the root's
   * layout_ attributes take effect only once the caller adds the view somewhere with params.
   */
  @NonNull
  public static ActivitySwiftPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the call returns the layout's own root rather than
   * the parent. A non-null parent only supplies layout params, and attaching is then done by hand.
   */
  @NonNull
  public static ActivitySwiftPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swift_payee_confirm, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing id throws while the inflated view
    // stays inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere. findViewById searches rootView and
   * its descendants, and if an id appears more than once, the first match it finds is used.
   */
  @NonNull
  public static ActivitySwiftPayeeConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still naming the view that failed and
    // skips the constructor. Only a break reaches the code after the block, because the block's
    // last statement is a return.
    missingId: {
      // Example: if the layout lacks button_del, button_confirm is found, then id becomes
      // R.id.button_del and that lookup returns null. The break reaches the throw with that id,
      // and no later view is checked.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_del;
      Button buttonDel = rootView.findViewById(id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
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

      id = R.id.linear_account_nationality_japan_only;
      LinearLayout linearAccountNationalityJapanOnly = rootView.findViewById(id);
      if (linearAccountNationalityJapanOnly == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_currency_transfer;
      LinearLayout linearCurrencyTransfer = rootView.findViewById(id);
      if (linearCurrencyTransfer == null) {
        break missingId;
      }

      id = R.id.linear_tax_id_number;
      LinearLayout linearTaxIdNumber = rootView.findViewById(id);
      if (linearTaxIdNumber == null) {
        break missingId;
      }

      // From here on, every lookup expects a TextView. A view with a matching id but another type
      // fails with ClassCastException on assignment, not with the missing-id message.
      id = R.id.text_account_holder;
      TextView textAccountHolder = rootView.findViewById(id);
      if (textAccountHolder == null) {
        break missingId;
      }

      id = R.id.text_account_holder_first_name;
      TextView textAccountHolderFirstName = rootView.findViewById(id);
      if (textAccountHolderFirstName == null) {
        break missingId;
      }

      id = R.id.text_account_holder_last_name;
      TextView textAccountHolderLastName = rootView.findViewById(id);
      if (textAccountHolderLastName == null) {
        break missingId;
      }

      id = R.id.text_account_nationality;
      TextView textAccountNationality = rootView.findViewById(id);
      if (textAccountNationality == null) {
        break missingId;
      }

      id = R.id.text_account_num;
      TextView textAccountNum = rootView.findViewById(id);
      if (textAccountNum == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_bank_country;
      TextView textBankCountry = rootView.findViewById(id);
      if (textBankCountry == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_ccy;
      TextView textCcy = rootView.findViewById(id);
      if (textCcy == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_cnaps;
      TextView textCnaps = rootView.findViewById(id);
      if (textCnaps == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      TextView textCountryCode = rootView.findViewById(id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.text_detail_address;
      TextView textDetailAddress = rootView.findViewById(id);
      if (textDetailAddress == null) {
        break missingId;
      }

      id = R.id.text_payee_type;
      TextView textPayeeType = rootView.findViewById(id);
      if (textPayeeType == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_postal_code;
      TextView textPostalCode = rootView.findViewById(id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.text_province;
      TextView textProvince = rootView.findViewById(id);
      if (textProvince == null) {
        break missingId;
      }

      id = R.id.text_receiver_country;
      TextView textReceiverCountry = rootView.findViewById(id);
      if (textReceiverCountry == null) {
        break missingId;
      }

      id = R.id.text_swift_code;
      TextView textSwiftCode = rootView.findViewById(id);
      if (textSwiftCode == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the local references is non-null.
      id = R.id.text_tax_id_number;
      TextView textTaxIdNumber = rootView.findViewById(id);
      if (textTaxIdNumber == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; a root of another type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivitySwiftPayeeConfirmBinding((LinearLayout) rootView, buttonConfirm, buttonDel,
          buttonEdit, linearAccountHolderCompany, linearAccountHolderPersonal,
          linearAccountNationalityJapanOnly, linearButtons, linearCurrencyTransfer,
          linearTaxIdNumber, textAccountHolder, textAccountHolderFirstName,
          textAccountHolderLastName, textAccountNationality, textAccountNum, textAccountType,
          textBankCountry, textBankName, textCcy, textCity, textCnaps, textCountryCode,
          textDetailAddress, textPayeeType, textPhone, textPostalCode, textProvince,
          textReceiverCountry, textSwiftCode, textTaxIdNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so inflate and bind declare no exception, and a mismatched layout surfaces
    // at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
