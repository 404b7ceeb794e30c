/*
 * Connects EbankTransferHomeActivity to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the activity's matching field. For the ten clickable rows it
 * also attaches a debouncing listener that calls onViewClicked. References to those ten views are
 * kept so that unbind can detach the listeners and null every field again. Binding must run after
 * the activity's layout is set, because a missing id makes the lookup fail, and unbind may run
 * only once.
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

public class EbankTransferHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EbankTransferHomeActivity target;

  /**
   * Kept only so unbind can remove the listener from each clickable view. listView and viewSettle
   * get no listener, so they have no entry here.
   */
  private View linearTitleBackView;
  private View linearTransferView;
  private View linearRemittanceView;
  private View linearTransferRecordsView;
  private View linearRemittanceRecordView;
  private View linearAddPayeeView;
  private View linearSepaView;
  private View textWholeView;
  private View linearSettleView;
  private View linearSettlementRecordView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public EbankTransferHomeActivity_ViewBinding(EbankTransferHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EbankTransferHomeActivity_ViewBinding(final EbankTransferHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source and names this field and method in the message. A
    // layout change that drops the row therefore fails at bind time rather than as a null field
    // later.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout, using the field description in the message.
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    // A click is ignored while any earlier debounced click is still waiting for its re-enable task
    // on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onViewClicked'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    linearTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance, "field 'linearRemittance' and method 'onViewClicked'");
    target.linearRemittance = Utils.castView(view, R.id.linear_remittance, "field 'linearRemittance'", LinearLayout.class);
    linearRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer_records, "field 'linearTransferRecords' and method 'onViewClicked'");
    target.linearTransferRecords = Utils.castView(view, R.id.linear_transfer_records, "field 'linearTransferRecords'", LinearLayout.class);
    linearTransferRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_remittance_record, "field 'linearRemittanceRecord' and method 'onViewClicked'");
    target.linearRemittanceRecord = Utils.castView(view, R.id.linear_remittance_record, "field 'linearRemittanceRecord'", LinearLayout.class);
    linearRemittanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_payee, "field 'linearAddPayee' and method 'onViewClicked'");
    target.linearAddPayee = Utils.castView(view, R.id.linear_add_payee, "field 'linearAddPayee'", LinearLayout.class);
    linearAddPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sepa, "field 'linearSepa' and method 'onViewClicked'");
    target.linearSepa = Utils.castView(view, R.id.linear_sepa, "field 'linearSepa'", LinearLayout.class);
    linearSepaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_whole, "field 'textWhole' and method 'onViewClicked'");
    target.textWhole = Utils.castView(view, R.id.text_whole, "field 'textWhole'", TextView.class);
    textWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type with no click listener; its row clicks are set in the activity's initListener.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
    // Bound and made clickable like the other rows, even though initData hides it.
    view = Utils.findRequiredView(source, R.id.linear_settle, "field 'linearSettle' and method 'onViewClicked'");
    target.linearSettle = Utils.castView(view, R.id.linear_settle, "field 'linearSettle'", LinearLayout.class);
    linearSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_settlement_record, "field 'linearSettlementRecord' and method 'onViewClicked'");
    target.linearSettlementRecord = Utils.castView(view, R.id.linear_settlement_record, "field 'linearSettlementRecord'", LinearLayout.class);
    linearSettlementRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast check is done.
    target.viewSettle = Utils.findRequiredView(source, R.id.view_settle, "field 'viewSettle'");
  }

  @Override
  public void unbind() {
    EbankTransferHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its old layout.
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

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // point back to the activity.
    linearTitleBackView.setOnClickListener(null);
    linearTitleBackView = null;
    linearTransferView.setOnClickListener(null);
    linearTransferView = null;
    linearRemittanceView.setOnClickListener(null);
    linearRemittanceView = null;
    linearTransferRecordsView.setOnClickListener(null);
    linearTransferRecordsView = null;
    linearRemittanceRecordView.setOnClickListener(null);
    linearRemittanceRecordView = null;
    linearAddPayeeView.setOnClickListener(null);
    linearAddPayeeView = null;
    linearSepaView.setOnClickListener(null);
    linearSepaView = null;
    textWholeView.setOnClickListener(null);
    textWholeView = null;
    linearSettleView.setOnClickListener(null);
    linearSettleView = null;
    linearSettlementRecordView.setOnClickListener(null);
    linearSettlementRecordView = null;
  }
}
