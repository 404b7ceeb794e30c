/*
 * Binds the add_tax_info_item_layout, a LinearLayout root with two TextViews, to typed fields. It
 * follows the same inflate-then-bind path: bind finds text_code and then text_name under the given
 * root and throws a NullPointerException naming the first one that is missing.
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

public final class AddTaxInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  private AddTaxInfoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textCode,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textCode = textCode;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTaxInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTaxInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_tax_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTaxInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_code;
      TextView textCode = rootView.findViewById(R.id.text_code);
      if (textCode == null) {
        break missingId;
      }

      // AddTaxInfoDetailItemLayoutBinding also uses the ids text_code and text_name. These lookups
      // search only below this root, so each binding gets the views of its own layout.
      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      return new AddTaxInfoItemLayoutBinding((LinearLayout) rootView, textCode, textName);
    }
    // getResourceName gives the id's package:type/entry name for the message, rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
