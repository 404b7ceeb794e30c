/*
 * Exposes the three views of the activity_fingerprint_set layout, two ImageViews and one TextView,
 * as final fields of a binding whose root is a LinearLayout. Every instance comes from bind,
 * called directly or through inflate. bind hands back a binding only when all three IDs resolve
 * under the root; otherwise it throws with the name of the first one not found.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityFingerprintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFingerprint;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textSkip;

  /**
   * Reachable only through bind, so the fields are never null.
   */
  private ActivityFingerprintSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFingerprint, @NonNull ImageView imageLogo,
      @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.imageFingerprint = imageFingerprint;
    this.imageLogo = imageLogo;
    this.textSkip = textSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_set, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.image_fingerprint;
      ImageView imageFingerprint = rootView.findViewById(id);
      if (imageFingerprint == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = rootView.findViewById(id);
      if (textSkip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast can still fail if the layout
      // root is not a LinearLayout.
      return new ActivityFingerprintSetBinding((LinearLayout) rootView, imageFingerprint,
          imageLogo, textSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
