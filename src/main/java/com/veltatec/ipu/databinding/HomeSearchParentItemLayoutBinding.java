/*
 * Binds home_search_parent_item_layout, giving typed access to a ListViewForScrollView and a title
 * TextView under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up listView and then text_title, exits at the first one absent and throws a
 * NullPointerException carrying that ID's resource name.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class HomeSearchParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ListViewForScrollView, so the view with ID listView in the layout must be of that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textTitle;

  private HomeSearchParentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attaching here; parent is still used to derive the
    // root's layout params.
    View root = inflater.inflate(R.layout.home_search_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchParentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before text_title, so if both are absent the message names listView.
      id = R.id.listView;
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new HomeSearchParentItemLayoutBinding((LinearLayout) rootView, listView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
