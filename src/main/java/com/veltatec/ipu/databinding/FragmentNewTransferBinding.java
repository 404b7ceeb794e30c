/*
 * Wraps the fragment_new_transfer layout with typed fields for nine children under its
 * LinearLayout root: four LinearLayouts, a CustomSwipeListView and four TextViews. The inflate
 * overloads create the tree and defer to bind. bind checks each child by id in alphabetical field
 * order and returns the object only when all nine exist. A missing one ends in a
 * NullPointerException carrying its resource name.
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

public final class FragmentNewTransferBinding implements ViewBinding {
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

  /**
   * Typed as the library list class; bind's implicit cast throws ClassCastException if the view
   * with id listView is of any class that is not a CustomSwipeListView.
   */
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
   * Called only from bind, with the root and nine checked non-null children.
   */
  private FragmentNewTransferBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNewTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_transfer, parent, false);
    // addView on parent needs parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id is the first id in this order that was not found. With the four
    // LinearLayouts present and listView absent, id is R.id.listView and the text views are never
    // looked up.
    missingId: {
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

      // The cast assumes the root itself is a LinearLayout; otherwise ClassCastException occurs
      // here, after all lookups have passed.
      return new FragmentNewTransferBinding((LinearLayout) rootView, linearAppointment, linearEach,
          linearRemittance, linearTransfer, listView, textAppointmentRecord, textRemittanceRecord,
          textTransferRecord, textWhole);
    }
    // Resolves id to its full resource name, ending in id/listView in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
