/*
 * Binds the activity_add_receiver layout to typed view references. inflate builds the view tree
 * from that resource and hands its root to bind, which looks up thirty-two required child views by
 * id. bind passes them, with the root, to the private constructor, which stores them in final
 * fields. Because construction happens only inside bind after every lookup has succeeded, each
 * instance holds non-null views taken from one tree. If any id is absent, bind stops at the first
 * missing one and throws a NullPointerException that names it.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Instances never change after construction: all fields are final, and the only way to get one is
 * through the static inflate or bind factories.
 */
public final class ActivityAddReceiverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same View object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  /**
   * The fourteen EditText fields from here through editSwiftCode are listed alphabetically, in the
   * same order as the constructor parameters and bind's lookups.
   */
  @NonNull
  public final EditText editAccountCnaps;

  @NonNull
  public final EditText editAccountHolder;

  @NonNull
  public final EditText editAccountNum;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editDaily;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editDistrictCounty;

  @NonNull
  public final EditText editMonthly;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPostalCode;

  @NonNull
  public final EditText editProvinceCity;

  @NonNull
  public final EditText editSingle;

  @NonNull
  public final EditText editSwiftCode;

  /**
   * The two ImageView fields come next, followed by nine LinearLayout fields and six TextView
   * fields, all still in alphabetical order.
   */
  @NonNull
  public final ImageView imageLimit;

  @NonNull
  public final ImageView imageReceiverAddress;

  @NonNull
  public final LinearLayout linearAccountCountry;

  @NonNull
  public final LinearLayout linearAccountType;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final LinearLayout linearCurrencyAccount;

  @NonNull
  public final LinearLayout linearLimit;

  @NonNull
  public final LinearLayout linearLimitContent;

  @NonNull
  public final LinearLayout linearPayeeType;

  @NonNull
  public final LinearLayout linearReceiverAddress;

  @NonNull
  public final LinearLayout linearReceiverAddressContent;

  @NonNull
  public final TextView textAccountCountry;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCurrencyAccount;

  @NonNull
  public final TextView textPayeeType;

  @NonNull
  public final TextView textQueryCnaps;

  /**
   * Many parameters share a type (fourteen EditText, nine LinearLayout), so the compiler cannot
   * catch two of them swapped in bind's call. Such a swap would compile and silently wire the
   * wrong view to a field.
   */
  private ActivityAddReceiverBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
                                     @NonNull EditText editAccountCnaps,
                                     @NonNull EditText editAccountHolder,
                                     @NonNull EditText editAccountNum,
                                     @NonNull EditText editBankName, @NonNull EditText editDaily,
                                     @NonNull EditText editDetailAddress,
                                     @NonNull EditText editDistrictCounty,
                                     @NonNull EditText editMonthly, @NonNull EditText editName,
                                     @NonNull EditText editPhone,
                                     @NonNull EditText editPostalCode,
                                     @NonNull EditText editProvinceCity,
                                     @NonNull EditText editSingle,
                                     @NonNull EditText editSwiftCode, @NonNull ImageView imageLimit,
                                     @NonNull ImageView imageReceiverAddress,
                                     @NonNull LinearLayout linearAccountCountry,
                                     @NonNull LinearLayout linearAccountType,
                                     @NonNull LinearLayout linearCountry,
                                     @NonNull LinearLayout linearCurrencyAccount,
                                     @NonNull LinearLayout linearLimit,
                                     @NonNull LinearLayout linearLimitContent,
                                     @NonNull LinearLayout linearPayeeType,
                                     @NonNull LinearLayout linearReceiverAddress,
                                     @NonNull LinearLayout linearReceiverAddressContent,
                                     @NonNull TextView textAccountCountry,
                                     @NonNull TextView textAccountType,
                                     @NonNull TextView textCountry,
                                     @NonNull TextView textCurrencyAccount,
                                     @NonNull TextView textPayeeType,
                                     @NonNull TextView textQueryCnaps) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editAccountCnaps = editAccountCnaps;
    this.editAccountHolder = editAccountHolder;
    this.editAccountNum = editAccountNum;
    this.editBankName = editBankName;
    this.editDaily = editDaily;
    this.editDetailAddress = editDetailAddress;
    this.editDistrictCounty = editDistrictCounty;
    this.editMonthly = editMonthly;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPostalCode = editPostalCode;
    this.editProvinceCity = editProvinceCity;
    this.editSingle = editSingle;
    this.editSwiftCode = editSwiftCode;
    this.imageLimit = imageLimit;
    this.imageReceiverAddress = imageReceiverAddress;
    this.linearAccountCountry = linearAccountCountry;
    this.linearAccountType = linearAccountType;
    this.linearCountry = linearCountry;
    this.linearCurrencyAccount = linearCurrencyAccount;
    this.linearLimit = linearLimit;
    this.linearLimitContent = linearLimitContent;
    this.linearPayeeType = linearPayeeType;
    this.linearReceiverAddress = linearReceiverAddress;
    this.linearReceiverAddressContent = linearReceiverAddressContent;
    this.textAccountCountry = textAccountCountry;
    this.textAccountType = textAccountType;
    this.textCountry = textCountry;
    this.textCurrencyAccount = textCurrencyAccount;
    this.textPayeeType = textPayeeType;
    this.textQueryCnaps = textQueryCnaps;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The layout's root therefore gets no
   * LayoutParams derived from a parent container.
   */
  @NonNull
  public static ActivityAddReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceiverBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // parent is still passed when not attaching, so LayoutInflater can build LayoutParams that
    // suit the parent's type. attachToRoot stays false so that inflate returns the layout root
    // itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_receiver, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one made by inflate. rootView must be a
   * LinearLayout, because the cast at construction throws ClassCastException otherwise, and that
   * cast is reached only after all lookups succeed.
   */
  @NonNull
  public static ActivityAddReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, skipping the
    // constructor call. The locals declared inside are visible only on the success path.
    missingId: {
      id = R.id.button_ok;
      // findViewById searches rootView and its descendants and returns the first match it finds.
      // If an id appears more than once in the layout, whichever match comes first in that search
      // is bound.
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_account_cnaps;
      // findViewById is generic, so its result is cast to the declared local type. A view of some
      // other class under this id throws ClassCastException here rather than taking the
      // missing-view path.
      EditText editAccountCnaps = rootView.findViewById(id);
      if (editAccountCnaps == null) {
        break missingId;
      }

      id = R.id.edit_account_holder;
      EditText editAccountHolder = rootView.findViewById(id);
      if (editAccountHolder == null) {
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

      id = R.id.edit_daily;
      EditText editDaily = rootView.findViewById(id);
      if (editDaily == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_district_county;
      EditText editDistrictCounty = rootView.findViewById(id);
      if (editDistrictCounty == null) {
        break missingId;
      }

      id = R.id.edit_monthly;
      EditText editMonthly = rootView.findViewById(id);
      if (editMonthly == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_postal_code;
      EditText editPostalCode = rootView.findViewById(id);
      if (editPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_province_city;
      EditText editProvinceCity = rootView.findViewById(id);
      if (editProvinceCity == null) {
        break missingId;
      }

      id = R.id.edit_single;
      EditText editSingle = rootView.findViewById(id);
      if (editSingle == null) {
        break missingId;
      }

      id = R.id.edit_swift_code;
      EditText editSwiftCode = rootView.findViewById(id);
      if (editSwiftCode == null) {
        break missingId;
      }

      id = R.id.image_limit;
      ImageView imageLimit = rootView.findViewById(id);
      if (imageLimit == null) {
        break missingId;
      }

      id = R.id.image_receiver_address;
      ImageView imageReceiverAddress = rootView.findViewById(id);
      if (imageReceiverAddress == null) {
        break missingId;
      }

      id = R.id.linear_account_country;
      LinearLayout linearAccountCountry = rootView.findViewById(id);
      if (linearAccountCountry == null) {
        break missingId;
      }

      id = R.id.linear_account_type;
      LinearLayout linearAccountType = rootView.findViewById(id);
      if (linearAccountType == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linear_currency_account;
      LinearLayout linearCurrencyAccount = rootView.findViewById(id);
      if (linearCurrencyAccount == null) {
        break missingId;
      }

      id = R.id.linear_limit;
      LinearLayout linearLimit = rootView.findViewById(id);
      if (linearLimit == null) {
        break missingId;
      }

      id = R.id.linear_limit_content;
      LinearLayout linearLimitContent = rootView.findViewById(id);
      if (linearLimitContent == null) {
        break missingId;
      }

      id = R.id.linear_payee_type;
      LinearLayout linearPayeeType = rootView.findViewById(id);
      if (linearPayeeType == null) {
        break missingId;
      }

      id = R.id.linear_receiver_address;
      LinearLayout linearReceiverAddress = rootView.findViewById(id);
      if (linearReceiverAddress == null) {
        break missingId;
      }

      id = R.id.linear_receiver_address_content;
      LinearLayout linearReceiverAddressContent = rootView.findViewById(id);
      if (linearReceiverAddressContent == null) {
        break missingId;
      }

      id = R.id.text_account_country;
      TextView textAccountCountry = rootView.findViewById(id);
      if (textAccountCountry == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_currency_account;
      TextView textCurrencyAccount = rootView.findViewById(id);
      if (textCurrencyAccount == null) {
        break missingId;
      }

      id = R.id.text_payee_type;
      TextView textPayeeType = rootView.findViewById(id);
      if (textPayeeType == null) {
        break missingId;
      }

      id = R.id.text_query_cnaps;
      TextView textQueryCnaps = rootView.findViewById(id);
      if (textQueryCnaps == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. Arguments must stay in the
      // constructor's parameter order.
      return new ActivityAddReceiverBinding((LinearLayout) rootView, buttonOk, editAccountCnaps,
          editAccountHolder, editAccountNum, editBankName, editDaily, editDetailAddress,
          editDistrictCounty, editMonthly, editName, editPhone, editPostalCode, editProvinceCity,
          editSingle, editSwiftCode, imageLimit, imageReceiverAddress, linearAccountCountry,
          linearAccountType, linearCountry, linearCurrencyAccount, linearLimit, linearLimitContent,
          linearPayeeType, linearReceiverAddress, linearReceiverAddressContent, textAccountCountry,
          textAccountType, textCountry, textCurrencyAccount, textPayeeType, textQueryCnaps);
    }
    // id still holds the lookup that failed. Its resource name has the package:type/entry form,
    // e.g. com.veltatec.ipu:id/button_ok when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. For example, if only edit_swift_code
    // is absent, the first fourteen lookups succeed, the fifteenth breaks, and the message ends
    // with that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
