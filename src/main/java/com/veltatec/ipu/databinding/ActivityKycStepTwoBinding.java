/*
 * Binds the twelve required child views of the activity_kyc_step_two layout to final typed fields,
 * so callers can use them without doing their own lookups. Either inflate overload inflates the
 * layout and passes the new root to bind, and bind can also be called on a tree that already
 * exists. bind looks the views up in alphabetical order of their IDs and either builds the binding
 * or throws, naming the first view that is absent. getRoot returns the LinearLayout that must be
 * the root of that tree.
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
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding refers to the same views for its whole life.
 */
public final class ActivityKycStepTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPostalCode1;

  @NonNull
  public final EditText editProvinceCityOfResidence;

  @NonNull
  public final EditText editResultAddress;

  @NonNull
  public final EditText editResultCity;

  @NonNull
  public final TextView textContactNumber;

  @NonNull
  public final TextView textCurrentCountryOfResidence;

  @NonNull
  public final TextView textMap;

  @NonNull
  public final TextView textTranslateAddress;

  @NonNull
  public final TextView textTranslateCity;

  /**
   * Only stores references: all the null checks run in bind beforehand, and that is what backs the
   * NonNull mark on each field.
   */
  private ActivityKycStepTwoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editDetailAddress, @NonNull EditText editEmail,
      @NonNull EditText editPostalCode1, @NonNull EditText editProvinceCityOfResidence,
      @NonNull EditText editResultAddress, @NonNull EditText editResultCity,
      @NonNull TextView textContactNumber, @NonNull TextView textCurrentCountryOfResidence,
      @NonNull TextView textMap, @NonNull TextView textTranslateAddress,
      @NonNull TextView textTranslateCity) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editDetailAddress = editDetailAddress;
    this.editEmail = editEmail;
    this.editPostalCode1 = editPostalCode1;
    this.editProvinceCityOfResidence = editProvinceCityOfResidence;
    this.editResultAddress = editResultAddress;
    this.editResultCity = editResultCity;
    this.textContactNumber = textContactNumber;
    this.textCurrentCountryOfResidence = textCurrentCountryOfResidence;
    this.textMap = textMap;
    this.textTranslateAddress = textTranslateAddress;
    this.textTranslateCity = textTranslateCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching inside
    // inflate would make it return the parent. Here a non-null parent only supplies layout params,
    // and bind receives the new root.
    View root = inflater.inflate(R.layout.activity_kyc_step_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on exactly that view; if
    // edit_email and text_map were both absent, only edit_email would be reported.
    missingId: {
      id = R.id.button_next;
      // findViewById checks rootView itself and its descendants. A match of another widget type
      // fails with ClassCastException at this assignment, not at the null check.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_postal_code1;
      EditText editPostalCode1 = rootView.findViewById(id);
      if (editPostalCode1 == null) {
        break missingId;
      }

      id = R.id.edit_province_city_of_residence;
      EditText editProvinceCityOfResidence = rootView.findViewById(id);
      if (editProvinceCityOfResidence == null) {
        break missingId;
      }

      id = R.id.edit_result_address;
      EditText editResultAddress = rootView.findViewById(id);
      if (editResultAddress == null) {
        break missingId;
      }

      id = R.id.edit_result_city;
      EditText editResultCity = rootView.findViewById(id);
      if (editResultCity == null) {
        break missingId;
      }

      id = R.id.text_contact_number;
      TextView textContactNumber = rootView.findViewById(id);
      if (textContactNumber == null) {
        break missingId;
      }

      id = R.id.text_current_country_of_residence;
      TextView textCurrentCountryOfResidence = rootView.findViewById(id);
      if (textCurrentCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.text_map;
      TextView textMap = rootView.findViewById(id);
      if (textMap == null) {
        break missingId;
      }

      id = R.id.text_translate_address;
      TextView textTranslateAddress = rootView.findViewById(id);
      if (textTranslateAddress == null) {
        break missingId;
      }

      id = R.id.text_translate_city;
      TextView textTranslateCity = rootView.findViewById(id);
      if (textTranslateCity == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityKycStepTwoBinding((LinearLayout) rootView, buttonNext, editDetailAddress,
          editEmail, editPostalCode1, editProvinceCityOfResidence, editResultAddress, editResultCity,
          textContactNumber, textCurrentCountryOfResidence, textMap, textTranslateAddress,
          textTranslateCity);
    }
    // getResourceName turns the integer into its package:type/entry name, so the message ends in a
    // form such as :id/edit_postal_code1 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
