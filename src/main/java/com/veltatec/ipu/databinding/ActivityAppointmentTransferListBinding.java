/*
 * Inflates or wraps the appointment transfer list layout and keeps direct references to its
 * LinearLayout root and its one XListView child. Both inflate overloads end in bind, which looks
 * the child up by ID and then either builds the binding or throws an exception that names the
 * missing ID.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class ActivityAppointmentTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xListView;

  private ActivityAppointmentTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull XListView xListView) {
    this.rootView = rootView;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches it
    // here; attaching happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_appointment_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentTransferListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      XListView xListView = rootView.findViewById(R.id.xListView);
      if (xListView == null) {
        id = R.id.xListView;
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when the list was found.
      return new ActivityAppointmentTransferListBinding((LinearLayout) rootView, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
