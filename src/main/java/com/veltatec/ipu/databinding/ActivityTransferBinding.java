/*
 * Wraps the views of the activity_transfer layout in one object with a typed final field per view,
 * so callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up twelve ids in a fixed order under that root and, if all
 * are found, passes them with the root to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null view.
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

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * The layout's top view, cast in bind, kept private and reached through getRoot.
   */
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
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final LinearLayout linearTransferRecords;

  /**
   * Typed as the library list view, so bind's assignment fails with a ClassCastException if the
   * view under listView has another class.
   */
  @NonNull
  public final CustomSwipeListView listView;

  @NonNull
  public final TextView textWhole;

  /**
   * Held as a plain View, so any view class under view_settle satisfies bind.
   */
  @NonNull
  public final View viewSettle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * it stores references and does no lookups.
   */
  private ActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddPayee, @NonNull LinearLayout linearRemittance,
      @NonNull LinearLayout linearRemittanceRecord, @NonNull LinearLayout linearSepa,
      @NonNull LinearLayout linearSettle, @NonNull LinearLayout linearSettlementRecord,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransfer,
      @NonNull LinearLayout linearTransferRecords, @NonNull CustomSwipeListView listView,
      @NonNull TextView textWhole, @NonNull View viewSettle) {
    this.rootView = rootView;
    this.linearAddPayee = linearAddPayee;
    this.linearRemittance = linearRemittance;
    this.linearRemittanceRecord = linearRemittanceRecord;
    this.linearSepa = linearSepa;
    this.linearSettle = linearSettle;
    this.linearSettlementRecord = linearSettlementRecord;
    this.linearTitleBack = linearTitleBack;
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
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, inflate would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, leaves root pointing at the layout's own top view for
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_add_payee;
      // findViewById returns a matching view from rootView itself or its descendants, or null when
      // none has this id.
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

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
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

      // Reached only when all twelve lookups succeeded; the cast requires the passed root to be a
      // LinearLayout, otherwise a ClassCastException replaces the usual missing-view error.
      return new ActivityTransferBinding((LinearLayout) rootView, linearAddPayee, linearRemittance,
          linearRemittanceRecord, linearSepa, linearSettle, linearSettlementRecord, linearTitleBack,
          linearTransfer, linearTransferRecords, listView, textWhole, viewSettle);
    }
    // id still holds the id whose lookup returned null. The message carries its full resource
    // name, for example "com.veltatec.ipu:id/linear_sepa".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so with both linear_sepa and listView absent the message names
    // only linear_sepa.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
