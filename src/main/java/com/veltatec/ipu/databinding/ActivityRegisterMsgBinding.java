/*
 * Binds R.layout.activity_register_msg, a LinearLayout root holding two RadioButtons, one Button,
 * six EditTexts, three nested LinearLayouts and two TextViews, to final fields. The inflate
 * overloads produce the tree and pass it to bind. bind finds the fourteen views one by one in a
 * fixed order and calls the private constructor only after all of them are present. If a view is
 * missing, bind stops at the first gap and throws a NullPointerException naming that resource id,
 * so callers never hold a binding with a null field.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityRegisterMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two RadioButton fields, buttonEnterprise and buttonPersonal, sit on either side of the plain
   * Button buttonNext in lookup and argument order.
   */
  @NonNull
  public final RadioButton buttonEnterprise;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RadioButton buttonPersonal;

  /**
   * Six EditText fields, looked up one after another by bind; each is a distinct id, so each must
   * appear in the layout.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSurname;

  /**
   * Three nested LinearLayout containers are held alongside their child views, so the binding
   * keeps references to both.
   */
  @NonNull
  public final LinearLayout linearCompany;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final LinearLayout linearNameAndSurname;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textPhone;

  /**
   * Private, reached only from bind after all fourteen lookups have succeeded; it stores each
   * argument without checking it.
   */
  private ActivityRegisterMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonEnterprise, @NonNull Button buttonNext,
      @NonNull RadioButton buttonPersonal, @NonNull EditText editCode,
      @NonNull EditText editCompany, @NonNull EditText editEmail, @NonNull EditText editInviteCode,
      @NonNull EditText editName, @NonNull EditText editSurname,
      @NonNull LinearLayout linearCompany, @NonNull LinearLayout linearMsg,
      @NonNull LinearLayout linearNameAndSurname, @NonNull TextView textGetCode,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.buttonEnterprise = buttonEnterprise;
    this.buttonNext = buttonNext;
    this.buttonPersonal = buttonPersonal;
    this.editCode = editCode;
    this.editCompany = editCompany;
    this.editEmail = editEmail;
    this.editInviteCode = editInviteCode;
    this.editName = editName;
    this.editSurname = editSurname;
    this.linearCompany = linearCompany;
    this.linearMsg = linearMsg;
    this.linearNameAndSurname = linearNameAndSurname;
    this.textGetCode = textGetCode;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root, which bind needs
    // to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_register_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, because the constructor call casts it; lookups
   * cover the root and all its descendants.
   */
  @NonNull
  public static ActivityRegisterMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Because id is set before each lookup, a break always leaves it at the id that failed.
      id = R.id.button_enterprise;
      RadioButton buttonEnterprise = rootView.findViewById(id);
      if (buttonEnterprise == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_personal;
      RadioButton buttonPersonal = rootView.findViewById(id);
      if (buttonPersonal == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_company;
      EditText editCompany = rootView.findViewById(id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      EditText editInviteCode = rootView.findViewById(id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // Example: if edit_surname is absent, the eight lookups before it succeed, the ninth breaks
      // with id equal to R.id.edit_surname, and the message ends in id/edit_surname.
      id = R.id.edit_surname;
      EditText editSurname = rootView.findViewById(id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.linear_company;
      LinearLayout linearCompany = rootView.findViewById(id);
      if (linearCompany == null) {
        break missingId;
      }

      id = R.id.linear_msg;
      LinearLayout linearMsg = rootView.findViewById(id);
      if (linearMsg == null) {
        break missingId;
      }

      id = R.id.linear_name_and_surname;
      LinearLayout linearNameAndSurname = rootView.findViewById(id);
      if (linearNameAndSurname == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      TextView textGetCode = rootView.findViewById(id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // The argument order must match the constructor's; the six adjacent EditTexts share a type,
      // so a swap would compile but bind the wrong fields.
      return new ActivityRegisterMsgBinding((LinearLayout) rootView, buttonEnterprise, buttonNext,
          buttonPersonal, editCode, editCompany, editEmail, editInviteCode, editName, editSurname,
          linearCompany, linearMsg, linearNameAndSurname, textGetCode, textPhone);
    }
    // getResourceName throws Resources.NotFoundException for an id that the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
