/*
 * Binds activity_payment_pswd_setting, a layout with a LinearLayout root, a button_confirm Button
 * and two EditTexts, edit_pswd and edit_pswd_again. Whether the tree comes from inflate or from
 * elsewhere, bind looks up the three ids and returns an instance only when each is present, so its
 * fields are never null.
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

public final class ActivityPaymentPswdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final EditText editPswdAgain;

  private ActivityPaymentPswdSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPaymentPswdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPswdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated root; attaching, when
    // asked, is done with addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_pswd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPswdSettingBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the view that was not found.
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

      // Constructed only after all three lookups pass; a root that is not a LinearLayout makes
      // this cast throw.
      return new ActivityPaymentPswdSettingBinding((LinearLayout) rootView, buttonConfirm, editPswd,
          editPswdAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
