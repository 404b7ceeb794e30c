/*
 * Binds the two TextViews, text_date and text_status, of an inflated list item layout whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks both ids up under the root and builds the binding only if both resolve; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.veltatec.ipu.R;

public final class AppointmentHistoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStatus;

  private AppointmentHistoryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so that parent supplies layout parameters. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.appointment_history_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentHistoryListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // text_date is checked before text_status, so if both are missing, the message names
    // text_date.
    missingId: {
      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      return new AppointmentHistoryListItemLayoutBinding((LinearLayout) rootView, textDate,
          textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
