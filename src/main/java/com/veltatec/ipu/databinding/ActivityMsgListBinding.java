/*
 * Binds the activity_msg_list layout: the inflate overloads build the tree and hand its root to
 * bind, which finds the two required children, listView and text_clear_message. bind stores them
 * with the root in final fields. It throws instead of returning a partial binding, so both fields
 * are always set.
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

import com.dalnotra.tools.widgets.swipe.SwipeXListView;
import com.veltatec.ipu.R;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeXListView listView;

  @NonNull
  public final TextView textClearMessage;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull SwipeXListView listView,
      @NonNull TextView textClearMessage) {
    this.rootView = rootView;
    this.listView = listView;
    this.textClearMessage = textClearMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.listView;
      SwipeXListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_clear_message;
      TextView textClearMessage = rootView.findViewById(id);
      if (textClearMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityMsgListBinding((LinearLayout) rootView, listView, textClearMessage);
    }
    // Names the id of the failed lookup; if both views are missing, listView is reported because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
