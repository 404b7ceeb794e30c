/*
 * Connects EbankAllAccountActivity to its layout. The constructor finds two pagers, two page
 * indicators, three LinearLayouts and the "see all" text view under a root view, stores them in
 * the activity's fields, and sends clicks on the text view to onViewClicked. unbind reverses this
 * once, nulling the fields and removing the one click listener it kept a handle to.
 */
package com.veltatec.ipu.ebank.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public class EbankAllAccountActivity_ViewBinding implements Unbinder {
  private EbankAllAccountActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view6fd;

  public EbankAllAccountActivity_ViewBinding(EbankAllAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this fixed order; the first missing or mistyped id throws IllegalStateException
   * and leaves the later fields unset.
   */
  public EbankAllAccountActivity_ViewBinding(final EbankAllAccountActivity target, View source) {
    this.target = target;

    View view;
    target.linearMultiApply = Utils.findRequiredViewAsType(source, R.id.linear_multi_apply, "field 'linearMultiApply'", LinearLayout.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_see_all, "field 'textSeeAll' and method 'onViewClicked'");
    target.textSeeAll = Utils.castView(view, R.id.text_see_all, "field 'textSeeAll'", TextView.class);
    view6fd = view;
    // The click goes to onViewClicked, which switches on the view id and acts only on
    // text_see_all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.viewPagerMulti = Utils.findRequiredViewAsType(source, R.id.viewPager_multi, "field 'viewPagerMulti'", ViewPager.class);
    target.indicatorMulti = Utils.findRequiredViewAsType(source, R.id.indicator_multi, "field 'indicatorMulti'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    EbankAllAccountActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearMultiApply = null;
    target.linearMulti = null;
    target.textSeeAll = null;
    target.viewPager = null;
    target.indicator = null;
    target.linearEuro = null;
    target.viewPagerMulti = null;
    target.indicatorMulti = null;

    view6fd.setOnClickListener(null);
    view6fd = null;
  }
}
