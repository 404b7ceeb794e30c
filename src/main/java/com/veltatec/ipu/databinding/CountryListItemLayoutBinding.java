/*
 * Binds one ImageView and four TextViews of an inflated list item layout with a LinearLayout root:
 * imageChoose, textEnglishName, textIndex, textName and textPhone. The inflate overloads create
 * the tree and call bind. bind resolves the five ids under the root in declaration order and only
 * then builds the binding through the private constructor. When any id is absent, bind throws a
 * NullPointerException whose message holds that id's resource name.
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

public final class CountryListItemLayoutBinding implements ViewBinding {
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

  private CountryListItemLayoutBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static CountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent supplies only layout parameters. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.country_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first of the five ids that resolves to null ends the block; a layout lacking text_index
    // and text_phone reports text_index.
    missingId: {
      id = R.id.image_choose;
      ImageView imageChoose = rootView.findViewById(id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.text_english_name;
      TextView textEnglishName = rootView.findViewById(id);
      if (textEnglishName == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new CountryListItemLayoutBinding((LinearLayout) rootView, imageChoose,
          textEnglishName, textIndex, textName, textPhone);
    }
    // getResourceName gives the full name in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
