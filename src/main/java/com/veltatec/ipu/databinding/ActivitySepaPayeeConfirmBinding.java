/*
 * Gives typed access to the three buttons, the button row and the seven text views of the
 * activity_sepa_payee_confirm layout. The inflate overloads create the view tree and hand it to
 * bind. bind looks up the eleven views in a fixed order and builds the object only when all of
 * them are present. Because the constructor is private and every field is final, a binding always
 * refers to one complete tree.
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

public final class ActivitySepaPayeeConfirmBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree and also the view bind searches, so every child field
   * sits inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final TextView textAccountCountry;

  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textAccountNum;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSwiftCode;

  /**
   * Only bind calls this; several parameters share a type, so swapped arguments of the same type
   * would still compile and the order must match bind's call exactly.
   */
  private ActivitySepaPayeeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull Button buttonDel, @NonNull Button buttonEdit,
      @NonNull LinearLayout linearButtons, @NonNull TextView textAccountCountry,
      @NonNull TextView textAccountHolder, @NonNull TextView textAccountNum,
      @NonNull TextView textBankName, @NonNull TextView textCountryCode, @NonNull TextView textPhone,
      @NonNull TextView textSwiftCode) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonDel = buttonDel;
    this.buttonEdit = buttonEdit;
    this.linearButtons = linearButtons;
    this.textAccountCountry = textAccountCountry;
    this.textAccountHolder = textAccountHolder;
    this.textAccountNum = textAccountNum;
    this.textBankName = textBankName;
    this.textCountryCode = textCountryCode;
    this.textPhone = textPhone;
    this.textSwiftCode = textSwiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepaPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller has to add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is done by hand below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_sepa_payee_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaPayeeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if button_del and text_phone are
      // both missing, the message names button_del because it is checked first.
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

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.text_account_country;
      TextView textAccountCountry = rootView.findViewById(id);
      if (textAccountCountry == null) {
        break missingId;
      }

      id = R.id.text_account_holder;
      TextView textAccountHolder = rootView.findViewById(id);
      if (textAccountHolder == null) {
        break missingId;
      }

      id = R.id.text_account_num;
      TextView textAccountNum = rootView.findViewById(id);
      if (textAccountNum == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      TextView textCountryCode = rootView.findViewById(id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_swift_code;
      TextView textSwiftCode = rootView.findViewById(id);
      if (textSwiftCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivitySepaPayeeConfirmBinding((LinearLayout) rootView, buttonConfirm, buttonDel,
          buttonEdit, linearButtons, textAccountCountry, textAccountHolder, textAccountNum,
          textBankName, textCountryCode, textPhone, textSwiftCode);
    }
    // Reached only through a break, with id still holding the id of the failed lookup;
    // getResourceName maps it to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers may use every field without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
