/*
 * Holds typed references to the LinearLayout root of the fragment_ebank_transfer_home_admin layout
 * and three LinearLayout children found inside it. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass a view they inflated themselves
 * straight to bind. bind looks up each child by id and stops at the first one that is absent, so
 * any instance it returns holds all three views.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class FragmentEbankTransferHomeAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAppointment;

  @NonNull
  public final LinearLayout linearRemittanceRecord;

  @NonNull
  public final LinearLayout linearTransferRecords;

  private FragmentEbankTransferHomeAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAppointment, @NonNull LinearLayout linearRemittanceRecord,
      @NonNull LinearLayout linearTransferRecords) {
    this.rootView = rootView;
    this.linearAppointment = linearAppointment;
    this.linearRemittanceRecord = linearRemittanceRecord;
    this.linearTransferRecords = linearTransferRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbankTransferHomeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankTransferHomeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching
    // happens separately below, and a true attachToParent needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_ebank_transfer_home_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbankTransferHomeAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout linearAppointment = rootView.findViewById(R.id.linear_appointment);
      if (linearAppointment == null) {
        id = R.id.linear_appointment;
        break missingId;
      }

      LinearLayout linearRemittanceRecord = rootView.findViewById(R.id.linear_remittance_record);
      if (linearRemittanceRecord == null) {
        id = R.id.linear_remittance_record;
        break missingId;
      }

      LinearLayout linearTransferRecords = rootView.findViewById(R.id.linear_transfer_records);
      if (linearTransferRecords == null) {
        id = R.id.linear_transfer_records;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentEbankTransferHomeAdminBinding((LinearLayout) rootView, linearAppointment,
          linearRemittanceRecord, linearTransferRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only linear_remittance_record is absent, the message ends with that id's
    // full package:type/entry resource name, and linear_transfer_records is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
