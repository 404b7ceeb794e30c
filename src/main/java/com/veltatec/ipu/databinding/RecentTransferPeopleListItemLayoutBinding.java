/*
 * Gives typed access to a list-item layout with a name and a number text view plus one plain view.
 * The inflate overloads inflate the row and call bind. bind resolves the three children by id
 * under a LinearLayout root and returns them in an immutable holder. A missing child produces a
 * NullPointerException carrying its resource name.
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

public final class RecentTransferPeopleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Typed as plain View, so the layout may use any view class for view_type without the assignment
   * in bind failing.
   */
  @NonNull
  public final View viewType;

  private RecentTransferPeopleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textName, @NonNull TextView textNum, @NonNull View viewType) {
    this.rootView = rootView;
    this.textName = textName;
    this.textNum = textNum;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTransferPeopleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTransferPeopleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the inflated row; attachToParent true adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_transfer_people_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTransferPeopleListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a null result exits the block with id naming the
    // missing view. The order is name, number, then view_type.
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

      id = R.id.view_type;
      View viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root class
      // surfaces as ClassCastException rather than as a missing-id error.
      return new RecentTransferPeopleListItemLayoutBinding((LinearLayout) rootView, textName,
          textNum, viewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
