/*
 * Binds the activity_login_management layout, rooted in a LinearLayout, to one image and two
 * LinearLayout containers. The inflate overloads inflate the layout, attach it only when asked,
 * and pass the root to bind, which checks all three views before building the binding. A missing
 * view stops construction with a NullPointerException naming its ID.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityLoginManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFingerprint;

  @NonNull
  public final LinearLayout linearFingerprintLogin;

  @NonNull
  public final LinearLayout linearLoginPasswordModification;

  /**
   * Private; called only from bind with views that have already passed the null checks.
   */
  private ActivityLoginManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFingerprint, @NonNull LinearLayout linearFingerprintLogin,
      @NonNull LinearLayout linearLoginPasswordModification) {
    this.rootView = rootView;
    this.imageFingerprint = imageFingerprint;
    this.linearFingerprintLogin = linearFingerprintLogin;
    this.linearLoginPasswordModification = linearLoginPasswordModification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root; attachment, if requested, is
    // done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup exits the block early, so the throw below reports the first missing ID. If
    // linear_login_password_modification is absent, the first two lookups succeed and that name is
    // reported.
    missingId: {
      id = R.id.image_fingerprint;
      ImageView imageFingerprint = rootView.findViewById(id);
      if (imageFingerprint == null) {
        break missingId;
      }

      id = R.id.linear_fingerprint_login;
      LinearLayout linearFingerprintLogin = rootView.findViewById(id);
      if (linearFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.linear_login_password_modification;
      LinearLayout linearLoginPasswordModification = rootView.findViewById(id);
      if (linearLoginPasswordModification == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityLoginManagementBinding((LinearLayout) rootView, imageFingerprint,
          linearFingerprintLogin, linearLoginPasswordModification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
