/*
 * Looks up each view that RechargeActivity uses by resource id and stores it in the activity's
 * fields. It also routes clicks on eight of those views to the activity's single
 * onViewClicked(View) method. The one-argument constructor searches the window's decor view, while
 * the two-argument form searches any given root. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind works once: it clears the
 * activity's view fields and this object's references, and any later call throws.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class RechargeActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; it stays set until unbind, and null afterwards marks the bindings as
   * already cleared.
   */
  private RechargeActivity target;

  /**
   * Kept separately from the activity's typed field so unbind can remove the click listener from
   * the same View object it was set on.
   */
  private View viewImageCopyName;

  private View viewImageCopyNumber;

  private View viewImageCopyBank;

  private View viewImageCopySwift;

  private View viewImageCopyAddress;

  private View viewImageCopyPost;

  private View viewLinearCurrency;

  private View viewImageCopyAccountCurrency;

  /**
   * Searches the whole window, so the activity's content view must already be set, or the first
   * required lookup fails.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException whose message carries the given field
   * description when the id is absent from source or the view is not of the requested class.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view so one object receives the cast, the saved
    // field and the listener.
    View view;
    target.textEuroName = Utils.findRequiredViewAsType(source, R.id.text_euro_name, "field 'textEuroName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textEuroCurrency = Utils.findRequiredViewAsType(source, R.id.text_euro_currency, "field 'textEuroCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textMultiNum = Utils.findRequiredViewAsType(source, R.id.text_multi_num, "field 'textMultiNum'", TextView.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    target.textMultiRemark = Utils.findRequiredViewAsType(source, R.id.text_multi_remark, "field 'textMultiRemark'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    // Clickable views are fetched as plain View first and then cast, because the untyped reference
    // is what gets stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.image_copy_name, "field 'imageCopyName' and method 'onViewClicked'");
    target.imageCopyName = Utils.castView(view, R.id.image_copy_name, "field 'imageCopyName'", ImageView.class);
    viewImageCopyName = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. Every listener here calls the same activity method, so that method has to tell the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_number, "field 'imageCopyNumber' and method 'onViewClicked'");
    target.imageCopyNumber = Utils.castView(view, R.id.image_copy_number, "field 'imageCopyNumber'", ImageView.class);
    viewImageCopyNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'textBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_bank, "field 'imageCopyBank' and method 'onViewClicked'");
    target.imageCopyBank = Utils.castView(view, R.id.image_copy_bank, "field 'imageCopyBank'", ImageView.class);
    viewImageCopyBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSwift = Utils.findRequiredViewAsType(source, R.id.text_swift, "field 'textSwift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_swift, "field 'imageCopySwift' and method 'onViewClicked'");
    target.imageCopySwift = Utils.castView(view, R.id.image_copy_swift, "field 'imageCopySwift'", ImageView.class);
    viewImageCopySwift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_address, "field 'imageCopyAddress' and method 'onViewClicked'");
    target.imageCopyAddress = Utils.castView(view, R.id.image_copy_address, "field 'imageCopyAddress'", ImageView.class);
    viewImageCopyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPost = Utils.findRequiredViewAsType(source, R.id.text_post, "field 'textPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_post, "field 'imageCopyPost' and method 'onViewClicked'");
    target.imageCopyPost = Utils.castView(view, R.id.image_copy_post, "field 'imageCopyPost'", ImageView.class);
    viewImageCopyPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    // Same click wiring as the copy icons, but the target is a LinearLayout, so a tap anywhere on
    // the currency row reaches onViewClicked with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.linear_currency, "field 'linearCurrency' and method 'onViewClicked'");
    target.linearCurrency = Utils.castView(view, R.id.linear_currency, "field 'linearCurrency'", LinearLayout.class);
    viewLinearCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountCurrency = Utils.findRequiredViewAsType(source, R.id.text_account_currency, "field 'textAccountCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_copy_account_currency, "field 'imageCopyAccountCurrency' and method 'onViewClicked'");
    target.imageCopyAccountCurrency = Utils.castView(view, R.id.image_copy_account_currency, "field 'imageCopyAccountCurrency'", ImageView.class);
    viewImageCopyAccountCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup; this layout gets no click listener, so it has no matching field here and no
    // cleanup step in unbind.
    target.liearAccountCurrency = Utils.findRequiredViewAsType(source, R.id.liear_account_currency, "field 'liearAccountCurrency'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second unbind call sees
    // null and throws instead of touching views twice.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds view references after
    // unbinding; any use of these fields afterwards gets null.
    target.textEuroName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textEuroCurrency = null;
    target.textAmount = null;
    target.linearEuro = null;
    target.textMultiName = null;
    target.textMultiNum = null;
    target.linearMulti = null;
    target.textMultiRemark = null;
    target.textName = null;
    target.imageCopyName = null;
    target.textNumber = null;
    target.imageCopyNumber = null;
    target.textBank = null;
    target.imageCopyBank = null;
    target.textSwift = null;
    target.imageCopySwift = null;
    target.textAddress = null;
    target.imageCopyAddress = null;
    target.textPost = null;
    target.imageCopyPost = null;
    target.textCurrency = null;
    target.linearCurrency = null;
    target.textAccountCurrency = null;
    target.imageCopyAccountCurrency = null;
    target.liearAccountCurrency = null;

    // The eight stored views are non-null here because the constructor assigns each one before
    // returning; detaching listeners stops later clicks from reaching the activity.
    viewImageCopyName.setOnClickListener(null);
    viewImageCopyName = null;
    viewImageCopyNumber.setOnClickListener(null);
    viewImageCopyNumber = null;
    viewImageCopyBank.setOnClickListener(null);
    viewImageCopyBank = null;
    viewImageCopySwift.setOnClickListener(null);
    viewImageCopySwift = null;
    viewImageCopyAddress.setOnClickListener(null);
    viewImageCopyAddress = null;
    viewImageCopyPost.setOnClickListener(null);
    viewImageCopyPost = null;
    viewLinearCurrency.setOnClickListener(null);
    viewLinearCurrency = null;
    viewImageCopyAccountCurrency.setOnClickListener(null);
    viewImageCopyAccountCurrency = null;
  }
}
