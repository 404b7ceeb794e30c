/*
 * Binds the activity_add_sepa_payee layout to typed view references. inflate creates the view tree
 * from that resource, then bind looks up eight required views by id, starting with button_next.
 * bind either builds an immutable instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Callers read the views through
 * public final fields, and read the LinearLayout root through getRoot.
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

public final class ActivityAddSepaPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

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
   * Only bind constructs instances, so every field is non-null. The five EditText parameters share
   * a type, so their order must match bind's call exactly.
   */
  private ActivityAddSepaPayeeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
                                      @NonNull EditText editAccountHolder,
                                      @NonNull EditText editAccountNum,
                                      @NonNull EditText editBankName, @NonNull EditText editPhone,
                                      @NonNull EditText editSwiftCode,
                                      @NonNull TextView textAccountCountry,
                                      @NonNull TextView textCountryCode) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAccountHolder = editAccountHolder;
    this.editAccountNum = editAccountNum;
    this.editBankName = editBankName;
    this.editPhone = editPhone;
    this.editSwiftCode = editSwiftCode;
    this.textAccountCountry = textAccountCountry;
    this.textCountryCode = textCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the result detached, so the root gets no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ActivityAddSepaPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSepaPayeeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // Passing parent lets the inflater create fitting LayoutParams. attachToRoot is false so the
    // returned View is the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_add_sepa_payee, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast at construction throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivityAddSepaPayeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Locals declared in this labeled block exist only on the success path. A break jumps past the
    // return to the error path.
    missingId: {
      id = R.id.button_next;
      // The lookup searches rootView and its descendants. A view of another class under this id
      // fails with ClassCastException rather than being reported as missing.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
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

      return new ActivityAddSepaPayeeBinding((LinearLayout) rootView, buttonNext, editAccountHolder,
          editAccountNum, editBankName, editPhone, editSwiftCode, textAccountCountry,
          textCountryCode);
    }
    // id holds the failed lookup. If six views resolve but text_account_country does not, that is
    // the seventh id, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
