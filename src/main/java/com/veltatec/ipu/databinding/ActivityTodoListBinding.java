/*
 * Gives typed access to two row containers, two text views and an XListView in the
 * activity_todo_list layout. inflate wraps LayoutInflater and hands the root to bind, which checks
 * the five ids in turn. bind builds the object only when all five are found, so every public field
 * is non-null; otherwise it throws, naming the first absent id.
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

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class ActivityTodoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final XListView xListView;

  private ActivityTodoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearStatus,
      @NonNull TextView textDate, @NonNull TextView textStatus, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearDate = linearDate;
    this.linearStatus = linearStatus;
    this.textDate = textDate;
    this.textStatus = textStatus;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_todo_list, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // findViewById's generic result is assigned to XListView, so a view with this id but of
      // another type fails with ClassCastException rather than the missing-id error.
      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTodoListBinding((LinearLayout) rootView, linearDate, linearStatus,
          textDate, textStatus, xListView);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
