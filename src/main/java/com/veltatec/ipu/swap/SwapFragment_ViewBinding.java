/*
 * Connects SwapFragment's annotated fields to the views under a given root and routes clicks on
 * six views to the fragment's onViewClicked: the sell and buy currency rows, the later-date row,
 * the next button, the account row and the switch image. Views are looked up by id with a checked
 * cast. unbind nulls every field and detaches all six listeners, and it may run only once.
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

public class SwapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here tells unbind it has already run.
   */
  private SwapFragment target;

  /**
   * Keeps the sell currency row so unbind can detach its listener. The next five view fields do
   * the same, in order, for the buy currency row, the later-date row, the next button, the account
   * row and the switch image.
   */
  private View view2131297353;

  private View view2131297197;

  private View view2131297258;

  private View view2131296439;

  private View view2131297169;

  private View view2131297103;

  /**
   * There is no single-argument form, so the caller passes the fragment's inflated root as source,
   * and lookups search only below it.
   */
  public SwapFragment_ViewBinding(final SwapFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if the id is missing or the view is not an EditText.
    target.editSell = Utils.findRequiredViewAsType(source, R.id.edit_sell, "field 'editSell'", EditText.class);
    target.textSellCurrency = Utils.findRequiredViewAsType(source, R.id.text_sell_currency, "field 'textSellCurrency'", TextView.class);
    // Views with a click method are looked up as a plain View, cast for the field, and the same
    // object is stored for unbind.
    view = Utils.findRequiredView(source, R.id.linear_sell_currency, "field 'linearSellCurrency' and method 'onViewClicked'");
    target.linearSellCurrency = Utils.castView(view, R.id.linear_sell_currency, "field 'linearSellCurrency'", LinearLayout.class);
    view2131297353 = view;
    // Drops a repeat tap that arrives before the previous one is handled, then passes on the
    // clicked view so onViewClicked can tell the six views apart by id.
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
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBuyBalance = Utils.findRequiredViewAsType(source, R.id.text_buy_balance, "field 'textBuyBalance'", TextView.class);
    // Both choices are bound as RadioButton, so the layout must declare them with that type or
    // binding fails.
    target.buttonNow = Utils.findRequiredViewAsType(source, R.id.button_now, "field 'buttonNow'", RadioButton.class);
    target.buttonLater = Utils.findRequiredViewAsType(source, R.id.button_later, "field 'buttonLater'", RadioButton.class);
    target.textLaterDate = Utils.findRequiredViewAsType(source, R.id.text_later_date, "field 'textLaterDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_later_date, "field 'linearLaterDate' and method 'onViewClicked'");
    target.linearLaterDate = Utils.castView(view, R.id.linear_later_date, "field 'linearLaterDate'", LinearLayout.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearNormal = Utils.findRequiredViewAsType(source, R.id.linear_normal, "field 'linearNormal'", LinearLayout.class);
    target.linearHasAccount = Utils.findRequiredViewAsType(source, R.id.linear_has_account, "field 'linearHasAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
    target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    // Bound as ImageView; the cast fails if the layout uses another view type for this id.
    view = Utils.findRequiredView(source, R.id.image_switch, "field 'imageSwitch' and method 'onViewClicked'");
    target.imageSwitch = Utils.castView(view, R.id.image_switch, "field 'imageSwitch'", ImageView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwapFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the fragment holds no views after unbind.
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
    target.linearNormal = null;
    target.linearHasAccount = null;
    target.linearAccount = null;
    target.textAccount = null;
    target.imageSwitch = null;

    // The listeners refer to target, so each of the six is removed before its view reference is
    // dropped.
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
