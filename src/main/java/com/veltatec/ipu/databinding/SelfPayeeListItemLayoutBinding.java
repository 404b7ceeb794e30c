/*
 * Gives typed access to a two-text-view list-item layout under a LinearLayout root. inflate builds
 * the row and passes it to bind. bind finds the name and number views by id and wraps them in an
 * immutable holder. It throws naming the first of the two that is missing.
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

public final class SelfPayeeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  private SelfPayeeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater apply the parent's layout params while keeping the row
    // unattached. Any attaching goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.self_payee_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPayeeListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The name view is checked before the number view. Because id is reassigned before each
    // lookup, a null result leaves the missing view's id for the message after the block.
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

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new SelfPayeeListItemLayoutBinding((LinearLayout) rootView, textName, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
