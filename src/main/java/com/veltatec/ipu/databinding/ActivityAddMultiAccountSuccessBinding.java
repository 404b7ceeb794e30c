/*
 * Inflates or wraps the activity_add_multi_account_success layout, checks that its button_complete
 * view exists, and keeps that button and the LinearLayout root as fixed references.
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

public final class ActivityAddMultiAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  private ActivityAddMultiAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMultiAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMultiAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the addView below attaches the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_multi_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMultiAccountSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only error this method can report is a missing button_complete;
    // the root must also be a LinearLayout or the cast below throws ClassCastException.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      return new ActivityAddMultiAccountSuccessBinding((LinearLayout) rootView, buttonComplete);
    }
    // Turns the ID into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
