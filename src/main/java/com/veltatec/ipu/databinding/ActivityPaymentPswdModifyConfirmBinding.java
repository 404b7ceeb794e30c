/*
 * Exposes the button_confirm Button and the two EditTexts edit_pswd and edit_pswd_again of the
 * activity_payment_pswd_modify_confirm layout, together with its LinearLayout root. bind resolves
 * the views once, in declaration order, and creates an instance only when all three exist.
 * Otherwise it throws a NullPointerException naming the absent id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityPaymentPswdModifyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  private ActivityPaymentPswdModifyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editPswd, @NonNull EditText editPswdAgain) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editPswd = editPswd;
    this.editPswdAgain = editPswdAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPswdModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPswdModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the value given to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_payment_pswd_modify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPswdModifyConfirmBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the throw after it can read which lookup broke out.
    int id;
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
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

      // All three views were found; the cast still requires a LinearLayout root.
      return new ActivityPaymentPswdModifyConfirmBinding((LinearLayout) rootView, buttonConfirm,
          editPswd, editPswdAgain);
    }
    // Example: a layout lacking edit_pswd_again passes the first two checks, breaks on the third,
    // and reports R.id.edit_pswd_again by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
