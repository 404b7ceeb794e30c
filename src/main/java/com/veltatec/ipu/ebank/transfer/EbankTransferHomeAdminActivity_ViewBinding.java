/*
 * Binds the three rows of EbankTransferHomeAdminActivity. Each row is looked up by id,
 * type-checked as a LinearLayout, stored in the activity field and given a debouncing listener
 * that calls onClick. unbind clears the fields and listeners and may run only once.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankTransferHomeAdminActivity_ViewBinding implements Unbinder {
  private EbankTransferHomeAdminActivity target;

  /**
   * These three references exist only so unbind can detach each row's listener.
   */
  private View transferRecordsView;
  private View remittanceRecordView;
  private View appointmentView;

  public EbankTransferHomeAdminActivity_ViewBinding(EbankTransferHomeAdminActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EbankTransferHomeAdminActivity_ViewBinding(
      final EbankTransferHomeAdminActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and onClick in the message.
    view = Utils.findRequiredView(source, R.id.linear_transfer_records, "field 'linearTransferRecords' and method 'onClick'");
    target.linearTransferRecords = Utils.castView(view, R.id.linear_transfer_records, "field 'linearTransferRecords'", LinearLayout.class);
    transferRecordsView = view;
    // A click is dropped while an earlier debounced click still waits for its re-enable task, so a
    // double tap opens the record screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance_record, "field 'linearRemittanceRecord' and method 'onClick'");
    target.linearRemittanceRecord = Utils.castView(view, R.id.linear_remittance_record, "field 'linearRemittanceRecord'", LinearLayout.class);
    remittanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_appointment, "field 'linearAppointment' and method 'onClick'");
    target.linearAppointment = Utils.castView(view, R.id.linear_appointment, "field 'linearAppointment'", LinearLayout.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EbankTransferHomeAdminActivity target = this.target;
    // Throws on a second call, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTransferRecords = null;
    target.linearRemittanceRecord = null;
    target.linearAppointment = null;

    // Detaching the listeners drops their hold on the old target activity.
    transferRecordsView.setOnClickListener(null);
    transferRecordsView = null;
    remittanceRecordView.setOnClickListener(null);
    remittanceRecordView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
  }
}
