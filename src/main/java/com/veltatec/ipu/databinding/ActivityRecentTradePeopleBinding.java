/*
 * Gives typed access to a layout whose root is a LinearLayout holding one CustomSwipeListView.
 * Either inflate overload builds the tree from R.layout.activity_recent_trade_people and hands it
 * to bind. bind finds the list by id and stores both references in a new instance, and it throws
 * instead of returning a partly filled binding.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public final class ActivityRecentTradePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwipeListView listView;

  private ActivityRecentTradePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwipeListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentTradePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentTradePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from it;
    // with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_recent_trade_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityRecentTradePeopleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // The block ends in a return, so code after it runs only through the break, and id is then
    // definitely assigned.
    missingId: {
      CustomSwipeListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      return new ActivityRecentTradePeopleBinding((LinearLayout) rootView, listView);
    }
    // For an id missing from the resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
