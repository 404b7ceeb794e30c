/*
 * Holds typed references to the activity_fingerprint_login layout: two ImageViews and two
 * TextViews inside a LinearLayout root. inflate builds the tree and delegates to bind, and callers
 * with an existing root call bind directly, so both paths run the same four lookups. A returned
 * binding has every field non-null, and a layout lacking any of the four IDs fails at bind time
 * instead of later, when a field is used.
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

public final class ActivityFingerprintLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFingerprint;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textUser;

  /**
   * Called only from bind, after all four views are resolved.
   */
  private ActivityFingerprintLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFingerprint, @NonNull ImageView imageLogo, @NonNull TextView textMore,
      @NonNull TextView textUser) {
    this.rootView = rootView;
    this.imageFingerprint = imageFingerprint;
    this.imageLogo = imageLogo;
    this.textMore = textMore;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this step; attachment happens just
    // below and only on request.
    View root = inflater.inflate(R.layout.activity_fingerprint_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups follow field order, so if image_fingerprint and text_user were both absent, only
      // image_fingerprint would be named.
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

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = rootView.findViewById(id);
      if (textUser == null) {
        break missingId;
      }

      return new ActivityFingerprintLoginBinding((LinearLayout) rootView, imageFingerprint,
          imageLogo, textMore, textUser);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
