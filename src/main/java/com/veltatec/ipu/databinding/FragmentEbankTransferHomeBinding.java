/*
 * Binds the fragment_ebank_transfer_home layout to eleven typed view fields: eight LinearLayout
 * rows, a CustomSwipeListView, a TextView and a plain View, plus the LinearLayout root. Both
 * inflate overloads inflate the layout and hand the result to bind, which is also the entry point
 * for a view inflated elsewhere. bind searches the root for each id in the same order the fields
 * are declared and throws on the first absent one. Every field of a returned instance is therefore
 * non-null, and being final, stays the same view for the binding's lifetime.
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

public final class FragmentEbankTransferHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddPayee;

  @NonNull
  public final LinearLayout linearRemittance;

  @NonNull
  public final LinearLayout linearRemittanceRecord;

  @NonNull
  public final LinearLayout linearSepa;

  @NonNull
  public final LinearLayout linearSettle;

  @NonNull
  public final LinearLayout linearSettlementRecord;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final LinearLayout linearTransferRecords;

  @NonNull
  public final CustomSwipeListView listView;

  @NonNull
  public final TextView textWhole;

  /**
   * Held only as a View, so the lookup accepts any view type with this id, but using subtype
   * methods on it needs a cast.
   */
  @NonNull
  public final View viewSettle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentEbankTransferHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddPayee, @NonNull LinearLayout linearRemittance,
      @NonNull LinearLayout linearRemittanceRecord, @NonNull LinearLayout linearSepa,
      @NonNull LinearLayout linearSettle, @NonNull LinearLayout linearSettlementRecord,
      @NonNull LinearLayout linearTransfer, @NonNull LinearLayout linearTransferRecords,
      @NonNull CustomSwipeListView listView, @NonNull TextView textWhole, @NonNull View viewSettle) {
    this.rootView = rootView;
    this.linearAddPayee = linearAddPayee;
    this.linearRemittance = linearRemittance;
    this.linearRemittanceRecord = linearRemittanceRecord;
    this.linearSepa = linearSepa;
    this.linearSettle = linearSettle;
    this.linearSettlementRecord = linearSettlementRecord;
    this.linearTransfer = linearTransfer;
    this.linearTransferRecords = linearTransferRecords;
    this.listView = listView;
    this.textWhole = textWhole;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root of the layout, which is the view to hand back from a fragment's view
    // creation or to add to a container.
    return rootView;
  }

  @NonNull
  public static FragmentEbankTransferHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from a container and
    // is not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankTransferHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_ebank_transfer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbankTransferHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout linearAddPayee = rootView.findViewById(R.id.linear_add_payee);
      if (linearAddPayee == null) {
        id = R.id.linear_add_payee;
        break missingId;
      }

      LinearLayout linearRemittance = rootView.findViewById(R.id.linear_remittance);
      if (linearRemittance == null) {
        id = R.id.linear_remittance;
        break missingId;
      }

      LinearLayout linearRemittanceRecord = rootView.findViewById(R.id.linear_remittance_record);
      if (linearRemittanceRecord == null) {
        id = R.id.linear_remittance_record;
        break missingId;
      }

      LinearLayout linearSepa = rootView.findViewById(R.id.linear_sepa);
      if (linearSepa == null) {
        id = R.id.linear_sepa;
        break missingId;
      }

      LinearLayout linearSettle = rootView.findViewById(R.id.linear_settle);
      if (linearSettle == null) {
        id = R.id.linear_settle;
        break missingId;
      }

      LinearLayout linearSettlementRecord = rootView.findViewById(R.id.linear_settlement_record);
      if (linearSettlementRecord == null) {
        id = R.id.linear_settlement_record;
        break missingId;
      }

      LinearLayout linearTransfer = rootView.findViewById(R.id.linear_transfer);
      if (linearTransfer == null) {
        id = R.id.linear_transfer;
        break missingId;
      }

      LinearLayout linearTransferRecords = rootView.findViewById(R.id.linear_transfer_records);
      if (linearTransferRecords == null) {
        id = R.id.linear_transfer_records;
        break missingId;
      }

      // The generic findViewById casts to CustomSwipeListView on assignment, so a view with this
      // id but of another type throws ClassCastException instead of taking the missing-view path.
      CustomSwipeListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      TextView textWhole = rootView.findViewById(R.id.text_whole);
      if (textWhole == null) {
        id = R.id.text_whole;
        break missingId;
      }

      View viewSettle = rootView.findViewById(R.id.view_settle);
      if (viewSettle == null) {
        id = R.id.view_settle;
        break missingId;
      }

      // Casting the root assumes the layout is rooted in a LinearLayout; any other type throws
      // ClassCastException only after all eleven lookups have passed.
      return new FragmentEbankTransferHomeBinding((LinearLayout) rootView, linearAddPayee,
          linearRemittance, linearRemittanceRecord, linearSepa, linearSettle,
          linearSettlementRecord, linearTransfer, linearTransferRecords, listView, textWhole,
          viewSettle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported: if linear_sepa and text_whole were both missing, the
    // message names linear_sepa, because later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
