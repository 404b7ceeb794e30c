/*
 * Binds the activity_msg_center layout to a holder of three check boxes, an image and a text view.
 * Either inflate overload builds the tree and hands it to bind. bind looks up the five ids in
 * order and calls the private constructor only when all are found; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkNotification;

  @NonNull
  public final CheckBox checkRing;

  @NonNull
  public final CheckBox checkVibration;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final TextView textGoOn;

  /**
   * Three CheckBox parameters share a type, so their order here must match the call in bind, or
   * the wrong boxes end up in each field.
   */
  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkNotification, @NonNull CheckBox checkRing,
      @NonNull CheckBox checkVibration, @NonNull ImageView imageMsg, @NonNull TextView textGoOn) {
    this.rootView = rootView;
    this.checkNotification = checkNotification;
    this.checkRing = checkRing;
    this.checkVibration = checkVibration;
    this.imageMsg = imageMsg;
    this.textGoOn = textGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the layout root is returned; it is added to parent
    // by hand afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // With check_ring missing, check_notification is found first, id stays R.id.check_ring, and
    // the last three ids are never looked up.
    missingId: {
      id = R.id.check_notification;
      CheckBox checkNotification = rootView.findViewById(id);
      if (checkNotification == null) {
        break missingId;
      }

      id = R.id.check_ring;
      CheckBox checkRing = rootView.findViewById(id);
      if (checkRing == null) {
        break missingId;
      }

      id = R.id.check_vibration;
      CheckBox checkVibration = rootView.findViewById(id);
      if (checkVibration == null) {
        break missingId;
      }

      id = R.id.image_msg;
      ImageView imageMsg = rootView.findViewById(id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.text_go_on;
      TextView textGoOn = rootView.findViewById(id);
      if (textGoOn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children were found.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, checkNotification, checkRing,
          checkVibration, imageMsg, textGoOn);
    }
    // Resolves the id left by the break into its resource name, so the message names the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
