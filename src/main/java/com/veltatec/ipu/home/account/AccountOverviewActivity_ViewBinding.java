/*
 * Links the annotated fields of AccountOverviewActivity to views found by id, and sends clicks on
 * nine of them to its onClick. The constructor looks up each required view, casts it and stores it
 * in the target field. For each clickable view it also keeps a reference and attaches a
 * DebouncingOnClickListener that forwards the clicked view to onClick, which branches on its id.
 * viewPager and indicator are bound without listeners. unbind reverses all of this and may run
 * only once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public class AccountOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AccountOverviewActivity target;

  /**
   * These nine view references exist so that unbind can still detach the click listeners after it
   * has nulled the activity's fields.
   */
  private View viewLinearTitleBack;

  private View viewTextApply;

  private View viewLinearTransactionDetail;

  private View viewLinearTransfer;

  private View viewLinearOpenDetail;

  private View viewLinearWithdrawal;

  private View viewLinearQrPayment;

  private View viewLinearEditName;

  private View viewLinearAccountStatement;

  public AccountOverviewActivity_ViewBinding(AccountOverviewActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountOverviewActivity_ViewBinding(final AccountOverviewActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error ButterKnife raises when the
    // view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    viewLinearTitleBack = view;
    // The debouncing listener drops rapid repeated clicks. It passes the clicked view on so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The pager and indicator have no click handler, so only the target fields are set and no
    // extra view reference is kept.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onClick'");
    target.textApply = Utils.castView(view, R.id.text_apply, "field 'textApply'", TextView.class);
    viewTextApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transaction_detail, "field 'linearTransactionDetail' and method 'onClick'");
    target.linearTransactionDetail = Utils.castView(view, R.id.linear_transaction_detail, "field 'linearTransactionDetail'", LinearLayout.class);
    viewLinearTransactionDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onClick'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    viewLinearTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_open_detail, "field 'linearOpenDetail' and method 'onClick'");
    target.linearOpenDetail = Utils.castView(view, R.id.linear_open_detail, "field 'linearOpenDetail'", LinearLayout.class);
    viewLinearOpenDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_withdrawal, "field 'linearWithdrawal' and method 'onClick'");
    target.linearWithdrawal = Utils.castView(view, R.id.linear_withdrawal, "field 'linearWithdrawal'", LinearLayout.class);
    viewLinearWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qr_payment, "field 'linearQrPayment' and method 'onClick'");
    target.linearQrPayment = Utils.castView(view, R.id.linear_qr_payment, "field 'linearQrPayment'", LinearLayout.class);
    viewLinearQrPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_edit_name, "field 'linearEditName' and method 'onClick'");
    target.linearEditName = Utils.castView(view, R.id.linear_edit_name, "field 'linearEditName'", LinearLayout.class);
    viewLinearEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onClick'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    viewLinearAccountStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountOverviewActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field of the activity so it no longer holds these views.
    target.linearTitleBack = null;
    target.viewPager = null;
    target.indicator = null;
    target.textApply = null;
    target.linearTransactionDetail = null;
    target.linearTransfer = null;
    target.linearOpenDetail = null;
    target.linearWithdrawal = null;
    target.linearQrPayment = null;
    target.linearEditName = null;
    target.linearAccountStatement = null;

    // Each listener is removed through its stored reference, then the reference is dropped, so no
    // view keeps a listener pointing back at the activity.
    viewLinearTitleBack.setOnClickListener(null);
    viewLinearTitleBack = null;
    viewTextApply.setOnClickListener(null);
    viewTextApply = null;
    viewLinearTransactionDetail.setOnClickListener(null);
    viewLinearTransactionDetail = null;
    viewLinearTransfer.setOnClickListener(null);
    viewLinearTransfer = null;
    viewLinearOpenDetail.setOnClickListener(null);
    viewLinearOpenDetail = null;
    viewLinearWithdrawal.setOnClickListener(null);
    viewLinearWithdrawal = null;
    viewLinearQrPayment.setOnClickListener(null);
    viewLinearQrPayment = null;
    viewLinearEditName.setOnClickListener(null);
    viewLinearEditName = null;
    viewLinearAccountStatement.setOnClickListener(null);
    viewLinearAccountStatement = null;
  }
}
