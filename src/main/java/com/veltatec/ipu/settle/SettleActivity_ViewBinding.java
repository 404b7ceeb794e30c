/*
 * Connects sixteen annotated fields of SettleActivity to views in its layout, found by resource
 * id. Six of those views are clickable (the add-payee and select-payee rows, the payment-account
 * text, the add-bill and add-document rows, and the next button), and each click goes to the
 * activity's single onClick method. The one-argument constructor uses the window's decor view as
 * the lookup root. unbind nulls every field, detaches the six listeners, and refuses a second
 * call.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class SettleActivity_ViewBinding implements Unbinder {
  private SettleActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View linearAddPayeeView;

  private View linearSelectPayeeView;

  private View textPaymentAccountView;

  private View linearAddBillView;

  private View linearAddDocumentView;

  private View buttonNextView;

  public SettleActivity_ViewBinding(SettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettleActivity_ViewBinding(final SettleActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and the first missing or mistyped id throws, with the field named in
    // the message, so the layout must contain all sixteen views.
    view = Utils.findRequiredView(source, R.id.linear_add_payee, "field 'linearAddPayee' and method 'onClick'");
    target.linearAddPayee = Utils.castView(view, R.id.linear_add_payee, "field 'linearAddPayee'", LinearLayout.class);
    linearAddPayeeView = view;
    // All six listeners pass the clicked view to the same target.onClick, so that method receives
    // the view itself for each of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_payee, "field 'linearSelectPayee' and method 'onClick'");
    target.linearSelectPayee = Utils.castView(view, R.id.linear_select_payee, "field 'linearSelectPayee'", LinearLayout.class);
    linearSelectPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are display-only views, found with a type check and given no listener.
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'textBank'", TextView.class);
    // A TextView is used as a click target here, so it is looked up and cast in two steps like the
    // clickable rows.
    view = Utils.findRequiredView(source, R.id.text_payment_account, "field 'textPaymentAccount' and method 'onClick'");
    target.textPaymentAccount = Utils.castView(view, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
    textPaymentAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
    target.editSettlementRemark = Utils.findRequiredViewAsType(source, R.id.edit_settlement_remark, "field 'editSettlementRemark'", EditText.class);
    target.textPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_payment_amount, "field 'textPaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_bill, "field 'linearAddBill' and method 'onClick'");
    target.linearAddBill = Utils.castView(view, R.id.linear_add_bill, "field 'linearAddBill'", LinearLayout.class);
    linearAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both swipe lists are type-checked as CustomSwipeListView, so a plain ListView with these ids
    // would throw.
    target.listViewBill = Utils.findRequiredViewAsType(source, R.id.listView_bill, "field 'listViewBill'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_document, "field 'linearAddDocument' and method 'onClick'");
    target.linearAddDocument = Utils.castView(view, R.id.linear_add_document, "field 'linearAddDocument'", LinearLayout.class);
    linearAddDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettleActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails fast instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.linearAddPayee = null;
    target.linearSelectPayee = null;
    target.textCollectionAccount = null;
    target.textAccount = null;
    target.textType = null;
    target.textAccountName = null;
    target.textBank = null;
    target.textPaymentAccount = null;
    target.textAccountBalance = null;
    target.editSettlementRemark = null;
    target.textPaymentAmount = null;
    target.linearAddBill = null;
    target.listViewBill = null;
    target.linearAddDocument = null;
    target.listViewFile = null;
    target.buttonNext = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    linearAddPayeeView.setOnClickListener(null);
    linearAddPayeeView = null;
    linearSelectPayeeView.setOnClickListener(null);
    linearSelectPayeeView = null;
    textPaymentAccountView.setOnClickListener(null);
    textPaymentAccountView = null;
    linearAddBillView.setOnClickListener(null);
    linearAddBillView = null;
    linearAddDocumentView.setOnClickListener(null);
    linearAddDocumentView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
