/*
 * Holds typed references to the eight required views of the activity_kyc_two_confirm layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a
 * view tree the caller already has. bind resolves every ID up front, so once an instance exists
 * each public field is non-null and final. A caller shows the view from getRoot and reaches the
 * inner views through the fields.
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

public final class ActivityKycTwoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  /**
   * Private, so instances come only from bind after it has checked every view for null.
   */
  private ActivityKycTwoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull EditText editAddress, @NonNull EditText editCity,
      @NonNull ImageView imageEdit, @NonNull TextView textCode, @NonNull TextView textCountry,
      @NonNull TextView textEmail, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.imageEdit = imageEdit;
    this.textCode = textCode;
    this.textCountry = textCountry;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycTwoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycTwoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent because inflating with true would return the parent
    // instead of the layout root. Attaching is done separately below so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_kyc_two_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycTwoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return, leaving id at the first
    // missing view. If edit_city were absent, id stays R.id.edit_city and the message below names
    // that resource.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = rootView.findViewById(id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every ID is found.
      return new ActivityKycTwoConfirmBinding((LinearLayout) rootView, buttonComplete, editAddress,
          editCity, imageEdit, textCode, textCountry, textEmail, textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
