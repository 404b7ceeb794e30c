/*
 * Binds the activity_new_transfer_home layout: four LinearLayouts, a CustomSwipeListView and four
 * TextViews, held in final fields next to the LinearLayout root. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up all nine children by id in a fixed order and
 * calls the private constructor only when each is found; otherwise it throws, so a returned
 * binding has no null field.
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

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public final class ActivityNewTransferHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAppointment;

  @NonNull
  public final LinearLayout linearEach;

  @NonNull
  public final LinearLayout linearRemittance;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final CustomSwipeListView listView;

  @NonNull
  public final TextView textAppointmentRecord;

  @NonNull
  public final TextView textRemittanceRecord;

  @NonNull
  public final TextView textTransferRecord;

  @NonNull
  public final TextView textWhole;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields.
   */
  private ActivityNewTransferHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAppointment, @NonNull LinearLayout linearEach,
      @NonNull LinearLayout linearRemittance, @NonNull LinearLayout linearTransfer,
      @NonNull CustomSwipeListView listView, @NonNull TextView textAppointmentRecord,
      @NonNull TextView textRemittanceRecord, @NonNull TextView textTransferRecord,
      @NonNull TextView textWhole) {
    this.rootView = rootView;
    this.linearAppointment = linearAppointment;
    this.linearEach = linearEach;
    this.linearRemittance = linearRemittance;
    this.linearTransfer = linearTransfer;
    this.listView = listView;
    this.textAppointmentRecord = textAppointmentRecord;
    this.textRemittanceRecord = textRemittanceRecord;
    this.textTransferRecord = textTransferRecord;
    this.textWhole = textWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTransferHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout params that the layout file sets on its
    // root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransferHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind needs; asking
    // inflate to attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_new_transfer_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransferHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; for example, with linear_each and
      // text_whole both missing, the message names linear_each.
      id = R.id.linear_appointment;
      LinearLayout linearAppointment = rootView.findViewById(id);
      if (linearAppointment == null) {
        break missingId;
      }

      id = R.id.linear_each;
      LinearLayout linearEach = rootView.findViewById(id);
      if (linearEach == null) {
        break missingId;
      }

      id = R.id.linear_remittance;
      LinearLayout linearRemittance = rootView.findViewById(id);
      if (linearRemittance == null) {
        break missingId;
      }

      id = R.id.linear_transfer;
      LinearLayout linearTransfer = rootView.findViewById(id);
      if (linearTransfer == null) {
        break missingId;
      }

      // The list view's id is listView, in camel case, unlike the others.
      id = R.id.listView;
      CustomSwipeListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_appointment_record;
      TextView textAppointmentRecord = rootView.findViewById(id);
      if (textAppointmentRecord == null) {
        break missingId;
      }

      id = R.id.text_remittance_record;
      TextView textRemittanceRecord = rootView.findViewById(id);
      if (textRemittanceRecord == null) {
        break missingId;
      }

      id = R.id.text_transfer_record;
      TextView textTransferRecord = rootView.findViewById(id);
      if (textTransferRecord == null) {
        break missingId;
      }

      id = R.id.text_whole;
      TextView textWhole = rootView.findViewById(id);
      if (textWhole == null) {
        break missingId;
      }

      // Reached only once all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityNewTransferHomeBinding((LinearLayout) rootView, linearAppointment,
          linearEach, linearRemittance, linearTransfer, listView, textAppointmentRecord,
          textRemittanceRecord, textTransferRecord, textWhole);
    }
    // id still holds the id that failed, and getResourceName yields its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
