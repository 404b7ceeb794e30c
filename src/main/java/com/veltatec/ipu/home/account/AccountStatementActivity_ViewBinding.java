/*
 * Connects AccountStatementActivity to its layout: the constructor looks up each required view in
 * source, stores it in the activity's fields and routes clicks on the account row, both date rows
 * and the download button to onViewClicked. The four clickable views are also kept here so that
 * unbind can remove their listeners after clearing the activity's fields.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AccountStatementActivity_ViewBinding implements Unbinder {
  private AccountStatementActivity target;

  private View viewLinearAccount;

  private View viewLinearStartDate;

  private View viewLinearEndDate;

  private View viewButtonDownload;

  public AccountStatementActivity_ViewBinding(AccountStatementActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountStatementActivity_ViewBinding(final AccountStatementActivity target, View source) {
    this.target = target;

    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // any of these views stops binding at once.
    view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
    target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    viewLinearAccount = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps do
    // not open two dialogs or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textStartDate = Utils.findRequiredViewAsType(source, R.id.text_start_date, "field 'textStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_start_date, "field 'linearStartDate' and method 'onViewClicked'");
    target.linearStartDate = Utils.castView(view, R.id.linear_start_date, "field 'linearStartDate'", LinearLayout.class);
    viewLinearStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textEndDate = Utils.findRequiredViewAsType(source, R.id.text_end_date, "field 'textEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_end_date, "field 'linearEndDate' and method 'onViewClicked'");
    target.linearEndDate = Utils.castView(view, R.id.linear_end_date, "field 'linearEndDate'", LinearLayout.class);
    viewLinearEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_download, "field 'buttonDownload' and method 'onViewClicked'");
    target.buttonDownload = Utils.castView(view, R.id.button_download, "field 'buttonDownload'", Button.class);
    viewButtonDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountStatementActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccount = null;
    target.linearAccount = null;
    target.textStartDate = null;
    target.linearStartDate = null;
    target.textEndDate = null;
    target.linearEndDate = null;
    target.buttonDownload = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    viewLinearAccount.setOnClickListener(null);
    viewLinearAccount = null;
    viewLinearStartDate.setOnClickListener(null);
    viewLinearStartDate = null;
    viewLinearEndDate.setOnClickListener(null);
    viewLinearEndDate = null;
    viewButtonDownload.setOnClickListener(null);
    viewButtonDownload = null;
  }
}
