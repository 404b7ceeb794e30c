/*
 * Gives typed access to the security center layout's four LinearLayout entries: device management,
 * login management, payment settings and system permissions. The views come either from a
 * LayoutInflater or from an existing tree. Both inflate overloads end in bind, which looks up each
 * ID in alphabetical order and builds the holder only after all four are found. Otherwise it
 * throws with the first missing one. The root must itself be a LinearLayout.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the type LinearLayout. Because the constructor takes them by position,
   * swapping two of them in the call inside bind would still compile but attach the wrong view.
   */
  @NonNull
  public final LinearLayout linearDeviceManagement;

  @NonNull
  public final LinearLayout linearLoginManagement;

  @NonNull
  public final LinearLayout linearPaymentSettings;

  @NonNull
  public final LinearLayout linearSystemPermissions;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDeviceManagement, @NonNull LinearLayout linearLoginManagement,
      @NonNull LinearLayout linearPaymentSettings,
      @NonNull LinearLayout linearSystemPermissions) {
    this.rootView = rootView;
    this.linearDeviceManagement = linearDeviceManagement;
    this.linearLoginManagement = linearLoginManagement;
    this.linearPaymentSettings = linearPaymentSettings;
    this.linearSystemPermissions = linearSystemPermissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root only picks up the parent's layout parameters. It is
    // added to the parent below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching. If linear_payment_settings is missing, the block exits
    // with id equal to that ID, and linear_system_permissions is never looked up.
    missingId: {
      id = R.id.linear_device_management;
      LinearLayout linearDeviceManagement = rootView.findViewById(id);
      if (linearDeviceManagement == null) {
        break missingId;
      }

      id = R.id.linear_login_management;
      LinearLayout linearLoginManagement = rootView.findViewById(id);
      if (linearLoginManagement == null) {
        break missingId;
      }

      id = R.id.linear_payment_settings;
      LinearLayout linearPaymentSettings = rootView.findViewById(id);
      if (linearPaymentSettings == null) {
        break missingId;
      }

      id = R.id.linear_system_permissions;
      LinearLayout linearSystemPermissions = rootView.findViewById(id);
      if (linearSystemPermissions == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, linearDeviceManagement,
          linearLoginManagement, linearPaymentSettings, linearSystemPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException carrying its full resource name, rather than in
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
