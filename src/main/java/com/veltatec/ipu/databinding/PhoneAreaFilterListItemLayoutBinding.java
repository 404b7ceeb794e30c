/*
 * Binds the phone_area_filter_list_item_layout row, a LinearLayout root holding three TextViews.
 * Each inflate overload ends in bind, which looks up the three children by ID in order and either
 * returns the holder or throws a NullPointerException naming the first ID it could not find.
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

public final class PhoneAreaFilterListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEnglishName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private PhoneAreaFilterListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textEnglishName, @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.textEnglishName = textEnglishName;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneAreaFilterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAreaFilterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; addView below attaches the row when asked,
    // so bind always gets the row itself.
    View root = inflater.inflate(R.layout.phone_area_filter_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAreaFilterListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_english_name;
      TextView textEnglishName = rootView.findViewById(id);
      if (textEnglishName == null) {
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

      // Reached only when all three lookups found a view; the root must still be a LinearLayout
      // for the cast to succeed.
      return new PhoneAreaFilterListItemLayoutBinding((LinearLayout) rootView, textEnglishName,
          textName, textPhone);
    }
    // If text_phone is the one missing, id ends at R.id.text_phone and the message ends with its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
