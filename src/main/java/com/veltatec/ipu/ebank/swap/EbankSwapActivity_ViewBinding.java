/*
 * Connects EbankSwapActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores it in the matching activity field, and gives the two currency
 * rows, the date row and the next button a debouncing click listener that forwards to
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners
 * and null every field. Calling unbind a second time throws.
 */
package com.veltatec.ipu.ebank.swap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankSwapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private EbankSwapActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View linearSellCurrencyView;
  private View linearBuyCurrencyView;
  private View linearLaterDateView;
  private View buttonNextView;

  /**
   * Binds against the activity's decor view, so setContentView must have run first or the required
   * lookups fail.
   */
  public EbankSwapActivity_ViewBinding(EbankSwapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EbankSwapActivity_ViewBinding(final EbankSwapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.editSell = Utils.findRequiredViewAsType(source, R.id.edit_sell, "field 'editSell'", EditText.class);
    target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
    // The same view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.linear_sell_currency, "field 'linearSellCurrency' and method 'onViewClicked'");
    target.linearSellCurrency = Utils.castView(view, R.id.linear_sell_currency, "field 'linearSellCurrency'", LinearLayout.class);
    linearSellCurrencyView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  public void unbind() {
    EbankSwapActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed as well as references, so the views no longer call back into the
    // activity.
    linearSellCurrencyView.setOnClickListener(null);
    linearSellCurrencyView = null;
    linearBuyCurrencyView.setOnClickListener(null);
    linearBuyCurrencyView = null;
    linearLaterDateView.setOnClickListener(null);
    linearLaterDateView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
