/*
 * Connects SwapDetailActivity's annotated fields to the views in its layout and routes clicks on
 * the back row, history link and receipt link to onViewClicked. The constructor looks up every
 * view by id and casts it. unbind reverses this by nulling the fields and detaching the three
 * listeners, and it may run only once.
 */
package com.veltatec.ipu.swap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SwapDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which is how a second unbind call is
   * detected.
   */
  private SwapDetailActivity target;

  /**
   * Holds the back row view so unbind can remove its listener; the next two fields do the same for
   * the history and receipt views.
   */
  private View view2131297374;

  private View view2131297874;

  private View view2131298000;

  /**
   * Uses the window's decor view as root, so lookups search the whole activity layout, and every
   * required view must already be in it.
   */
  public SwapDetailActivity_ViewBinding(SwapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwapDetailActivity_ViewBinding(final SwapDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so layout changes must keep these ids and types.
    target.textAmountSell = Utils.findRequiredViewAsType(source, R.id.text_amount_sell, "field 'textAmountSell'", TextView.class);
    target.textAmountBuy = Utils.findRequiredViewAsType(source, R.id.text_amount_buy, "field 'textAmountBuy'", TextView.class);
    target.textTrasactionId = Utils.findRequiredViewAsType(source, R.id.text_trasaction_id, "field 'textTrasactionId'", TextView.class);
    target.textTrasactionTime = Utils.findRequiredViewAsType(source, R.id.text_trasaction_time, "field 'textTrasactionTime'", TextView.class);
    target.textTrasactionAccount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_account, "field 'textTrasactionAccount'", TextView.class);
    target.textTrasactionType = Utils.findRequiredViewAsType(source, R.id.text_trasaction_type, "field 'textTrasactionType'", TextView.class);
    target.textTrasactionStatus = Utils.findRequiredViewAsType(source, R.id.text_trasaction_status, "field 'textTrasactionStatus'", TextView.class);
    target.textSellAmount = Utils.findRequiredViewAsType(source, R.id.text_sell_amount, "field 'textSellAmount'", TextView.class);
    target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
    target.textTrasactionCurrency = Utils.findRequiredViewAsType(source, R.id.text_trasaction_currency, "field 'textTrasactionCurrency'", TextView.class);
    target.textBuyAmount = Utils.findRequiredViewAsType(source, R.id.text_buy_amount, "field 'textBuyAmount'", TextView.class);
    target.textBuyCurrency = Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
    target.textTrasactionFeeAmount = Utils.findRequiredViewAsType(source, R.id.text_trasaction_fee_amount, "field 'textTrasactionFeeAmount'", TextView.class);
    target.textTrasactionSummary = Utils.findRequiredViewAsType(source, R.id.text_trasaction_summary, "field 'textTrasactionSummary'", TextView.class);
    target.textOperater = Utils.findRequiredViewAsType(source, R.id.text_operater, "field 'textOperater'", TextView.class);
    target.textComments = Utils.findRequiredViewAsType(source, R.id.text_comments, "field 'textComments'", TextView.class);
    target.linearComments = Utils.findRequiredViewAsType(source, R.id.linear_comments, "field 'linearComments'", LinearLayout.class);
    target.linearOperaterComments = Utils.findRequiredViewAsType(source, R.id.linear_operater_comments, "field 'linearOperaterComments'", LinearLayout.class);
    // Clickable views are first found as plain views, then cast for the field; the same view
    // object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    view2131297374 = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onViewClicked'");
    target.textHistory = Utils.castView(view, R.id.text_history, "field 'textHistory'", TextView.class);
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_receipt, "field 'textReceipt' and method 'onViewClicked'");
    target.textReceipt = Utils.castView(view, R.id.text_receipt, "field 'textReceipt'", TextView.class);
    view2131298000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwapDetailActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.textAmountSell = null;
    target.textAmountBuy = null;
    target.textTrasactionId = null;
    target.textTrasactionTime = null;
    target.textTrasactionAccount = null;
    target.textTrasactionType = null;
    target.textTrasactionStatus = null;
    target.textSellAmount = null;
    target.textSellCurrency = null;
    target.textTrasactionCurrency = null;
    target.textBuyAmount = null;
    target.textBuyCurrency = null;
    target.textTrasactionFeeAmount = null;
    target.textTrasactionSummary = null;
    target.textOperater = null;
    target.textComments = null;
    target.linearComments = null;
    target.linearOperaterComments = null;
    target.linearTitleBack = null;
    target.textHistory = null;
    target.textReceipt = null;

    // The anonymous listeners capture target, so removing them from the views breaks their link
    // back to the activity.
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
    view2131298000.setOnClickListener(null);
    view2131298000 = null;
  }
}
