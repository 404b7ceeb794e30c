/*
 * Connects the activity_transfer_admin layout to three child LinearLayouts under a LinearLayout
 * root. inflate builds the tree from the resource and forwards its root to bind. bind resolves the
 * three IDs in order and either builds the binding or throws, naming the first ID it could not
 * find.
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

/**
 * Final references to three containers in one inflated tree. Lookup happens once, in bind.
 */
public final class ActivityTransferAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAppointment;

  @NonNull
  public final LinearLayout linearRemittanceRecord;

  @NonNull
  public final LinearLayout linearTransferRecords;

  /**
   * Only bind calls this, after each argument has been checked for null. The three containers
   * share a type, so the argument order must match that call.
   */
  private ActivityTransferAdminBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransferAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends LayoutParams to the root during inflation. A true flag requires that
   * parent to be non-null for addView.
   */
  @NonNull
  public static ActivityTransferAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAdminBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw, and id still holds the failing ID.
    missingId: {
      id = R.id.linear_appointment;
      LinearLayout linearAppointment = rootView.findViewById(id);
      if (linearAppointment == null) {
        break missingId;
      }

      id = R.id.linear_remittance_record;
      LinearLayout linearRemittanceRecord = rootView.findViewById(id);
      if (linearRemittanceRecord == null) {
        break missingId;
      }

      id = R.id.linear_transfer_records;
      LinearLayout linearTransferRecords = rootView.findViewById(id);
      if (linearTransferRecords == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityTransferAdminBinding((LinearLayout) rootView, linearAppointment,
          linearRemittanceRecord, linearTransferRecords);
    }
    // Turns the ID into a resource name such as package:id/entry, so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
