/*
 * Binds the nine views of the activity_add_swift_payee_contact layout, plus its root LinearLayout,
 * to final fields: a next button, five text inputs, one LinearLayout row and two text labels. Both
 * inflate methods build the tree and pass it to bind. bind checks each view in turn and throws at
 * the first missing one, so a returned instance is always complete.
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

public final class ActivityAddSwiftPayeeContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPostalCode;

  @NonNull
  public final EditText editProvince;

  @NonNull
  public final LinearLayout linearAccountCountry;

  @NonNull
  public final TextView textAccountCountry;

  @NonNull
  public final TextView textCountryCode;

  /**
   * Private; instances come only from bind, which has already rejected any null view.
   */
  private ActivityAddSwiftPayeeContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editCity, @NonNull EditText editDetailAddress,
      @NonNull EditText editPhone, @NonNull EditText editPostalCode, @NonNull EditText editProvince,
      @NonNull LinearLayout linearAccountCountry, @NonNull TextView textAccountCountry,
      @NonNull TextView textCountryCode) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editCity = editCity;
    this.editDetailAddress = editDetailAddress;
    this.editPhone = editPhone;
    this.editPostalCode = editPostalCode;
    this.editProvince = editProvince;
    this.linearAccountCountry = linearAccountCountry;
    this.textAccountCountry = textAccountCountry;
    this.textCountryCode = textCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSwiftPayeeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout attributes are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSwiftPayeeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout parameters, and when
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_swift_payee_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSwiftPayeeContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup is tried only after the one before it succeeds. If both edit_phone and
    // text_country_code are absent, only edit_phone is reported.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = rootView.findViewById(id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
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

      id = R.id.edit_province;
      EditText editProvince = rootView.findViewById(id);
      if (editProvince == null) {
        break missingId;
      }

      id = R.id.linear_account_country;
      LinearLayout linearAccountCountry = rootView.findViewById(id);
      if (linearAccountCountry == null) {
        break missingId;
      }

      id = R.id.text_account_country;
      TextView textAccountCountry = rootView.findViewById(id);
      if (textAccountCountry == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      TextView textCountryCode = rootView.findViewById(id);
      if (textCountryCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, even when
      // every child view was found.
      return new ActivityAddSwiftPayeeContactBinding((LinearLayout) rootView, buttonNext, editCity,
          editDetailAddress, editPhone, editPostalCode, editProvince, linearAccountCountry,
          textAccountCountry, textCountryCode);
    }
    // id holds the failed lookup's id; getResourceName gives it as package:id/entry, for example
    // ending in id/edit_city when that input is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
