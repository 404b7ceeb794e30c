/*
 * Inflates or wraps the activity_add_op layout and holds fifteen child views under a LinearLayout
 * root: one button, two CheckBoxes, five EditTexts, two nested LinearLayouts and five TextViews.
 * Both inflate overloads finish in bind, which looks each view up by ID in declaration order and
 * stops at the first missing one with a NullPointerException naming it. Only a complete set of
 * non-null views reaches the private constructor, and the final fields mean the set never changes
 * afterwards. IDs such as edit_name and text_country are also used by other layouts; each lookup
 * searches only this root's own tree.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAddOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final CheckBox checkPswdAgain;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final LinearLayout linearRole;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textLoginName;

  @NonNull
  public final TextView textNativeName;

  @NonNull
  public final TextView textRole;

  /**
   * Private and called only by bind, after all fifteen lookups succeeded.
   */
  private ActivityAddOpBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull CheckBox checkPswd, @NonNull CheckBox checkPswdAgain, @NonNull EditText editEmail,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editPswd,
      @NonNull EditText editPswdAgain, @NonNull LinearLayout linearCountry,
      @NonNull LinearLayout linearRole, @NonNull TextView textCompanyName,
      @NonNull TextView textCountry, @NonNull TextView textLoginName,
      @NonNull TextView textNativeName, @NonNull TextView textRole) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkPswd = checkPswd;
    this.checkPswdAgain = checkPswdAgain;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPswd = editPswd;
    this.editPswdAgain = editPswdAgain;
    this.linearCountry = linearCountry;
    this.linearRole = linearRole;
    this.textCompanyName = textCompanyName;
    this.textCountry = textCountry;
    this.textLoginName = textLoginName;
    this.textNativeName = textNativeName;
    this.textRole = textRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityAddOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs; passing parent still lets that root receive layout params suited to it.
    View root = inflater.inflate(R.layout.activity_add_op, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the ID being searched, so a break leaves the failing ID
    // behind for the message below. The order of checks decides which view is reported: if
    // check_pswd_again and edit_pswd are both missing, check_pswd_again, checked third, is named
    // rather than edit_pswd, checked seventh.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.check_pswd;
      CheckBox checkPswd = rootView.findViewById(id);
      if (checkPswd == null) {
        break missingId;
      }

      id = R.id.check_pswd_again;
      CheckBox checkPswdAgain = rootView.findViewById(id);
      if (checkPswdAgain == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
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

      id = R.id.edit_pswd;
      EditText editPswd = rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      id = R.id.edit_pswd_again;
      EditText editPswdAgain = rootView.findViewById(id);
      if (editPswdAgain == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linear_role;
      LinearLayout linearRole = rootView.findViewById(id);
      if (linearRole == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_login_name;
      TextView textLoginName = rootView.findViewById(id);
      if (textLoginName == null) {
        break missingId;
      }

      id = R.id.text_native_name;
      TextView textNativeName = rootView.findViewById(id);
      if (textNativeName == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found; the cast throws ClassCastException if the
      // root element is not a LinearLayout.
      return new ActivityAddOpBinding((LinearLayout) rootView, buttonOk, checkPswd, checkPswdAgain,
          editEmail, editName, editPhone, editPswd, editPswdAgain, linearCountry, linearRole,
          textCompanyName, textCountry, textLoginName, textNativeName, textRole);
    }
    // Resolves the numeric ID of the first missing view to its package:id/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
