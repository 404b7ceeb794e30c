/*
 * Gives typed access to a list-item layout with three text views under a LinearLayout root.
 * inflate builds the row from its layout resource and passes it to bind. bind finds the name,
 * number and status views by id and wraps them with the root in an immutable holder. It throws
 * with the resource name of the first view it cannot find.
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

public final class ReceiverListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textStatus;

  private ReceiverListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textName,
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
  public static ReceiverListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the row from the parent's layout params without
    // attaching it. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receiver_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in the order name, number, status. id is overwritten before each
    // lookup, so when one returns null the break leaves id naming that view for the message after
    // the block.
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

      // The root must be a LinearLayout; any other class throws ClassCastException here even after
      // all three children were found.
      return new ReceiverListItemLayoutBinding((LinearLayout) rootView, textName, textNum,
          textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
