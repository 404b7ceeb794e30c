/*
 * Wraps the fragment_transfer layout with typed fields for eleven children under a LinearLayout
 * root: eight LinearLayouts, a CustomSwipeListView, a TextView and one plain View. Both inflate
 * overloads build the tree and pass it to bind. bind confirms each child by id in alphabetical
 * field order and only then constructs the object. The first absent id stops the search and is
 * reported through a NullPointerException.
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

public final class FragmentTransferBinding implements ViewBinding {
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
   * Declared as plain View, so bind accepts any view class with id view_settle; only its presence
   * is checked.
   */
  @NonNull
  public final View viewSettle;

  /**
   * Only bind calls this, once all eleven children and the root have been found.
   */
  private FragmentTransferBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's layout parameters here; attach stays
    // false.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    // Needs a non-null parent when true; the root is added before bind, so it remains in the
    // parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, the break leaves id set to that view's id. For instance, with the first
    // four LinearLayouts found and linear_settle missing, id is R.id.linear_settle and the six
    // lookups after it never run.
    missingId: {
      id = R.id.linear_add_payee;
      LinearLayout linearAddPayee = rootView.findViewById(id);
      if (linearAddPayee == null) {
        break missingId;
      }

      id = R.id.linear_remittance;
      LinearLayout linearRemittance = rootView.findViewById(id);
      if (linearRemittance == null) {
        break missingId;
      }

      id = R.id.linear_remittance_record;
      LinearLayout linearRemittanceRecord = rootView.findViewById(id);
      if (linearRemittanceRecord == null) {
        break missingId;
      }

      id = R.id.linear_sepa;
      LinearLayout linearSepa = rootView.findViewById(id);
      if (linearSepa == null) {
        break missingId;
      }

      id = R.id.linear_settle;
      LinearLayout linearSettle = rootView.findViewById(id);
      if (linearSettle == null) {
        break missingId;
      }

      id = R.id.linear_settlement_record;
      LinearLayout linearSettlementRecord = rootView.findViewById(id);
      if (linearSettlementRecord == null) {
        break missingId;
      }

      id = R.id.linear_transfer;
      LinearLayout linearTransfer = rootView.findViewById(id);
      if (linearTransfer == null) {
        break missingId;
      }

      id = R.id.linear_transfer_records;
      LinearLayout linearTransferRecords = rootView.findViewById(id);
      if (linearTransferRecords == null) {
        break missingId;
      }

      id = R.id.listView;
      // Cast on assignment to CustomSwipeListView, so a view of another class with id listView
      // throws ClassCastException rather than breaking out.
      CustomSwipeListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_whole;
      TextView textWhole = rootView.findViewById(id);
      if (textWhole == null) {
        break missingId;
      }

      id = R.id.view_settle;
      View viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentTransferBinding((LinearLayout) rootView, linearAddPayee, linearRemittance,
          linearRemittanceRecord, linearSepa, linearSettle, linearSettlementRecord, linearTransfer,
          linearTransferRecords, listView, textWhole, viewSettle);
    }
    // Turns id into its full resource name, ending in id/linear_settle in the example above, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
