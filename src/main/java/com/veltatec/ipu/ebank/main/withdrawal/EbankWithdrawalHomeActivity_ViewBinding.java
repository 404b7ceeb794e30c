/*
 * Connects an EbankWithdrawalHomeActivity to its layout under ButterKnife's Unbinder contract. The
 * constructor finds each required view by id and stores it in the activity's field. The five menu
 * views also get a debouncing click listener that calls the activity's onViewClicked with the
 * clicked view, while the swipe list is only looked up. unbind reverses this once: it nulls the
 * fields, then removes the listeners from the five views it kept.
 */
package com.veltatec.ipu.ebank.main.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class EbankWithdrawalHomeActivity_ViewBinding implements Unbinder {
  private EbankWithdrawalHomeActivity target;

  /**
   * Kept only so unbind can detach the listeners attached in the constructor.
   */
  private View linearTitleBackView;
  private View linearBalanceWithdrawalView;
  private View linearWithdrawalRecordView;
  private View linearBindingBankCardView;
  private View textWholeView;

  public EbankWithdrawalHomeActivity_ViewBinding(EbankWithdrawalHomeActivity target) {
    // Binding from the decor view requires the content view to be set already, since the lookups
    // throw when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
   * field if the id is not found under source or the view has another class.
   */
  public EbankWithdrawalHomeActivity_ViewBinding(final EbankWithdrawalHomeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onViewClicked'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
    // current one, so a double tap on a menu row starts one screen, not two.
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
    // The list gets no listener here; the activity's initListener attaches its item click listener
    // itself.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
  }

  @Override
  public void unbind() {
    EbankWithdrawalHomeActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTitleBack = null;
    target.linearBalanceWithdrawal = null;
    target.linearWithdrawalRecord = null;
    target.linearBindingBankCard = null;
    target.textWhole = null;
    target.listView = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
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
