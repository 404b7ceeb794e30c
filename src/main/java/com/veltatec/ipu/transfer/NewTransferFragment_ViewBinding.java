/*
 * Connects NewTransferFragment's fields to views found under a given root view. Clicks on eight of
 * these views go to the fragment's one onClick method, which tells them apart by view id. The
 * eight clickable views are also kept in this object's fields so unbind can remove their
 * listeners. text_common_title and listView are bound without a click listener. Construction comes
 * first; unbind may then be called once, because a second call throws.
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

public class NewTransferFragment_ViewBinding implements Unbinder {
  private NewTransferFragment target;

  private View view7f0903cf;

  private View view7f090463;

  private View view7f090432;

  private View view7f0903a4;

  private View view7f09072b;

  private View view7f0906e3;

  private View view7f0905e7;

  private View view7f090743;

  /**
   * This constructor takes the root view explicitly, so the caller supplies the fragment's
   * inflated layout.
   */
  public NewTransferFragment_ViewBinding(final NewTransferFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // is of another type, so a layout change breaks at bind time.
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_each, "field 'linearEach' and method 'onClick'");
    target.linearEach = Utils.castView(view, R.id.linear_each, "field 'linearEach'", LinearLayout.class);
    view7f0903cf = view;
    // Every clickable view gets its own debouncing listener, but each one forwards to
    // target.onClick. A new clickable id therefore needs both a binding here and a case in that
    // switch. The debouncing also drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onClick'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance, "field 'linearRemittance' and method 'onClick'");
    target.linearRemittance = Utils.castView(view, R.id.linear_remittance, "field 'linearRemittance'", LinearLayout.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_appointment, "field 'linearAppointment' and method 'onClick'");
    target.linearAppointment = Utils.castView(view, R.id.linear_appointment, "field 'linearAppointment'", LinearLayout.class);
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_transfer_record, "field 'textTransferRecord' and method 'onClick'");
    target.textTransferRecord = Utils.castView(view, R.id.text_transfer_record, "field 'textTransferRecord'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_remittance_record, "field 'textRemittanceRecord' and method 'onClick'");
    target.textRemittanceRecord = Utils.castView(view, R.id.text_remittance_record, "field 'textRemittanceRecord'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_appointment_record, "field 'textAppointmentRecord' and method 'onClick'");
    target.textAppointmentRecord = Utils.castView(view, R.id.text_appointment_record, "field 'textAppointmentRecord'", TextView.class);
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_whole, "field 'textWhole' and method 'onClick'");
    target.textWhole = Utils.castView(view, R.id.text_whole, "field 'textWhole'", TextView.class);
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listView gets no click binding here; the fragment sets its item-click listener itself in
    // initListener.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
  }

  @Override
  public void unbind() {
    NewTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    // After this the fragment's view fields are null, so its code must not use them once unbind
    // has run.
    target.textCommonTitle = null;
    target.linearEach = null;
    target.linearTransfer = null;
    target.linearRemittance = null;
    target.linearAppointment = null;
    target.textTransferRecord = null;
    target.textRemittanceRecord = null;
    target.textAppointmentRecord = null;
    target.textWhole = null;
    target.listView = null;

    // Each kept view has its listener removed and is then released, in the same order the views
    // were bound.
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}
