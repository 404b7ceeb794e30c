/*
 * Wraps the device management layout, holding its LinearLayout root, a LinearLayout with ID
 * linear_minutes and two TextViews. inflate builds the tree and passes it to bind, which resolves
 * the three children in field order. It returns a binding only if all three are found, and
 * otherwise throws an exception naming the first missing ID.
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

public final class ActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from textMinutes, found by its own ID; code that changes one does not touch
   * the other.
   */
  @NonNull
  public final LinearLayout linearMinutes;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textMinutes;

  private ActivityDeviceManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMinutes, @NonNull TextView textDevice,
      @NonNull TextView textMinutes) {
    this.rootView = rootView;
    this.linearMinutes = linearMinutes;
    this.textDevice = textDevice;
    this.textMinutes = textMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params, as used for activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false builds layout params without attaching; attaching
    // is done once below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing both linear_minutes and text_device reports
      // linear_minutes.
      LinearLayout linearMinutes = rootView.findViewById(R.id.linear_minutes);
      if (linearMinutes == null) {
        id = R.id.linear_minutes;
        break missingId;
      }
      // The typed assignment casts the generic result; a non-TextView with this ID throws
      // ClassCastException.
      TextView textDevice = rootView.findViewById(R.id.text_device);
      if (textDevice == null) {
        id = R.id.text_device;
        break missingId;
      }
      TextView textMinutes = rootView.findViewById(R.id.text_minutes);
      if (textMinutes == null) {
        id = R.id.text_minutes;
        break missingId;
      }
      // Built only after all three lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityDeviceManagementBinding((LinearLayout) rootView, linearMinutes, textDevice,
          textMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
