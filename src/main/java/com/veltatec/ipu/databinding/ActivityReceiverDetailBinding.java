/*
 * Collects the twenty-three child views of the activity_receiver_detail layout, two LinearLayouts
 * and twenty-one TextViews, into one object with typed, non-null public fields. Either inflate
 * overload creates the layout and hands its root to bind, which can also be called directly on a
 * root that already exists. bind looks every id up in a fixed order and builds the binding through
 * the private constructor when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id, so no partly filled instance is ever returned.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Implements ViewBinding, so getRoot gives the LinearLayout root to code that only knows the
 * interface.
 */
public final class ActivityReceiverDetailBinding implements ViewBinding {
  /**
   * Set once from the root that bind received, after casting it to LinearLayout; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearButtons and linearLimit are the only LinearLayout fields; all the others are TextViews.
   */
  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearLimit;

  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCnaps;

  /**
   * textCountry and textCountryRegion, like textCurrencyAccount and textIbanAccount, are separate
   * fields bound to separate ids, so each id must exist in the layout on its own.
   */
  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCountryRegion;

  @NonNull
  public final TextView textCurrencyAccount;

  @NonNull
  public final TextView textDailyAmount;

  /**
   * Typed as TextView, so bind only requires the view with id text_delete to be a TextView or a
   * subclass; the same holds for textModify.
   */
  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDetailAddress;

  @NonNull
  public final TextView textDistrictCountyState;

  @NonNull
  public final TextView textIbanAccount;

  @NonNull
  public final TextView textModify;

  @NonNull
  public final TextView textMonthlyAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayeeType;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textProvinceCity;

  @NonNull
  public final TextView textSingleAmount;

  @NonNull
  public final TextView textSwiftCode;

  /**
   * Only bind calls this, after all twenty-three lookups succeeded, and the fields are copied
   * without checks. Twenty-one parameters are TextViews in a row, so the compiler would accept any
   * two swapped; the call in bind must keep exactly this order.
   */
  private ActivityReceiverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtons, @NonNull LinearLayout linearLimit,
      @NonNull TextView textAccountHolder, @NonNull TextView textAccountType,
      @NonNull TextView textBankName, @NonNull TextView textCnaps, @NonNull TextView textCountry,
      @NonNull TextView textCountryRegion, @NonNull TextView textCurrencyAccount,
      @NonNull TextView textDailyAmount, @NonNull TextView textDelete,
      @NonNull TextView textDetailAddress, @NonNull TextView textDistrictCountyState,
      @NonNull TextView textIbanAccount, @NonNull TextView textModify,
      @NonNull TextView textMonthlyAmount, @NonNull TextView textName,
      @NonNull TextView textPayeeType, @NonNull TextView textPhone,
      @NonNull TextView textPostalCode, @NonNull TextView textProvinceCity,
      @NonNull TextView textSingleAmount, @NonNull TextView textSwiftCode) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
    this.linearLimit = linearLimit;
    this.textAccountHolder = textAccountHolder;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
    this.textCnaps = textCnaps;
    this.textCountry = textCountry;
    this.textCountryRegion = textCountryRegion;
    this.textCurrencyAccount = textCurrencyAccount;
    this.textDailyAmount = textDailyAmount;
    this.textDelete = textDelete;
    this.textDetailAddress = textDetailAddress;
    this.textDistrictCountyState = textDistrictCountyState;
    this.textIbanAccount = textIbanAccount;
    this.textModify = textModify;
    this.textMonthlyAmount = textMonthlyAmount;
    this.textName = textName;
    this.textPayeeType = textPayeeType;
    this.textPhone = textPhone;
    this.textPostalCode = textPostalCode;
    this.textProvinceCity = textProvinceCity;
    this.textSingleAmount = textSingleAmount;
    this.textSwiftCode = textSwiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller is responsible for putting getRoot()
   * into a view hierarchy.
   */
  @NonNull
  public static ActivityReceiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than the parent, which bind needs to
    // cast. A parent, if given, contributes only layout params, and attaching happens in the next
    // step when requested.
    View root = inflater.inflate(R.layout.activity_receiver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out of this block to the throw below; only a pass with all
    // twenty-three views found returns from inside it.
    missingId: {
      id = R.id.linear_buttons;
      // findViewById checks the root itself and then its descendants, returning null when no view
      // carries the id.
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_limit;
      LinearLayout linearLimit = rootView.findViewById(id);
      if (linearLimit == null) {
        break missingId;
      }

      id = R.id.text_account_holder;
      TextView textAccountHolder = rootView.findViewById(id);
      if (textAccountHolder == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_cnaps;
      TextView textCnaps = rootView.findViewById(id);
      if (textCnaps == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      id = R.id.text_currency_account;
      TextView textCurrencyAccount = rootView.findViewById(id);
      if (textCurrencyAccount == null) {
        break missingId;
      }

      id = R.id.text_daily_amount;
      TextView textDailyAmount = rootView.findViewById(id);
      if (textDailyAmount == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_detail_address;
      TextView textDetailAddress = rootView.findViewById(id);
      if (textDetailAddress == null) {
        break missingId;
      }

      id = R.id.text_district_county_state;
      TextView textDistrictCountyState = rootView.findViewById(id);
      if (textDistrictCountyState == null) {
        break missingId;
      }

      id = R.id.text_iban_account;
      TextView textIbanAccount = rootView.findViewById(id);
      if (textIbanAccount == null) {
        break missingId;
      }

      id = R.id.text_modify;
      TextView textModify = rootView.findViewById(id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_monthly_amount;
      TextView textMonthlyAmount = rootView.findViewById(id);
      if (textMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_province_city;
      TextView textProvinceCity = rootView.findViewById(id);
      if (textProvinceCity == null) {
        break missingId;
      }

      id = R.id.text_single_amount;
      TextView textSingleAmount = rootView.findViewById(id);
      if (textSingleAmount == null) {
        break missingId;
      }

      id = R.id.text_swift_code;
      TextView textSwiftCode = rootView.findViewById(id);
      if (textSwiftCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even when every child id was found.
      return new ActivityReceiverDetailBinding((LinearLayout) rootView, linearButtons, linearLimit,
          textAccountHolder, textAccountType, textBankName, textCnaps, textCountry, textCountryRegion,
          textCurrencyAccount, textDailyAmount, textDelete, textDetailAddress,
          textDistrictCountyState, textIbanAccount, textModify, textMonthlyAmount, textName,
          textPayeeType, textPhone, textPostalCode, textProvinceCity, textSingleAmount,
          textSwiftCode);
    }
    // Example: if the first three lookups succeed and text_account_type is absent, id still equals
    // R.id.text_account_type. The message then reads 'Missing required view with ID: ' followed by
    // its full package:id/text_account_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
