/*
 * Binds the activity_add_sepa layout to typed view references. inflate builds the tree from that
 * resource and passes its root to bind. bind resolves eight required child views by id and hands
 * them, with the root, to the private constructor. bind ends in one of two ways: it returns a
 * complete binding, or it throws a NullPointerException that names the first id it could not find.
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

public final class ActivityAddSepaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editAccountHolder;

  @NonNull
  public final EditText editAccountNum;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSwiftCode;

  @NonNull
  public final TextView textAccountCountry;

  @NonNull
  public final TextView textCountryCode;

  /**
   * Only bind calls this, after every lookup is non-null. Five parameters are EditText, so two
   * swapped arguments would compile but wire the wrong inputs.
   */
  private ActivityAddSepaBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
                                 @NonNull EditText editAccountHolder,
                                 @NonNull EditText editAccountNum,
                                 @NonNull EditText editBankName, @NonNull EditText editPhone,
                                 @NonNull EditText editSwiftCode,
                                 @NonNull TextView textAccountCountry,
                                 @NonNull TextView textCountryCode) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editAccountHolder = editAccountHolder;
    this.editAccountNum = editAccountNum;
    this.editBankName = editBankName;
    this.editPhone = editPhone;
    this.editSwiftCode = editSwiftCode;
    this.textAccountCountry = textAccountCountry;
    this.textCountryCode = textCountryCode;
  }

  /**
   * Returns the root cast in bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSepaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSepaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even when not attaching. attachToRoot is false so the call
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_sepa, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast before construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAddSepaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this labeled block and skips the return, so execution falls to the error
    // path with id naming the failed lookup.
    missingId: {
      id = R.id.button_ok;
      // findViewById checks rootView and its descendants. A view of another class under this id
      // throws ClassCastException when assigned.
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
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

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_swift_code;
      EditText editSwiftCode = rootView.findViewById(id);
      if (editSwiftCode == null) {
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

      return new ActivityAddSepaBinding((LinearLayout) rootView, buttonOk, editAccountHolder,
          editAccountNum, editBankName, editPhone, editSwiftCode, textAccountCountry,
          textCountryCode);
    }
    // id still holds the lookup that broke out of the block. If button_ok is found but
    // edit_account_holder is not, the second id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
