/*
 * Binds the fragment_ebank_swap_list layout, whose LinearLayout root must contain views with the
 * ids linear_status, text_status and xListView. The inflate overloads create the root and pass it
 * to bind. bind checks those three lookups in that order, then either builds the binding through
 * the private constructor or throws a NullPointerException naming the first missing id.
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

public final class FragmentEbankSwapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final XListView xListView;

  /**
   * Reached only from bind, once all three lookups are non-null.
   */
  private FragmentEbankSwapListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStatus, @NonNull TextView textStatus,
      @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearStatus = linearStatus;
    this.textStatus = textStatus;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbankSwapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankSwapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, not parent, is returned and bound. When attachToParent
    // is true, the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ebank_swap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbankSwapListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first gap. If text_status is missing, the break leaves id at
    // R.id.text_status and xListView is never looked up.
    missingId: {
      id = R.id.linear_status;
      LinearLayout linearStatus = (LinearLayout) rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = (TextView) rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = (XListView) rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentEbankSwapListBinding((LinearLayout) rootView, linearStatus, textStatus,
          xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
