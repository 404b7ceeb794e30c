/*
 * Binds the enum_dialog_list_item_layout layout: an ImageView and a TextView inside a LinearLayout
 * root. inflate creates the tree and bind finds the two children by ID, throwing a
 * NullPointerException that names the first one missing.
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

public final class EnumDialogListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final TextView textTitle;

  private EnumDialogListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChoose, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnumDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnumDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent is handled by the explicit
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.enum_dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnumDialogListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // image_choose is checked before text_title, so if both are missing the error reports
    // image_choose.
    missingId: {
      id = R.id.image_choose;
      ImageView imageChoose = rootView.findViewById(id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new EnumDialogListItemLayoutBinding((LinearLayout) rootView, imageChoose, textTitle);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its full name, for
    // example one ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
