/*
 * Connects the transfer home fragment's annotated fields to views in its inflated layout and sends
 * clicks on eight of them to the fragment's single onClick. The constructor looks up each view,
 * casts it to its field type and keeps every clickable view in its own private field. The title
 * text and the list are assigned without listeners. unbind reverses all of this once: it nulls the
 * fragment's fields, detaches the listeners and drops its own references, and it throws if called
 * again.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class EbankTransferHomeFragment_ViewBinding implements Unbinder {
  private EbankTransferHomeFragment target;

  /**
   * Held only so unbind can detach this view's listener; the seven view fields after it do the
   * same for the other clickable views.
   */
  private View view7f0903cf;

  private View view7f090463;

  private View view7f090432;

  private View view7f0903a4;

  private View view7f09072b;

  private View view7f0906e3;

  private View view7f0905e7;

  private View view7f090743;

  /**
   * source is the root searched for every id; any of the ten ids missing from it makes the lookup
   * throw, so the layout must contain all of them.
   */
  public EbankTransferHomeFragment_ViewBinding(final EbankTransferHomeFragment target,
      View source) {
    this.target = target;

    View view;
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_each, "field 'linearEach' and method 'onClick'");
    // castView checks the found view against the field type and throws, using the given
    // description, if the types do not match.
    target.linearEach = Utils.castView(view, R.id.linear_each, "field 'linearEach'", LinearLayout.class);
    view7f0903cf = view;
    // Every listener forwards to the same onClick, which tells the views apart by their id.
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
    // No listener is set on the list here; the fragment wires its item clicks itself in
    // initListener.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
  }

  @Override
  public void unbind() {
    EbankTransferHomeFragment target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer keep it reachable.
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
