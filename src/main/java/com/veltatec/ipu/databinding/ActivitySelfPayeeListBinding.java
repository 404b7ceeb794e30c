/*
 * Gives typed access to the three views of the activity_self_payee_list layout: a search EditText,
 * a search TextView and an XListView. inflate creates the layout and hands its root to bind, which
 * looks up each view by id and builds the instance through the private constructor only when all
 * three are present. A missing view ends binding with a NullPointerException that carries the
 * resource name of the first absent id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

@SuppressWarnings("all")
public final class ActivitySelfPayeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final XListView xListView;

  /**
   * Private, so instances come only from bind, with each field already checked for null.
   */
  private ActivitySelfPayeeListBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull TextView textSearch, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.textSearch = textSearch;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, and parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_self_payee_list, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfPayeeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(R.id.text_search);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(R.id.xListView);
      if (xListView == null) {
        break missingId;
      }

      // All three views exist; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySelfPayeeListBinding((LinearLayout) rootView, editSearch, textSearch,
          xListView);
    }
    // For a missing xListView, id still holds R.id.xListView here, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
