/*
 * Binds R.layout.activity_register_set_pswd, a LinearLayout root with one Button, two CheckBoxes
 * and two EditTexts, to final fields. The inflate overloads build the tree and pass it to bind,
 * which finds the five views in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityRegisterSetPswdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * checkPswd and checkPswdAgain share the CheckBox type and sit next to each other in the
   * constructor, so their argument order matters.
   */
  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final CheckBox checkPswdAgain;

  /**
   * The two EditText fields are likewise adjacent and of the same type.
   */
  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private ActivityRegisterSetPswdBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLogin, @NonNull CheckBox checkPswd, @NonNull CheckBox checkPswdAgain,
      @NonNull EditText editPswd, @NonNull EditText editPswdAgain) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkPswd = checkPswd;
    this.checkPswdAgain = checkPswdAgain;
    this.editPswd = editPswd;
    this.editPswdAgain = editPswdAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching happens by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_set_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetPswdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Example: if only check_pswd_again is missing, button_login and check_pswd are found, the
    // third lookup breaks, and the message names check_pswd_again.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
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

      // The cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException, even when all five views exist.
      return new ActivityRegisterSetPswdBinding((LinearLayout) rootView, buttonLogin, checkPswd,
          checkPswdAgain, editPswd, editPswdAgain);
    }
    // The id passed here is the last one assigned, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
