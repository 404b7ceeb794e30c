/*
 * Binds the payee_list_item_layout row, a LinearLayout root with three TextViews. Both inflate
 * overloads finish in bind, which resolves the children by ID in order and throws naming the first
 * one not found, so a holder never carries a null view.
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

public final class PayeeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textStatus;

  private PayeeListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.textName = textName;
    this.textNum = textNum;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach here; addView below does it so that bind receives the
    // row rather than the parent.
    View root = inflater.inflate(R.layout.payee_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayeeListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is name, num, status; if num is absent, id is left at R.id.text_num and status is
    // never searched.
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The row root is cast to LinearLayout; a root of another type throws ClassCastException
      // after all three lookups have passed.
      return new PayeeListItemLayoutBinding((LinearLayout) rootView, textName, textNum, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
