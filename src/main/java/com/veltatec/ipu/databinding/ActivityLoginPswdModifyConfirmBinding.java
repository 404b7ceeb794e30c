/*
 * Binds the activity_login_pswd_modify_confirm layout to a holder with a confirm button and two
 * text fields. inflate creates the tree and passes it to bind. bind finds the three ids in order
 * and builds the binding only when every one is present; otherwise it throws NullPointerException
 * with the first missing resource name.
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

public final class ActivityLoginPswdModifyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  /**
   * Both EditText parameters share a type, so bind must pass editPswd before editPswdAgain;
   * swapping them would compile and bind the two fields the wrong way round.
   */
  private ActivityLoginPswdModifyConfirmBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoginPswdModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPswdModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_pswd_modify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPswdModifyConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // If only edit_pswd_again is missing, the first two lookups succeed and the exception names
    // edit_pswd_again.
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

      // The root cast to LinearLayout runs last, after all three children were found.
      return new ActivityLoginPswdModifyConfirmBinding((LinearLayout) rootView, buttonConfirm,
          editPswd, editPswdAgain);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
