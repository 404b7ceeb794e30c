/*
 * Connects EbankAccountDetailEuroActivity to its layout through ButterKnife. The constructor looks
 * up five text views and six clickable LinearLayouts under a root view and stores them in the
 * activity's fields. It routes every click on those layouts to the activity's single
 * onViewClicked(View) method. The private view fields keep the six clickable views so unbind can
 * detach their listeners later. Every lookup must succeed, so the layout has to be in place before
 * the binding is built, and unbind may run only once.
 */
package com.veltatec.ipu.ebank.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankAccountDetailEuroActivity_ViewBinding implements Unbinder {
  private EbankAccountDetailEuroActivity target;

  /**
   * Each of these six fields holds one clickable layout found in the constructor, kept only so
   * unbind can clear its click listener and drop the reference.
   */
  private View view6f1;

  private View view6f2;

  private View view6f3;

  private View view6f6;

  private View view6f7;

  private View view6fb;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's view tree
   * can be found.
   */
  public EbankAccountDetailEuroActivity_ViewBinding(EbankAccountDetailEuroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EbankAccountDetailEuroActivity_ViewBinding(final EbankAccountDetailEuroActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, if the id is missing or the view has another type, so a layout change shows up here
    // instead of as a later null.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    // Clickable views are found once as a plain View, cast for the field, then reused to attach
    // the listener; the same local is reassigned for each of the six layouts.
    view = Utils.findRequiredView(source, R.id.linear_1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear_1, "field 'linear1'", LinearLayout.class);
    view6f1 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the view's queue runs, then forwards to onViewClicked, which must tell
    // the six layouts apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear_2, "field 'linear2'", LinearLayout.class);
    view6f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = Utils.castView(view, R.id.linear_3, "field 'linear3'", LinearLayout.class);
    view6f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_5, "field 'linear5' and method 'onViewClicked'");
    target.linear5 = Utils.castView(view, R.id.linear_5, "field 'linear5'", LinearLayout.class);
    view6f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal' and method 'onViewClicked'");
    target.linearBalanceWithdrawal = Utils.castView(view, R.id.linear_balance_withdrawal, "field 'linearBalanceWithdrawal'", LinearLayout.class);
    view6f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_statement, "field 'linearAccountStatement' and method 'onViewClicked'");
    target.linearAccountStatement = Utils.castView(view, R.id.linear_account_statement, "field 'linearAccountStatement'", LinearLayout.class);
    view6fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls this.target before clearing anything, so a second call hits the null check and throws
   * instead of clearing twice; afterwards the activity's bound fields are null and must not be
   * used.
   */
  @Override
  public void unbind() {
    EbankAccountDetailEuroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textAmount = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear5 = null;
    target.linearBalanceWithdrawal = null;
    target.linearAccountStatement = null;

    // Each anonymous listener holds the activity as target, so removing the listeners stops the
    // views from referencing it.
    view6f1.setOnClickListener(null);
    view6f1 = null;
    view6f2.setOnClickListener(null);
    view6f2 = null;
    view6f3.setOnClickListener(null);
    view6f3 = null;
    view6f6.setOnClickListener(null);
    view6f6 = null;
    view6f7.setOnClickListener(null);
    view6f7 = null;
    view6fb.setOnClickListener(null);
    view6fb = null;
  }
}
