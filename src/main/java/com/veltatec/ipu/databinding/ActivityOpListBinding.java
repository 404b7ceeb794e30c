/*
 * Binds the activity_op_list layout, a LinearLayout root holding an EditText and an XListView,
 * through the same inflate-then-bind path: bind checks both IDs and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class ActivityOpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final XListView xListView;

  private ActivityOpListBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull XListView xListView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_op_list, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.edit_search;
      // findViewById is generic, so its result is cast to the declared type; an ID that resolves
      // to some other widget class fails with ClassCastException, not with null.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      return new ActivityOpListBinding((LinearLayout) rootView, editSearch, xListView);
    }
    // Reached only by a break; with edit_search absent, id is R.id.edit_search and that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
