/*
 * Binds the activity_kyc_two_country layout, with a LinearLayout root, to eleven typed fields: a
 * button, three text inputs, five LinearLayout containers and two text views. Either inflate
 * overload inflates the layout and hands its root to bind, and callers with an existing tree can
 * call bind directly. bind looks the views up in a fixed order and fails on the first one it
 * cannot find, so a returned instance always holds every view. The containers and the views inside
 * them are all separate fields, because findViewById searches the whole subtree below the root.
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

public final class ActivityKycTwoCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editPostalCode;

  @NonNull
  public final EditText editProvinceCityOfResidence;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final LinearLayout linearDetailPost;

  @NonNull
  public final LinearLayout linearInputCity;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearSelectCity;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  /**
   * Private; the only caller is bind, which passes views it has already found and null-checked.
   */
  private ActivityKycTwoCountryBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editDetailAddress, @NonNull EditText editPostalCode,
      @NonNull EditText editProvinceCityOfResidence, @NonNull LinearLayout linearCountry,
      @NonNull LinearLayout linearDetailPost, @NonNull LinearLayout linearInputCity,
      @NonNull LinearLayout linearOther, @NonNull LinearLayout linearSelectCity,
      @NonNull TextView textCity, @NonNull TextView textCountry) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editDetailAddress = editDetailAddress;
    this.editPostalCode = editPostalCode;
    this.editProvinceCityOfResidence = editProvinceCityOfResidence;
    this.linearCountry = linearCountry;
    this.linearDetailPost = linearDetailPost;
    this.linearInputCity = linearInputCity;
    this.linearOther = linearOther;
    this.linearSelectCity = linearSelectCity;
    this.textCity = textCity;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycTwoCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root keeps no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycTwoCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the call returns the layout root, not the
    // parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_kyc_two_country, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root. When attachToParent is true,
      // parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycTwoCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps past the return to the throw, with id still set to
    // the ID that was just looked up. For example, if linear_other is missing, the eight earlier
    // lookups succeed, id stays R.id.linear_other and that name appears in the exception.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_postal_code;
      EditText editPostalCode = rootView.findViewById(id);
      if (editPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_province_city_of_residence;
      EditText editProvinceCityOfResidence = rootView.findViewById(id);
      if (editProvinceCityOfResidence == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linear_detail_post;
      LinearLayout linearDetailPost = rootView.findViewById(id);
      if (linearDetailPost == null) {
        break missingId;
      }

      id = R.id.linear_input_city;
      LinearLayout linearInputCity = rootView.findViewById(id);
      if (linearInputCity == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_select_city;
      LinearLayout linearSelectCity = rootView.findViewById(id);
      if (linearSelectCity == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if bind is given a tree whose
      // root is another type.
      return new ActivityKycTwoCountryBinding((LinearLayout) rootView, buttonNext, editDetailAddress,
          editPostalCode, editProvinceCityOfResidence, linearCountry, linearDetailPost,
          linearInputCity, linearOther, linearSelectCity, textCity, textCountry);
    }
    // getResourceName turns the numeric ID into a readable type/entry name for the message, ending
    // in something like id/text_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
