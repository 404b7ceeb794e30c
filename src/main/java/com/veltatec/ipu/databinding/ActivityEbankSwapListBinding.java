/*
 * Binds the four required views of the activity_ebank_swap_list layout, including an XListView
 * from an imported widget package, to final fields. inflate builds the layout and passes its root
 * to bind. bind looks up each id in field order and either builds the binding or throws, naming
 * the first id it could not find.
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

public final class ActivityEbankSwapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final XListView xListView;

  private ActivityEbankSwapListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStatus, @NonNull LinearLayout linearTitleBack,
      @NonNull TextView textStatus, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearStatus = linearStatus;
    this.linearTitleBack = linearTitleBack;
    this.textStatus = textStatus;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankSwapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches the root by hand, so bind gets the layout root even
   * when a parent is given. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityEbankSwapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebank_swap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankSwapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves this block with id set to the lookup that returned null; success leaves it
    // only through the return.
    missingId: {
      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The found view is assigned as an XListView, so a view with this id but another class would
      // throw ClassCastException instead of failing the null check.
      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must itself be a LinearLayout for
      // this cast.
      return new ActivityEbankSwapListBinding((LinearLayout) rootView, linearStatus, linearTitleBack,
          textStatus, xListView);
    }
    // Expands the failed numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
