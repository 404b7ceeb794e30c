/*
 * Binds the admin fragment's title text and three clickable rows from its inflated layout, and
 * sends each row's click to the fragment's onClick through a debouncing listener. The constructor
 * looks up every view and keeps the clickable ones in the private view fields so that unbind can
 * later detach their listeners. unbind can run only once: a second call finds the target already
 * cleared and throws.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankTransferHomeAdminFragment_ViewBinding implements Unbinder {
  private EbankTransferHomeAdminFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other two view fields below
   * serve the same purpose.
   */
  private View view7f090466;

  private View view7f090435;

  private View view7f0903a4;

  public EbankTransferHomeAdminFragment_ViewBinding(final EbankTransferHomeAdminFragment target,
      View source) {
    this.target = target;

    View view;
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
    // findRequiredView throws if the id is absent from the source layout, so a missing row fails
    // at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.linear_transfer_records, "field 'linearTransferRecords' and method 'onClick'");
    target.linearTransferRecords = Utils.castView(view, R.id.linear_transfer_records, "field 'linearTransferRecords'", LinearLayout.class);
    view7f090466 = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, so a fast
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance_record, "field 'linearRemittanceRecord' and method 'onClick'");
    target.linearRemittanceRecord = Utils.castView(view, R.id.linear_remittance_record, "field 'linearRemittanceRecord'", LinearLayout.class);
    view7f090435 = view;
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
  }

  @Override
  public void unbind() {
    EbankTransferHomeAdminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else is what makes a repeated unbind fail fast.
    this.target = null;

    target.textCommonTitle = null;
    target.linearTransferRecords = null;
    target.linearRemittanceRecord = null;
    target.linearAppointment = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment.
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
