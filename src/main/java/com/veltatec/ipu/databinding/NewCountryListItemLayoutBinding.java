/*
 * Binds one row of the new_country_list_item_layout layout: an image and four text views under a
 * LinearLayout root. inflate expands the layout and passes the root to bind. bind looks up the
 * five ids in order and builds the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class NewCountryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final TextView textEnglishName;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private NewCountryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChoose, @NonNull TextView textEnglishName,
      @NonNull TextView textIndex, @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.textEnglishName = textEnglishName;
    this.textIndex = textIndex;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row with no parent and leaves it detached, so the caller attaches it.
   */
  @NonNull
  public static NewCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_country_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCountryListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that was not found and skips the return. For example, if
    // text_index is absent, the message names text_index.
    missingId: {
      id = R.id.image_choose;
      ImageView imageChoose = (ImageView) rootView.findViewById(id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.text_english_name;
      TextView textEnglishName = (TextView) rootView.findViewById(id);
      if (textEnglishName == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = (TextView) rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new NewCountryListItemLayoutBinding((LinearLayout) rootView, imageChoose,
          textEnglishName, textIndex, textName, textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
