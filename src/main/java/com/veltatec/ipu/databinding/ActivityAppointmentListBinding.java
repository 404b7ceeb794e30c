/*
 * Gives typed access to the views of the activity_appointment_list layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up two LinearLayouts, two TextViews and
 * one XListView in that order. It throws naming the first missing ID, and otherwise stores all
 * five in final fields along with the root.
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

public final class ActivityAppointmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFrequency;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textStatus;

  /**
   * Typed as the library class XListView; if the view with this ID is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XListView xListView;

  private ActivityAppointmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFrequency, @NonNull LinearLayout linearStatus,
      @NonNull TextView textFrequency, @NonNull TextView textStatus, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearFrequency = linearFrequency;
    this.linearStatus = linearStatus;
    this.textFrequency = textFrequency;
    this.textStatus = textStatus;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate does not attach to it, so root stays the
    // layout's own root. The view is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break reports the one that failed. For example, a
      // missing linear_status with linear_frequency present names linear_status.
      id = R.id.linear_frequency;
      LinearLayout linearFrequency = rootView.findViewById(id);
      if (linearFrequency == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = rootView.findViewById(id);
      if (textFrequency == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // The root cast is checked at run time; a non-LinearLayout root throws ClassCastException.
      return new ActivityAppointmentListBinding((LinearLayout) rootView, linearFrequency,
          linearStatus, textFrequency, textStatus, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
