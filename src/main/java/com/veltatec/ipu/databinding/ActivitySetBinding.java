/*
 * Binds the activity_set layout to typed references. inflate builds the tree from
 * R.layout.activity_set and passes its root to bind. bind finds six LinearLayout rows and two
 * TextViews by id and hands them to the private constructor, which stores them in final fields.
 * bind also works alone on a tree inflated elsewhere, as long as that tree has the same ids. Once
 * a binding exists every field is non-null, because bind throws instead of building one with a
 * view missing.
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

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAboutApp;

  @NonNull
  public final LinearLayout linearCleanUpCache;

  @NonNull
  public final LinearLayout linearDeviceManagement;

  @NonNull
  public final LinearLayout linearMessageCenter;

  @NonNull
  public final LinearLayout linearSecurityCenter;

  @NonNull
  public final LinearLayout linearSystemPermissions;

  @NonNull
  public final TextView textSecurityCenterTip;

  @NonNull
  public final TextView textSize;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAboutApp,
      @NonNull LinearLayout linearCleanUpCache, @NonNull LinearLayout linearDeviceManagement,
      @NonNull LinearLayout linearMessageCenter, @NonNull LinearLayout linearSecurityCenter,
      @NonNull LinearLayout linearSystemPermissions, @NonNull TextView textSecurityCenterTip,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.linearAboutApp = linearAboutApp;
    this.linearCleanUpCache = linearCleanUpCache;
    this.linearDeviceManagement = linearDeviceManagement;
    this.linearMessageCenter = linearMessageCenter;
    this.linearSecurityCenter = linearSecurityCenter;
    this.linearSystemPermissions = linearSystemPermissions;
    this.textSecurityCenterTip = textSecurityCenterTip;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: parent only shapes the root's layout params, and attaching
    // happens through addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException. Each
   * lookup searches rootView and its descendants, in the order written below.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_about_app;
      LinearLayout linearAboutApp = rootView.findViewById(id);
      if (linearAboutApp == null) {
        break missingId;
      }

      id = R.id.linear_clean_up_cache;
      LinearLayout linearCleanUpCache = rootView.findViewById(id);
      if (linearCleanUpCache == null) {
        break missingId;
      }

      id = R.id.linear_device_management;
      LinearLayout linearDeviceManagement = rootView.findViewById(id);
      if (linearDeviceManagement == null) {
        break missingId;
      }

      id = R.id.linear_message_center;
      LinearLayout linearMessageCenter = rootView.findViewById(id);
      if (linearMessageCenter == null) {
        break missingId;
      }

      id = R.id.linear_security_center;
      LinearLayout linearSecurityCenter = rootView.findViewById(id);
      if (linearSecurityCenter == null) {
        break missingId;
      }

      id = R.id.linear_system_permissions;
      LinearLayout linearSystemPermissions = rootView.findViewById(id);
      if (linearSystemPermissions == null) {
        break missingId;
      }

      id = R.id.text_security_center_tip;
      TextView textSecurityCenterTip = rootView.findViewById(id);
      if (textSecurityCenterTip == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivitySetBinding((LinearLayout) rootView, linearAboutApp, linearCleanUpCache,
          linearDeviceManagement, linearMessageCenter, linearSecurityCenter,
          linearSystemPermissions, textSecurityCenterTip, textSize);
    }
    // id still holds the value set just before the break, which is the first view that was
    // missing. getResourceName turns it into a package:id/name string, so a missing text_size
    // gives a message ending in id/text_size.
    String missingId = rootView.getResources().getResourceName(id);
    // If both linear_about_app and text_size are absent, only linear_about_app is named, because
    // its check comes first and ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
