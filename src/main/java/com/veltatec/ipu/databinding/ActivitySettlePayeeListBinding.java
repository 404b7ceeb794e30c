/*
 * Binds the payee-list layout: inflate builds the tree, and bind finds the single list view under
 * its LinearLayout root and wraps both. When that view is absent, bind throws naming the listView
 * id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListViewTwo;
import com.veltatec.ipu.R;

public final class ActivitySettlePayeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwipeListViewTwo listView;

  private ActivitySettlePayeeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwipeListViewTwo listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlePayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlePayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_settle_payee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlePayeeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.listView;
      // The listView id is also bound in the settlement-detail binding with another list class.
      // Each binding casts to its own type, so each layout must declare the class its binding
      // expects under that id.
      CustomSwipeListViewTwo listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivitySettlePayeeListBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
