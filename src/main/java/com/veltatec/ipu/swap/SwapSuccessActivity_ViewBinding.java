/*
 * Connects SwapSuccessActivity's view fields and click handler to its inflated views in the
 * ButterKnife manner. A constructor looks up every required view by id and stores it in the
 * matching target field. For the two button views it also keeps its own reference and installs a
 * debouncing click listener that forwards to onViewClicked. unbind may run once after binding: it
 * clears every target field, detaches both click listeners and drops its references.
 */
package com.veltatec.ipu.swap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SwapSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SwapSuccessActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View viewExchangeAgain;

  private View viewAccountBalance;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public SwapSuccessActivity_ViewBinding(SwapSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwapSuccessActivity_ViewBinding(final SwapSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has a different type, so the layout and these fields must stay in step.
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
    view = Utils.findRequiredView(source, R.id.text_exchange_again, "field 'textExchangeAgain' and method 'onViewClicked'");
    target.textExchangeAgain = Utils.castView(view, R.id.text_exchange_again, "field 'textExchangeAgain'", TextView.class);
    viewExchangeAgain = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_account_balance, "field 'textViewAccountBalance' and method 'onViewClicked'");
    target.textViewAccountBalance = Utils.castView(view, R.id.text_view_account_balance, "field 'textViewAccountBalance'", TextView.class);
    viewAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwapSuccessActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.textExchangeAgain = null;
    target.textViewAccountBalance = null;
    target.linearTop = null;
    target.linearButtons = null;

    // Each listener is removed before its reference is dropped; after the null assignment the view
    // could no longer be reached to detach it.
    viewExchangeAgain.setOnClickListener(null);
    viewExchangeAgain = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
  }
}
