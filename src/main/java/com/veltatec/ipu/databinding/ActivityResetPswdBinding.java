/*
 * Gives typed access to the reset password layout's five views: one button, two check boxes and
 * two edit fields. The views come either from a LayoutInflater or from an existing tree. Both
 * inflate overloads end in bind, which looks up each ID and throws with the first missing one. Its
 * root must be a LinearLayout because bind casts to that type.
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

public final class ActivityResetPswdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * checkPswd and checkPswdAgain are paired by name with editPswd and editPswdAgain. This class
   * only stores the references and links no behavior between them.
   */
  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final CheckBox checkPswdAgain;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  private ActivityResetPswdBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox checkPswd, @NonNull CheckBox checkPswdAgain, @NonNull EditText editPswd,
      @NonNull EditText editPswdAgain) {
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
  public static ActivityResetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // asked, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_reset_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPswdBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // If check_pswd is absent, the break happens with id equal to R.id.check_pswd. The button
    // already found is then discarded and the exception names check_pswd.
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

      // Reached only when all five lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityResetPswdBinding((LinearLayout) rootView, buttonLogin, checkPswd,
          checkPswdAgain, editPswd, editPswdAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
