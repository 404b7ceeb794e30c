/*
 * Connects AccountDetailEuroActivity's bound fields and its onViewClicked handler to views found
 * under a root view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as that root; the two-argument constructor does the lookups. Each of the
 * eleven clickable rows is kept both in the target's field and in a field here, so unbind can
 * still detach its listener after clearing the target. unbind works once; a second call throws.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AccountDetailEuroActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to recognise bindings that are
   * already cleared.
   */
  private AccountDetailEuroActivity target;

  /**
   * Held apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View linear1View;
  private View linear2View;
  private View linear3View;
  private View linear4View;
  private View linear5View;
  private View linear6View;
  private View linear7View;
  private View linear8View;
  private View linear9View;
  private View linearBalanceWithdrawalView;
  private View linearAccountStatementView;

  public AccountDetailEuroActivity_ViewBinding(AccountDetailEuroActivity target) {
    // Views are searched under the decor view, so the activity's layout must already be set; an id
    // missing there makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailEuroActivity_ViewBinding(final AccountDetailEuroActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    // Click rows are looked up as plain View first so the same object can be cast into the field,
    // kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.linear_1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear_1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run after the
    // first one, so a quick double tap sends one click, not for example two activation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked chooses its action by that view's id.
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
    view = Utils.findRequiredView(source, R.id.linear_6, "field 'linear6' and method 'onViewClicked'");
    target.linear6 = Utils.castView(view, R.id.linear_6, "field 'linear6'", LinearLayout.class);
    linear6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_7, "field 'linear7' and method 'onViewClicked'");
    target.linear7 = Utils.castView(view, R.id.linear_7, "field 'linear7'", LinearLayout.class);
    linear7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_8, "field 'linear8' and method 'onViewClicked'");
    target.linear8 = Utils.castView(view, R.id.linear_8, "field 'linear8'", LinearLayout.class);
    linear8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_9, "field 'linear9' and method 'onViewClicked'");
    target.linear9 = Utils.castView(view, R.id.linear_9, "field 'linear9'", LinearLayout.class);
    linear9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two extra rows follow the same pattern as the numbered rows and lead to the same
    // handler.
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
    AccountDetailEuroActivity target = this.target;
    // A second call lands here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to these views.
    target.textName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textAmount = null;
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

    // Removing each listener stops taps on a view that outlives the binding from reaching the
    // activity.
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
    linear6View.setOnClickListener(null);
    linear6View = null;
    linear7View.setOnClickListener(null);
    linear7View = null;
    linear8View.setOnClickListener(null);
    linear8View = null;
    linear9View.setOnClickListener(null);
    linear9View = null;
    linearBalanceWithdrawalView.setOnClickListener(null);
    linearBalanceWithdrawalView = null;
    linearAccountStatementView.setOnClickListener(null);
    linearAccountStatementView = null;
  }
}
