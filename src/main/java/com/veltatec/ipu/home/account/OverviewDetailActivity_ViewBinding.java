/*
 * Connects OverviewDetailActivity to its inflated layout by finding each view by id, casting it
 * and storing it in the activity's fields. Each of the eight clickable rows also gets a click
 * listener that forwards to target.onClick, so one switch in the activity handles them all. The
 * binding keeps its own reference to each clickable view so that unbind can detach the listeners
 * after it has nulled the activity's fields. Construct it only after the layout is set, and call
 * unbind at most once, because a second call throws.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class OverviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released and is what the guard
   * in unbind checks.
   */
  private OverviewDetailActivity target;

  /**
   * Held separately from the activity's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View linearTitleBackView;
  private View linearTransactionDetailView;
  private View linearTransferView;
  private View linearOpenDetailView;
  private View linearWithdrawalView;
  private View linearQrPaymentView;
  private View linearEditNameView;
  private View linearAccountStatementView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * found; the content view must already be set or the required lookups fail.
   */
  public OverviewDetailActivity_ViewBinding(OverviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverviewDetailActivity_ViewBinding(final OverviewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error so a layout mismatch is reported at bind time.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on a row does not start
    // the destination screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without listeners, so none of them appears in the listener
    // cleanup in unbind.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textBalanceTitle = Utils.findRequiredViewAsType(source, R.id.text_balance_title, "field 'textBalanceTitle'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_transaction_detail, "field 'linearTransactionDetail' and method 'onClick'");
    target.linearTransactionDetail = Utils.castView(view, R.id.linear_transaction_detail, "field 'linearTransactionDetail'", LinearLayout.class);
    linearTransactionDetailView = view;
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
    view = Utils.findRequiredView(source, R.id.linear_open_detail, "field 'linearOpenDetail' and method 'onClick'");
    target.linearOpenDetail = Utils.castView(view, R.id.linear_open_detail, "field 'linearOpenDetail'", LinearLayout.class);
    linearOpenDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_withdrawal, "field 'linearWithdrawal' and method 'onClick'");
    target.linearWithdrawal = Utils.castView(view, R.id.linear_withdrawal, "field 'linearWithdrawal'", LinearLayout.class);
    linearWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qr_payment, "field 'linearQrPayment' and method 'onClick'");
    target.linearQrPayment = Utils.castView(view, R.id.linear_qr_payment, "field 'linearQrPayment'", LinearLayout.class);
    linearQrPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_edit_name, "field 'linearEditName' and method 'onClick'");
    target.linearEditName = Utils.castView(view, R.id.linear_edit_name, "field 'linearEditName'", LinearLayout.class);
    linearEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onClick'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    linearAccountStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OverviewDetailActivity target = this.target;
    // Guards against double release, since a second pass would dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTitleBack = null;
    target.textName = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textBalanceTitle = null;
    target.textBalance = null;
    target.linearTransactionDetail = null;
    target.linearTransfer = null;
    target.linearOpenDetail = null;
    target.linearWithdrawal = null;
    target.linearQrPayment = null;
    target.linearEditName = null;
    target.linearAccountStatement = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the finished activity.
    linearTitleBackView.setOnClickListener(null);
    linearTitleBackView = null;
    linearTransactionDetailView.setOnClickListener(null);
    linearTransactionDetailView = null;
    linearTransferView.setOnClickListener(null);
    linearTransferView = null;
    linearOpenDetailView.setOnClickListener(null);
    linearOpenDetailView = null;
    linearWithdrawalView.setOnClickListener(null);
    linearWithdrawalView = null;
    linearQrPaymentView.setOnClickListener(null);
    linearQrPaymentView = null;
    linearEditNameView.setOnClickListener(null);
    linearEditNameView = null;
    linearAccountStatementView.setOnClickListener(null);
    linearAccountStatementView = null;
  }
}
