/*
 * Binds GlobalApplyActivity's views for ButterKnife and releases them again. The constructor looks
 * up each required view by id in the source view, casts it into the matching target field, and
 * attaches a DebouncingOnClickListener to each of the eleven clickable views; every listener
 * forwards to target.onClick. The viewPager and indicator are bound without any listener. The
 * clickable views are also kept in private fields so that unbind can detach their listeners later.
 * unbind can run once per binding: it clears the target's fields and then the listeners, and a
 * second call throws.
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

/**
 * Fields here mirror the target's bound fields, so adding a view to the activity needs a matching
 * lookup, field and unbind step.
 */
public class GlobalApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes that method refuse a second call.
   */
  private GlobalApplyActivity target;

  /**
   * The clickable views are held separately from the target's fields so that unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View viewLinearTitleBack;

  private View viewTextSeeAll;

  private View viewLinearTransactionDetail;

  private View viewLinearRecharge;

  private View viewLinearSwap;

  private View viewLinearTransfer;

  private View viewLinearQrPayment;

  private View viewLinearOpenDetail;

  private View viewLinearWithdrawal;

  private View viewLinearAccountStatement;

  private View viewTextApply;

  public GlobalApplyActivity_ViewBinding(GlobalApplyActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public GlobalApplyActivity_ViewBinding(final GlobalApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before it is assigned to the field.
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    viewLinearTitleBack = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before it reaches onClick, so
    // one tap cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager and indicator are only looked up and typed; GlobalApplyActivity.initListener
    // attaches the page listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_see_all, "field 'textSeeAll' and method 'onClick'");
    target.textSeeAll = Utils.castView(view, R.id.text_see_all, "field 'textSeeAll'", TextView.class);
    viewTextSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transaction_detail, "field 'linearTransactionDetail' and method 'onClick'");
    target.linearTransactionDetail = Utils.castView(view, R.id.linear_transaction_detail, "field 'linearTransactionDetail'", LinearLayout.class);
    viewLinearTransactionDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_recharge, "field 'linearRecharge' and method 'onClick'");
    target.linearRecharge = Utils.castView(view, R.id.linear_recharge, "field 'linearRecharge'", LinearLayout.class);
    viewLinearRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_swap, "field 'linearSwap' and method 'onClick'");
    target.linearSwap = Utils.castView(view, R.id.linear_swap, "field 'linearSwap'", LinearLayout.class);
    viewLinearSwap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_transfer, "field 'linearTransfer' and method 'onClick'");
    target.linearTransfer = Utils.castView(view, R.id.linear_transfer, "field 'linearTransfer'", LinearLayout.class);
    viewLinearTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qr_payment, "field 'linearQrPayment' and method 'onClick'");
    target.linearQrPayment = Utils.castView(view, R.id.linear_qr_payment, "field 'linearQrPayment'", LinearLayout.class);
    viewLinearQrPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_open_detail, "field 'linearOpenDetail' and method 'onClick'");
    target.linearOpenDetail = Utils.castView(view, R.id.linear_open_detail, "field 'linearOpenDetail'", LinearLayout.class);
    viewLinearOpenDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_withdrawal, "field 'linearWithdrawal' and method 'onClick'");
    target.linearWithdrawal = Utils.castView(view, R.id.linear_withdrawal, "field 'linearWithdrawal'", LinearLayout.class);
    viewLinearWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onClick'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    viewLinearAccountStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onClick'");
    target.textApply = Utils.castView(view, R.id.text_apply, "field 'textApply'", TextView.class);
    viewTextApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalApplyActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.linearTitleBack = null;
    target.viewPager = null;
    target.indicator = null;
    target.textSeeAll = null;
    target.linearTransactionDetail = null;
    target.linearRecharge = null;
    target.linearSwap = null;
    target.linearTransfer = null;
    target.linearQrPayment = null;
    target.linearOpenDetail = null;
    target.linearWithdrawal = null;
    target.linearAccountStatement = null;
    target.textApply = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    viewLinearTitleBack.setOnClickListener(null);
    viewLinearTitleBack = null;
    viewTextSeeAll.setOnClickListener(null);
    viewTextSeeAll = null;
    viewLinearTransactionDetail.setOnClickListener(null);
    viewLinearTransactionDetail = null;
    viewLinearRecharge.setOnClickListener(null);
    viewLinearRecharge = null;
    viewLinearSwap.setOnClickListener(null);
    viewLinearSwap = null;
    viewLinearTransfer.setOnClickListener(null);
    viewLinearTransfer = null;
    viewLinearQrPayment.setOnClickListener(null);
    viewLinearQrPayment = null;
    viewLinearOpenDetail.setOnClickListener(null);
    viewLinearOpenDetail = null;
    viewLinearWithdrawal.setOnClickListener(null);
    viewLinearWithdrawal = null;
    viewLinearAccountStatement.setOnClickListener(null);
    viewLinearAccountStatement = null;
    viewTextApply.setOnClickListener(null);
    viewTextApply = null;
  }
}
