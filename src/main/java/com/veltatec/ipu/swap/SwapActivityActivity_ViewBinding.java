/*
 * Binds the swap screen's views to fields of SwapActivityActivity and routes clicks on six of them
 * to its onViewClicked method, following the Butter Knife binding pattern. The constructor looks
 * up each view by id under the source view and stores it on the target. It fails fast when a view
 * is missing or of the wrong type. For each clickable view it also attaches a debouncing listener
 * and keeps its own reference. unbind clears the target's fields and detaches those listeners, and
 * it may run only once per binding.
 */
package com.veltatec.ipu.swap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SwapActivityActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null here to detect a second
   * call.
   */
  private SwapActivityActivity target;

  /**
   * The binding keeps its own references to the clickable views, so unbind can still remove their
   * listeners after the target's fields have been cleared.
   */
  private View linearSellCurrencyView;
  private View linearBuyCurrencyView;
  private View linearLaterDateView;
  private View buttonNextView;
  private View linearAccountView;
  private View imageSwitchView;

  /**
   * The window's decor view is used as the search root, so the activity's content view must
   * already be set before this runs, or the required lookups throw IllegalStateException.
   */
  public SwapActivityActivity_ViewBinding(SwapActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwapActivityActivity_ViewBinding(final SwapActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text names the field in that error.
    target.editSell = Utils.findRequiredViewAsType(source, R.id.edit_sell, "field 'editSell'", EditText.class);
    target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
    // A clickable view is found once and then cast separately, so the same View object both fills
    // the field and receives the listener. The description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.linear_sell_currency, "field 'linearSellCurrency' and method 'onViewClicked'");
    target.linearSellCurrency = Utils.castView(view, R.id.linear_sell_currency, "field 'linearSellCurrency'", LinearLayout.class);
    linearSellCurrencyView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread. That switch is shared by all such listeners, so rapid taps across these views reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler with the clicked view, so the activity has
        // to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.textSellBalance = Utils.findRequiredViewAsType(source, R.id.text_sell_balance, "field 'textSellBalance'", TextView.class);
    target.editBuy = Utils.findRequiredViewAsType(source, R.id.edit_buy, "field 'editBuy'", EditText.class);
    target.textBuyCurrency = Utils.findRequiredViewAsType(source, R.id.text_buy_currency, "field 'textBuyCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_buy_currency, "field 'linearBuyCurrency' and method 'onViewClicked'");
    target.linearBuyCurrency = Utils.castView(view, R.id.linear_buy_currency, "field 'linearBuyCurrency'", LinearLayout.class);
    linearBuyCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBuyBalance = Utils.findRequiredViewAsType(source, R.id.text_buy_balance, "field 'textBuyBalance'", TextView.class);
    // The two radio buttons are bound but get no listener here, so any reaction to them has to be
    // wired in the activity.
    target.buttonNow = Utils.findRequiredViewAsType(source, R.id.button_now, "field 'buttonNow'", RadioButton.class);
    target.buttonLater = Utils.findRequiredViewAsType(source, R.id.button_later, "field 'buttonLater'", RadioButton.class);
    target.textLaterDate = Utils.findRequiredViewAsType(source, R.id.text_later_date, "field 'textLaterDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_later_date, "field 'linearLaterDate' and method 'onViewClicked'");
    target.linearLaterDate = Utils.castView(view, R.id.linear_later_date, "field 'linearLaterDate'", LinearLayout.class);
    linearLaterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearHasAccount = Utils.findRequiredViewAsType(source, R.id.linear_has_account, "field 'linearHasAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
    target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    linearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_switch, "field 'imageSwitch' and method 'onViewClicked'");
    target.imageSwitch = Utils.castView(view, R.id.image_switch, "field 'imageSwitch'", ImageView.class);
    imageSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is nulled before any view field is
   * cleared.
   */
  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so a later call sees null while this
    // call can still reach the activity.
    SwapActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding references to the layout after
    // unbinding.
    target.editSell = null;
    target.textSellCurrency = null;
    target.linearSellCurrency = null;
    target.textSellBalance = null;
    target.editBuy = null;
    target.textBuyCurrency = null;
    target.linearBuyCurrency = null;
    target.textBuyBalance = null;
    target.buttonNow = null;
    target.buttonLater = null;
    target.textLaterDate = null;
    target.linearLaterDate = null;
    target.textRate = null;
    target.buttonNext = null;
    target.linearHasAccount = null;
    target.linearAccount = null;
    target.textAccount = null;
    target.imageSwitch = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that reference the target.
    linearSellCurrencyView.setOnClickListener(null);
    linearSellCurrencyView = null;
    linearBuyCurrencyView.setOnClickListener(null);
    linearBuyCurrencyView = null;
    linearLaterDateView.setOnClickListener(null);
    linearLaterDateView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    linearAccountView.setOnClickListener(null);
    linearAccountView = null;
    imageSwitchView.setOnClickListener(null);
    imageSwitchView = null;
  }
}
