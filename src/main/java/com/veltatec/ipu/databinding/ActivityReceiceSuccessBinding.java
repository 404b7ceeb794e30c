/*
 * Binds the activity_receice_success layout, whose root must be a LinearLayout containing a
 * TextView with id text_success. Both inflate overloads end in bind, which either returns a
 * binding holding that TextView or throws a NullPointerException naming text_success.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityReceiceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSuccess;

  private ActivityReceiceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than the parent, so bind receives the
    // view it must cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_receice_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiceSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      return new ActivityReceiceSuccessBinding((LinearLayout) rootView, textSuccess);
    }
    // Reachable only when text_success is absent, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
