/*
 * Binds the activity_global_no_account layout, whose LinearLayout root must contain one Button
 * under R.id.button_apply. inflate and bind share one path, so any binding returned holds that
 * button.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityGlobalNoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  private ActivityGlobalNoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApply) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalNoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_global_no_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalNoAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, although the button was
      // found.
      return new ActivityGlobalNoAccountBinding((LinearLayout) rootView, buttonApply);
    }
    // With one required view, this can only name button_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
