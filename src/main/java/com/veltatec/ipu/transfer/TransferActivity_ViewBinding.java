/*
 * Connects TransferActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view under a root view and stores it in the matching activity field.
 * For ten of those views it also keeps the view in a private field and sets a debouncing click
 * listener that forwards to onViewClicked; listView and viewSettle are bound without listeners.
 * unbind reverses all of this by nulling the activity fields and removing the listeners, and it
 * may be called only once.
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

/**
 * Holds the activity as target from construction until unbind; a null target marks the bindings as
 * cleared.
 */
public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * view7f09045e and the nine fields after it keep the clickable views only so that unbind can
   * detach their listeners.
   */
  private View view7f09045e;

  private View view7f090463;

  private View view7f090432;

  private View view7f090466;

  private View view7f090435;

  private View view7f0903a0;

  private View view7f09044a;

  private View view7f090743;

  private View view7f09044d;

  private View view7f09044f;

  public TransferActivity_ViewBinding(TransferActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, naming the field and the method
    // in its message; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    view7f09045e = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id; the listener also captures
        // target, which is why unbind clears it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onViewClicked'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance, "field 'linearRemittance' and method 'onViewClicked'");
    target.linearRemittance = Utils.castView(view, R.id.linear_remittance, "field 'linearRemittance'", LinearLayout.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer_records, "field 'linearTransferRecords' and method 'onViewClicked'");
    target.linearTransferRecords = Utils.castView(view, R.id.linear_transfer_records, "field 'linearTransferRecords'", LinearLayout.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance_record, "field 'linearRemittanceRecord' and method 'onViewClicked'");
    target.linearRemittanceRecord = Utils.castView(view, R.id.linear_remittance_record, "field 'linearRemittanceRecord'", LinearLayout.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_payee, "field 'linearAddPayee' and method 'onViewClicked'");
    target.linearAddPayee = Utils.castView(view, R.id.linear_add_payee, "field 'linearAddPayee'", LinearLayout.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sepa, "field 'linearSepa' and method 'onViewClicked'");
    target.linearSepa = Utils.castView(view, R.id.linear_sepa, "field 'linearSepa'", LinearLayout.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_whole is the only click target cast to TextView; the other nine are LinearLayouts.
    view = Utils.findRequiredView(source, R.id.text_whole, "field 'textWhole' and method 'onViewClicked'");
    target.textWhole = Utils.castView(view, R.id.text_whole, "field 'textWhole'", TextView.class);
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listView gets no click binding here, because its item taps are set in the activity's
    // initListener.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.linear_settle, "field 'linearSettle' and method 'onViewClicked'");
    target.linearSettle = Utils.castView(view, R.id.linear_settle, "field 'linearSettle'", LinearLayout.class);
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_settlement_record, "field 'linearSettlementRecord' and method 'onViewClicked'");
    target.linearSettlementRecord = Utils.castView(view, R.id.linear_settlement_record, "field 'linearSettlementRecord'", LinearLayout.class);
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSettle is taken as a plain View, with no cast and no listener; initData only toggles its
    // visibility.
    target.viewSettle = Utils.findRequiredView(source, R.id.view_settle, "field 'viewSettle'");
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a second unbind throw IllegalStateException
    // instead of touching the views again.
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twelve fields are cleared here, matching the twelve views bound in the constructor.
    target.linearTitleBack = null;
    target.linearTransfer = null;
    target.linearRemittance = null;
    target.linearTransferRecords = null;
    target.linearRemittanceRecord = null;
    target.linearAddPayee = null;
    target.linearSepa = null;
    target.textWhole = null;
    target.listView = null;
    target.linearSettle = null;
    target.linearSettlementRecord = null;
    target.viewSettle = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from its
    // view before the field is dropped.
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
  }
}
