/*
 * Binds the activity_receiver layout: a LinearLayout root holding an EditText with id edit_search
 * and an XListView with id xListView. The inflate overloads and direct calls all go through bind,
 * which throws a NullPointerException naming the first of those two ids it cannot find.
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

public final class ActivityReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Typed as the library XListView, so bind requires the view with id xListView to be an instance
   * of that class.
   */
  @NonNull
  public final XListView xListView;

  private ActivityReceiverBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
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
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      return new ActivityReceiverBinding((LinearLayout) rootView, editSearch, xListView);
    }
    // Example: with edit_search present and xListView missing, id is R.id.xListView here and the
    // message ends in its package:id/xListView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
