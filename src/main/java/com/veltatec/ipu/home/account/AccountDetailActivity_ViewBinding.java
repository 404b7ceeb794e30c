/*
 * Wires AccountDetailActivity to its layout with ButterKnife: the constructor finds each bound
 * view by id, stores it in the activity's field, and for the twelve clickable views installs a
 * debounced click listener that forwards to onViewClicked. Those twelve views are also kept here
 * so unbind can detach their listeners after nulling the activity's fields. The target field
 * doubles as the marker that the bindings are still live, so unbind can run only once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are gone and a
   * further unbind throws.
   */
  private AccountDetailActivity target;

  /**
   * This and each view field below hold a clickable view so unbind can still remove its listener
   * after the activity's own field is nulled.
   */
  private View viewTextBalances;

  private View viewLinear1;

  private View viewLinear2;

  private View viewLinear3;

  private View viewLinear4;

  private View viewLinear5;

  private View viewLinear6;

  private View viewLinear7;

  private View viewLinear8;

  private View viewLinear9;

  private View viewLinearBalanceWithdrawal;

  private View viewLinearAccountStatement;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups throw.
   */
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted string names the field in that error.
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearAmount = Utils.findRequiredViewAsType(source, R.id.linear_amount, "field 'linearAmount'", LinearLayout.class);
    // Clickable views are found once as a plain View and then cast for the field, so the field and
    // the listener refer to the same instance; the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_balances, "field 'textBalances' and method 'onViewClicked'");
    target.textBalances = Utils.castView(view, R.id.text_balances, "field 'textBalances'", TextView.class);
    viewTextBalances = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_account gets no listener, as it is not in the activity's OnClick id list.
    target.linearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear_1, "field 'linear1'", LinearLayout.class);
    viewLinear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear_2, "field 'linear2'", LinearLayout.class);
    viewLinear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = Utils.castView(view, R.id.linear_3, "field 'linear3'", LinearLayout.class);
    viewLinear3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_4, "field 'linear4' and method 'onViewClicked'");
    target.linear4 = Utils.castView(view, R.id.linear_4, "field 'linear4'", LinearLayout.class);
    viewLinear4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_5, "field 'linear5' and method 'onViewClicked'");
    target.linear5 = Utils.castView(view, R.id.linear_5, "field 'linear5'", LinearLayout.class);
    viewLinear5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_6, "field 'linear6' and method 'onViewClicked'");
    target.linear6 = Utils.castView(view, R.id.linear_6, "field 'linear6'", LinearLayout.class);
    viewLinear6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_7, "field 'linear7' and method 'onViewClicked'");
    target.linear7 = Utils.castView(view, R.id.linear_7, "field 'linear7'", LinearLayout.class);
    viewLinear7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on linear_8 lead into the pay-password check and activation chain.
    view = Utils.findRequiredView(source, R.id.linear_8, "field 'linear8' and method 'onViewClicked'");
    target.linear8 = Utils.castView(view, R.id.linear_8, "field 'linear8'", LinearLayout.class);
    viewLinear8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on linear_9 lead to the close-account confirmation.
    view = Utils.findRequiredView(source, R.id.linear_9, "field 'linear9' and method 'onViewClicked'");
    target.linear9 = Utils.castView(view, R.id.linear_9, "field 'linear9'", LinearLayout.class);
    viewLinear9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal' and method 'onViewClicked'");
    target.linearBalanceWithdrawal = Utils.castView(view, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal'", LinearLayout.class);
    viewLinearBalanceWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onViewClicked'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    viewLinearAccountStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding counts as unbound before any field is reset.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the activity must not touch
    // them after this point.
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
    target.linear6 = null;
    target.linear7 = null;
    target.linear8 = null;
    target.linear9 = null;
    target.linearBalanceWithdrawal = null;
    target.linearAccountStatement = null;

    // Removing the listeners stops the kept views from calling onViewClicked on an activity that
    // may be gone; the references here are then dropped too.
    viewTextBalances.setOnClickListener(null);
    viewTextBalances = null;
    viewLinear1.setOnClickListener(null);
    viewLinear1 = null;
    viewLinear2.setOnClickListener(null);
    viewLinear2 = null;
    viewLinear3.setOnClickListener(null);
    viewLinear3 = null;
    viewLinear4.setOnClickListener(null);
    viewLinear4 = null;
    viewLinear5.setOnClickListener(null);
    viewLinear5 = null;
    viewLinear6.setOnClickListener(null);
    viewLinear6 = null;
    viewLinear7.setOnClickListener(null);
    viewLinear7 = null;
    viewLinear8.setOnClickListener(null);
    viewLinear8 = null;
    viewLinear9.setOnClickListener(null);
    viewLinear9 = null;
    viewLinearBalanceWithdrawal.setOnClickListener(null);
    viewLinearBalanceWithdrawal = null;
    viewLinearAccountStatement.setOnClickListener(null);
    viewLinearAccountStatement = null;
  }
}
