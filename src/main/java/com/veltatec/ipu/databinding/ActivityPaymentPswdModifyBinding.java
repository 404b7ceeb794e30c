/*
 * Binds the activity_payment_pswd_modify layout, a LinearLayout root with one required Button and
 * one required EditText, and exposes them as final fields. Both inflate overloads end in bind,
 * which constructs an instance only when both ids are found.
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

public final class ActivityPaymentPswdModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editPswd;

  private ActivityPaymentPswdModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editPswd) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editPswd = editPswd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPswdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPswdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so bind gets the inflated root in both
    // cases; passing true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_payment_pswd_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPswdModifyBinding bind(@NonNull View rootView) {
    // With only two lookups, a miss on the first leaves id at R.id.button_next and a miss on the
    // second leaves it at R.id.edit_pswd. That value names the view in the exception.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_pswd;
      EditText editPswd = rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      return new ActivityPaymentPswdModifyBinding((LinearLayout) rootView, buttonNext, editPswd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
