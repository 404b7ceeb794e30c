/*
 * Binds a TransferFragment to its inflated layout. The constructor looks up each required view by
 * id in source, casts it into the matching field on target, and for nine of them installs a click
 * listener that forwards to target.onViewClicked. listView and viewSettle are bound as fields
 * only, with no listener. The private View fields keep the clickable views so unbind can detach
 * their listeners later. unbind works once per instance; a second call throws.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class TransferFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private TransferFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, separate from the fragment's
   * typed field, so unbind can still reach it after the fragment's fields are nulled.
   */
  private View viewLinearTransfer;

  private View viewLinearRemittance;

  private View viewLinearTransferRecords;

  private View viewLinearRemittanceRecord;

  private View viewLinearAddPayee;

  private View viewLinearSepa;

  private View viewTextWhole;

  private View viewLinearSettle;

  private View viewLinearSettlementRecord;

  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that error; castView then checks that the view is of the expected
    // class.
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onViewClicked'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    viewLinearTransfer = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance, "field 'linearRemittance' and method 'onViewClicked'");
    target.linearRemittance = Utils.castView(view, R.id.linear_remittance, "field 'linearRemittance'", LinearLayout.class);
    viewLinearRemittance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer_records, "field 'linearTransferRecords' and method 'onViewClicked'");
    target.linearTransferRecords = Utils.castView(view, R.id.linear_transfer_records, "field 'linearTransferRecords'", LinearLayout.class);
    viewLinearTransferRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance_record, "field 'linearRemittanceRecord' and method 'onViewClicked'");
    target.linearRemittanceRecord = Utils.castView(view, R.id.linear_remittance_record, "field 'linearRemittanceRecord'", LinearLayout.class);
    viewLinearRemittanceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_payee, "field 'linearAddPayee' and method 'onViewClicked'");
    target.linearAddPayee = Utils.castView(view, R.id.linear_add_payee, "field 'linearAddPayee'", LinearLayout.class);
    viewLinearAddPayee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sepa, "field 'linearSepa' and method 'onViewClicked'");
    target.linearSepa = Utils.castView(view, R.id.linear_sepa, "field 'linearSepa'", LinearLayout.class);
    viewLinearSepa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_whole, "field 'textWhole' and method 'onViewClicked'");
    target.textWhole = Utils.castView(view, R.id.text_whole, "field 'textWhole'", TextView.class);
    viewTextWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listView is bound by type with no click listener, so no View field is kept for it and unbind
    // only nulls the fragment's field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.linear_settle, "field 'linearSettle' and method 'onViewClicked'");
    target.linearSettle = Utils.castView(view, R.id.linear_settle, "field 'linearSettle'", LinearLayout.class);
    viewLinearSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSettle is kept as a plain View: no cast and no listener.
    target.viewSettle = Utils.findRequiredView(source, R.id.view_settle, "field 'viewSettle'");
    view = Utils.findRequiredView(source, R.id.linear_settlement_record, "field 'linearSettlementRecord' and method 'onViewClicked'");
    target.linearSettlementRecord = Utils.castView(view, R.id.linear_settlement_record, "field 'linearSettlementRecord'", LinearLayout.class);
    viewLinearSettlementRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferFragment target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail instead of
    // hitting the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the layout's views.
    target.linearTransfer = null;
    target.linearRemittance = null;
    target.linearTransferRecords = null;
    target.linearRemittanceRecord = null;
    target.linearAddPayee = null;
    target.linearSepa = null;
    target.textWhole = null;
    target.listView = null;
    target.linearSettle = null;
    target.viewSettle = null;
    target.linearSettlementRecord = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewLinearTransfer.setOnClickListener(null);
    viewLinearTransfer = null;
    viewLinearRemittance.setOnClickListener(null);
    viewLinearRemittance = null;
    viewLinearTransferRecords.setOnClickListener(null);
    viewLinearTransferRecords = null;
    viewLinearRemittanceRecord.setOnClickListener(null);
    viewLinearRemittanceRecord = null;
    viewLinearAddPayee.setOnClickListener(null);
    viewLinearAddPayee = null;
    viewLinearSepa.setOnClickListener(null);
    viewLinearSepa = null;
    viewTextWhole.setOnClickListener(null);
    viewTextWhole = null;
    viewLinearSettle.setOnClickListener(null);
    viewLinearSettle = null;
    viewLinearSettlementRecord.setOnClickListener(null);
    viewLinearSettlementRecord = null;
  }
}
