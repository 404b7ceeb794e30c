/*
 * Wires MultiCurrencyCodeActivity to its layout. The constructor finds eight views, casts and
 * assigns each to the activity's fields, and attaches three listeners. A long press on the code
 * image goes to onLongClick, and its return value is handed back so the activity decides whether
 * the press is consumed. Clicks on the currency and countries rows go through debouncing listeners
 * to onViewClicked. unbind clears all fields and detaches the three listeners, and it can run only
 * once.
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

public class MultiCurrencyCodeActivity_ViewBinding implements Unbinder {
  private MultiCurrencyCodeActivity target;

  /**
   * Kept only for the views that carry listeners, so unbind can detach them after the activity's
   * fields are nulled.
   */
  private View imageCodeViewRef;
  private View linearCurrencyViewRef;
  private View linearCountriesViewRef;

  public MultiCurrencyCodeActivity_ViewBinding(MultiCurrencyCodeActivity target) {
    // Binds against the window's decor view, so the layout must already be set; a required view
    // that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MultiCurrencyCodeActivity_ViewBinding(final MultiCurrencyCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onLongClick'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    imageCodeViewRef = view;
    // A plain long-click listener with no debouncing, unlike the two click listeners below.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_currency, "field 'linearCurrency' and method 'onViewClicked'");
    target.linearCurrency = Utils.castView(view, R.id.linear_currency, "field 'linearCurrency'", LinearLayout.class);
    linearCurrencyViewRef = view;
    // A debouncing listener, so rapid repeat taps on the row do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    target.textCountries = Utils.findRequiredViewAsType(source, R.id.text_countries, "field 'textCountries'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_countries, "field 'linearCountries' and method 'onViewClicked'");
    target.linearCountries = Utils.castView(view, R.id.linear_countries, "field 'linearCountries'", LinearLayout.class);
    linearCountriesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiCurrencyCodeActivity target = this.target;
    // target is cleared next, so a second call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCode = null;
    target.textRemark = null;
    target.textCurrency = null;
    target.linearCurrency = null;
    target.linearMulti = null;
    target.textCountries = null;
    target.linearCountries = null;
    target.linearEuro = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    imageCodeViewRef.setOnLongClickListener(null);
    imageCodeViewRef = null;
    linearCurrencyViewRef.setOnClickListener(null);
    linearCurrencyViewRef = null;
    linearCountriesViewRef.setOnClickListener(null);
    linearCountriesViewRef = null;
  }
}
