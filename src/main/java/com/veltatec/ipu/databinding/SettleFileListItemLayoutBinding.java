/*
 * Gives typed access to a list-item layout with name and title text views under a LinearLayout
 * root. Either inflate overload creates the row and passes it to bind. bind looks up both views by
 * id and builds an immutable holder, or throws naming the first view it could not find.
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

public final class SettleFileListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  private SettleFileListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettleFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attaching, if requested, is
    // done by addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.settle_file_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleFileListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go name, then title. Setting id before each one means a break carries out the id of
    // whichever view came back null.
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both views are found, so a root of the wrong class
      // fails with ClassCastException.
      return new SettleFileListItemLayoutBinding((LinearLayout) rootView, textName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
