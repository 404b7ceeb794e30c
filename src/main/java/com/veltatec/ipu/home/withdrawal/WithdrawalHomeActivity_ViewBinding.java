/*
 * Binds WithdrawalHomeActivity's five menu views and its contact list onto the activity's fields,
 * and attaches a listener to each menu view that forwards clicks to onViewClicked. The constructor
 * must run after the layout is set, because every lookup is required and fails on a missing id.
 * unbind then nulls the fields and detaches the listeners, and throws if called a second time.
 */
package com.veltatec.ipu.home.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class WithdrawalHomeActivity_ViewBinding implements Unbinder {
  private WithdrawalHomeActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach each clickable view to remove
   * its listener after those fields are nulled.
   */
  private View linearTitleBackView;

  private View linearBalanceWithdrawalView;

  private View linearWithdrawalRecordView;

  private View linearBindingBankCardView;

  private View textWholeView;

  public WithdrawalHomeActivity_ViewBinding(WithdrawalHomeActivity target) {
    // Searches the whole window from its decor view, which includes whatever layout the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalHomeActivity_ViewBinding(final WithdrawalHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    // Each listener captures the final target, so the activity stays reachable from the view until
    // unbind removes the listener. Rapid repeat taps are filtered by the debouncing base class.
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
    view = Utils.findRequiredView(source, R.id.linear_withdrawal_record, "field 'linearWithdrawalRecord' and method 'onViewClicked'");
    target.linearWithdrawalRecord = Utils.castView(view, R.id.linear_withdrawal_record, "field 'linearWithdrawalRecord'", LinearLayout.class);
    linearWithdrawalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_binding_bank_card, "field 'linearBindingBankCard' and method 'onViewClicked'");
    target.linearBindingBankCard = Utils.castView(view, R.id.linear_binding_bank_card, "field 'linearBindingBankCard'", LinearLayout.class);
    linearBindingBankCardView = view;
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
    // listView gets no listener here. Its item clicks are set by the activity's initListener, so
    // unbind leaves that listener in place.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
  }

  @Override
  public void unbind() {
    WithdrawalHomeActivity target = this.target;
    // A repeated unbind throws instead of reaching the listener removals below, whose View fields
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTitleBack = null;
    target.linearBalanceWithdrawal = null;
    target.linearWithdrawalRecord = null;
    target.linearBindingBankCard = null;
    target.textWhole = null;
    target.listView = null;

    linearTitleBackView.setOnClickListener(null);
    linearTitleBackView = null;
    linearBalanceWithdrawalView.setOnClickListener(null);
    linearBalanceWithdrawalView = null;
    linearWithdrawalRecordView.setOnClickListener(null);
    linearWithdrawalRecordView = null;
    linearBindingBankCardView.setOnClickListener(null);
    linearBindingBankCardView = null;
    textWholeView.setOnClickListener(null);
    textWholeView = null;
  }
}
