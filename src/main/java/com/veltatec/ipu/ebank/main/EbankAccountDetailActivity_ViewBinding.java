/*
 * Connects EbankAccountDetailActivity's annotated fields to views in a layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id, fails if a required view is absent
 * or of the wrong type, and assigns it to the target's field. For the eight clickable ids it also
 * keeps the view and installs a debouncing listener. unbind reverses all of this: it clears the
 * target's fields, detaches the listeners and drops the kept views. It can succeed only once.
 */
package com.veltatec.ipu.ebank.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EbankAccountDetailActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View textBalancesView;
  private View linear1View;
  private View linear2View;
  private View linear3View;
  private View linear4View;
  private View linear5View;
  private View linearBalanceWithdrawalView;
  private View linearAccountStatementView;

  public EbankAccountDetailActivity_ViewBinding(EbankAccountDetailActivity target) {
    // With no source given, lookups run against the activity window's decor view, so the layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EbankAccountDetailActivity_ViewBinding(final EbankAccountDetailActivity target,
      View source) {
    this.target = target;

    // Reused temporary that holds each clickable view from lookup through the cast and the
    // listener setup.
    View view;
    // Required lookups throw if the id is absent or the view is not a TextView; the quoted
    // description names the field in that error.
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearAmount = Utils.findRequiredViewAsType(source, R.id.linear_amount, "field 'linearAmount'", LinearLayout.class);
    // For clickable ids the view is looked up once, cast to the field's type, stored for unbind
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.text_balances, "field 'textBalances' and method 'onViewClicked'");
    target.textBalances = Utils.castView(view, R.id.text_balances, "field 'textBalances'", TextView.class);
    textBalancesView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other click has just
    // been handled, so a fast double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which tells the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // linearAccount has no click handler, so only the field is assigned.
    target.linearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear_1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear_2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = Utils.castView(view, R.id.linear_3, "field 'linear3'", LinearLayout.class);
    linear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_4, "field 'linear4' and method 'onViewClicked'");
    target.linear4 = Utils.castView(view, R.id.linear_4, "field 'linear4'", LinearLayout.class);
    linear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_5, "field 'linear5' and method 'onViewClicked'");
    target.linear5 = Utils.castView(view, R.id.linear_5, "field 'linear5'", LinearLayout.class);
    linear5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal' and method 'onViewClicked'");
    target.linearBalanceWithdrawal = Utils.castView(view, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal'", LinearLayout.class);
    linearBalanceWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onViewClicked'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    linearAccountStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be nulled while the target's fields are
    // still reachable for clearing.
    EbankAccountDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from the bound layout.
    target.textMultiName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textAmount = null;
    target.linearAmount = null;
    target.textBalances = null;
    target.linearAccount = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.linear5 = null;
    target.linearBalanceWithdrawal = null;
    target.linearAccountStatement = null;

    // The anonymous listeners capture the target, so each one is removed before its kept view is
    // dropped; otherwise the views would still reach the activity.
    textBalancesView.setOnClickListener(null);
    textBalancesView = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    linear3View.setOnClickListener(null);
    linear3View = null;
    linear4View.setOnClickListener(null);
    linear4View = null;
    linear5View.setOnClickListener(null);
    linear5View = null;
    linearBalanceWithdrawalView.setOnClickListener(null);
    linearBalanceWithdrawalView = null;
    linearAccountStatementView.setOnClickListener(null);
    linearAccountStatementView = null;
  }
}
