/*
 * Binds the activity_login_pswd_modify layout into a holder with one button, three check boxes and
 * three text fields, each looked up once in bind. The inflate overloads create the tree and
 * delegate to bind, which checks the seven ids in order and builds the object only when all of
 * them exist. Otherwise it throws NullPointerException naming the first absent id. The root must
 * be a LinearLayout for the final cast to succeed.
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

public final class ActivityLoginPswdModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final CheckBox checkPswdAgain;

  @NonNull
  public final CheckBox checkPswdOld;

  @NonNull
  public final EditText editOldPswd;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  /**
   * Three CheckBox and three EditText parameters sit side by side, so the argument order in bind
   * must match exactly; a swap compiles but binds the wrong widgets.
   */
  private ActivityLoginPswdModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull CheckBox checkPswd, @NonNull CheckBox checkPswdAgain,
      @NonNull CheckBox checkPswdOld, @NonNull EditText editOldPswd, @NonNull EditText editPswd,
      @NonNull EditText editPswdAgain) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkPswd = checkPswd;
    this.checkPswdAgain = checkPswdAgain;
    this.checkPswdOld = checkPswdOld;
    this.editOldPswd = editOldPswd;
    this.editPswd = editPswd;
    this.editPswdAgain = editPswdAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPswdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding classes, the view is inflated with attach set to false and added to
   * parent afterwards. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityLoginPswdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pswd_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPswdModifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Example: with button_confirm and check_pswd present but check_pswd_again absent, the break
    // leaves id set to R.id.check_pswd_again, and the remaining four ids are not searched.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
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

      id = R.id.check_pswd_old;
      CheckBox checkPswdOld = rootView.findViewById(id);
      if (checkPswdOld == null) {
        break missingId;
      }

      id = R.id.edit_old_pswd;
      EditText editOldPswd = rootView.findViewById(id);
      if (editOldPswd == null) {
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

      // Reached only when all seven lookups returned non-null; the LinearLayout cast can still
      // throw ClassCastException.
      return new ActivityLoginPswdModifyBinding((LinearLayout) rootView, buttonConfirm, checkPswd,
          checkPswdAgain, checkPswdOld, editOldPswd, editPswd, editPswdAgain);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
