/*
 * Binds the add_tax_info_detail_item_layout, a LinearLayout root holding two TextViews, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up text_code and then
 * text_name under that root and builds the binding only if both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class AddTaxInfoDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  private AddTaxInfoDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCode, @NonNull TextView textName) {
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
  public static AddTaxInfoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTaxInfoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_tax_info_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTaxInfoDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_code is checked first, so if both views are absent, the error names text_code and
      // text_name is never searched.
      id = R.id.text_code;
      TextView textCode = rootView.findViewById(R.id.text_code);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast requires the layout's top element to be a
      // LinearLayout.
      return new AddTaxInfoDetailItemLayoutBinding((LinearLayout) rootView, textCode, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
