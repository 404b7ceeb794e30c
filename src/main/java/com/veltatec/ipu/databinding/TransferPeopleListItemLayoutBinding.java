/*
 * Binds a transfer_people_list_item_layout tree: a LinearLayout root with an inner LinearLayout
 * linearContent and two TextViews, textName and textNum. inflate creates the tree and calls bind,
 * and bind throws unless all three children are found, so callers can use the public final fields
 * without null checks.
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

public final class TransferPeopleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private TransferPeopleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPeopleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPeopleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the view is added only by the explicit addView. A null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_people_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPeopleListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all three children were found.
      return new TransferPeopleListItemLayoutBinding((LinearLayout) rootView, linearContent,
          textName, textNum);
    }
    // If linear_content exists but text_name does not, the message names text_name and text_num is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
