/*
 * Connects AccountOpeningInfoActivity's annotated view fields to the views in a given tree, and
 * sends clicks on nine of them to the activity's onClick. unbind later undoes both. Views that get
 * a click handler are looked up with findRequiredView, cast to the field's type, kept in a private
 * field of this class, and given a DebouncingOnClickListener. Display-only views are found and
 * cast in a single findRequiredViewAsType call and are not kept here. The description string
 * passed to each lookup names the field and method, and Utils uses it in the exception thrown when
 * an id is missing or has the wrong type. Construction must happen once the layout exists, and
 * unbind may succeed only once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AccountOpeningInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads and clears it first, and a null here is
   * what marks the bindings as already released.
   */
  private AccountOpeningInfoActivity target;

  /**
   * These private fields hold the clickable views only so that unbind can remove their listeners;
   * no other code in this class reads them.
   */
  private View view7f09045e;

  private View view7f09031f;

  private View view7f090320;

  private View view7f09031d;

  private View view7f090322;

  private View view7f09031c;

  private View view7f090321;

  private View view7f09031e;

  private View view7f0900aa;

  public AccountOpeningInfoActivity_ViewBinding(AccountOpeningInfoActivity target) {
    // Searches the whole window through its decor view, so the activity must already have set its
    // content layout; otherwise every required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public AccountOpeningInfoActivity_ViewBinding(final AccountOpeningInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast and assign it to the activity
    // field, remember it here, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    view7f09045e = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap on a copy icon copies and shows the toast once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick, which tells them apart by view id; adding a
        // clickable view needs a matching case there as well as a binding here.
        target.onClick(p0);
      }
    });
    // Display-only views receive no listener, so the cast view goes straight into the activity
    // field and no private reference is kept.
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textBalanceTitle = Utils.findRequiredViewAsType(source, R.id.text_balance_title, "field 'textBalanceTitle'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.linearCurrencyBalance = Utils.findRequiredViewAsType(source, R.id.linear_currency_balance, "field 'linearCurrencyBalance'", LinearLayout.class);
    target.textMultiRemark = Utils.findRequiredViewAsType(source, R.id.text_multi_remark, "field 'textMultiRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_name, "field 'imageCopyName' and method 'onClick'");
    target.imageCopyName = Utils.castView(view, R.id.image_copy_name, "field 'imageCopyName'", ImageView.class);
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_number, "field 'imageCopyNumber' and method 'onClick'");
    target.imageCopyNumber = Utils.castView(view, R.id.image_copy_number, "field 'imageCopyNumber'", ImageView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAccountNum = Utils.findRequiredViewAsType(source, R.id.text_account_num, "field 'textAccountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_bank, "field 'imageCopyBank' and method 'onClick'");
    target.imageCopyBank = Utils.castView(view, R.id.image_copy_bank, "field 'imageCopyBank'", ImageView.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'textBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_swift, "field 'imageCopySwift' and method 'onClick'");
    target.imageCopySwift = Utils.castView(view, R.id.image_copy_swift, "field 'imageCopySwift'", ImageView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSwift = Utils.findRequiredViewAsType(source, R.id.text_swift, "field 'textSwift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_address, "field 'imageCopyAddress' and method 'onClick'");
    target.imageCopyAddress = Utils.castView(view, R.id.image_copy_address, "field 'imageCopyAddress'", ImageView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_post, "field 'imageCopyPost' and method 'onClick'");
    target.imageCopyPost = Utils.castView(view, R.id.image_copy_post, "field 'imageCopyPost'", ImageView.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPost = Utils.findRequiredViewAsType(source, R.id.text_post, "field 'textPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_currency, "field 'imageCopyCurrency' and method 'onClick'");
    target.imageCopyCurrency = Utils.castView(view, R.id.image_copy_currency, "field 'imageCopyCurrency'", ImageView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAccountCurrency = Utils.findRequiredViewAsType(source, R.id.text_account_currency, "field 'textAccountCurrency'", TextView.class);
    // The copy button is bound last, and its listener drives the combined copy of all account
    // details.
    view = Utils.findRequiredView(source, R.id.button_copy, "field 'buttonCopy' and method 'onClick'");
    target.buttonCopy = Utils.castView(view, R.id.button_copy, "field 'buttonCopy'", Button.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountOpeningInfoActivity target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field releases the views it held; any use of these fields after
    // unbind will meet null.
    target.linearTitleBack = null;
    target.textCommonTitle = null;
    target.textName = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textBalanceTitle = null;
    target.textBalance = null;
    target.linearCurrencyBalance = null;
    target.textMultiRemark = null;
    target.imageCopyName = null;
    target.textAccountName = null;
    target.imageCopyNumber = null;
    target.textAccountNum = null;
    target.imageCopyBank = null;
    target.textBank = null;
    target.imageCopySwift = null;
    target.textSwift = null;
    target.imageCopyAddress = null;
    target.textAddress = null;
    target.imageCopyPost = null;
    target.textPost = null;
    target.imageCopyCurrency = null;
    target.textAccountCurrency = null;
    target.buttonCopy = null;

    // Each anonymous listener holds the final target from the constructor, so detaching it stops
    // the views from keeping the activity reachable; the private field is then cleared as well.
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
