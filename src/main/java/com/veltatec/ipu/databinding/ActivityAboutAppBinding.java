/*
 * Binds the activity_about_app layout to typed view references. inflate builds the view tree and
 * hands it to bind, which finds four child views by ID and passes them with the root to the
 * private constructor, so a complete instance can only be had through bind or inflate. Any absent
 * ID ends in a NullPointerException that names it, rather than in a partly filled object.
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

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final LinearLayout linearVersionInformation;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textVersion;

  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRed,
      @NonNull LinearLayout linearVersionInformation, @NonNull TextView textTag,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imageRed = imageRed;
    this.linearVersionInformation = linearVersionInformation;
    this.textTag = textTag;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against, and the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the next step, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image_red;
      ImageView imageRed = rootView.findViewById(id);
      if (imageRed == null) {
        break missingId;
      }

      id = R.id.linear_version_information;
      LinearLayout linearVersionInformation = rootView.findViewById(id);
      if (linearVersionInformation == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = rootView.findViewById(id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and it is reached only after all
      // four lookups succeed.
      return new ActivityAboutAppBinding((LinearLayout) rootView, imageRed,
          linearVersionInformation, textTag, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
