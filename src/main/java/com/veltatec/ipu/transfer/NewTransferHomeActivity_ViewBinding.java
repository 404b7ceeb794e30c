/*
 * Connects NewTransferHomeActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's field, and gives eight of them a debouncing click listener that
 * forwards to the activity's onClick. The binder keeps its own references to those eight views so
 * that unbind can remove their listeners and clear every field. unbind works once; it nulls target
 * first, so a second call throws.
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

public class NewTransferHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private NewTransferHomeActivity target;

  /**
   * The binder keeps these references so unbind can detach each click listener after the
   * activity's fields are nulled.
   */
  private View linearEachView;
  private View linearTransferView;
  private View linearRemittanceView;
  private View linearAppointmentView;
  private View textTransferRecordView;
  private View textRemittanceRecordView;
  private View textAppointmentRecordView;
  private View textWholeView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set or the
   * required-view lookups fail.
   */
  public NewTransferHomeActivity_ViewBinding(NewTransferHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTransferHomeActivity_ViewBinding(final NewTransferHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and is used to report
    // the view if it is missing.
    view = Utils.findRequiredView(source, R.id.linear_each, "field 'linearEach' and method 'onClick'");
    target.linearEach = Utils.castView(view, R.id.linear_each, "field 'linearEach'", LinearLayout.class);
    linearEachView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onClick'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    linearTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance, "field 'linearRemittance' and method 'onClick'");
    target.linearRemittance = Utils.castView(view, R.id.linear_remittance, "field 'linearRemittance'", LinearLayout.class);
    linearRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_appointment, "field 'linearAppointment' and method 'onClick'");
    target.linearAppointment = Utils.castView(view, R.id.linear_appointment, "field 'linearAppointment'", LinearLayout.class);
    linearAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_transfer_record, "field 'textTransferRecord' and method 'onClick'");
    target.textTransferRecord = Utils.castView(view, R.id.text_transfer_record, "field 'textTransferRecord'", TextView.class);
    textTransferRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_remittance_record, "field 'textRemittanceRecord' and method 'onClick'");
    target.textRemittanceRecord = Utils.castView(view, R.id.text_remittance_record, "field 'textRemittanceRecord'", TextView.class);
    textRemittanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_appointment_record, "field 'textAppointmentRecord' and method 'onClick'");
    target.textAppointmentRecord = Utils.castView(view, R.id.text_appointment_record, "field 'textAppointmentRecord'", TextView.class);
    textAppointmentRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_whole, "field 'textWhole' and method 'onClick'");
    target.textWhole = Utils.castView(view, R.id.text_whole, "field 'textWhole'", TextView.class);
    textWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound only as a field with no click handler here; the activity adds its row-tap
    // listener itself.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
  }

  @Override
  public void unbind() {
    NewTransferHomeActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds references to the views.
    target.linearEach = null;
    target.linearTransfer = null;
    target.linearRemittance = null;
    target.linearAppointment = null;
    target.textTransferRecord = null;
    target.textRemittanceRecord = null;
    target.textAppointmentRecord = null;
    target.textWhole = null;
    target.listView = null;

    // Each listener is an anonymous class that holds target, so it is removed before the view
    // reference is dropped.
    linearEachView.setOnClickListener(null);
    linearEachView = null;
    linearTransferView.setOnClickListener(null);
    linearTransferView = null;
    linearRemittanceView.setOnClickListener(null);
    linearRemittanceView = null;
    linearAppointmentView.setOnClickListener(null);
    linearAppointmentView = null;
    textTransferRecordView.setOnClickListener(null);
    textTransferRecordView = null;
    textRemittanceRecordView.setOnClickListener(null);
    textRemittanceRecordView = null;
    textAppointmentRecordView.setOnClickListener(null);
    textAppointmentRecordView = null;
    textWholeView.setOnClickListener(null);
    textWholeView = null;
  }
}
