/*
 * Binds AllAccountActivity's annotated view fields to the views with matching ids under a given
 * root view. It also wires the see-all text to onViewClicked through a debouncing click listener.
 * The one-argument constructor uses the activity window's decor view as that root. unbind clears
 * every bound field and removes the click listener.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public class AllAccountActivity_ViewBinding implements Unbinder {
	private AllAccountActivity target;

	/**
	 * Kept so unbind can detach the click listener from the same view it was set on.
	 */
	private View textSeeAllView;

	public AllAccountActivity_ViewBinding(AllAccountActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AllAccountActivity_ViewBinding(final AllAccountActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field when the id is absent or
		// the view has a different type, so every id here must exist in the inflated layout.
		target.linearMultiApply = Utils.findRequiredViewAsType(source, R.id.linear_multi_apply, "field 'linearMultiApply'", LinearLayout.class);
		target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
		View view;
		// A single lookup serves both the field and the click handler, which is why the
		// description names both.
		view = Utils.findRequiredView(source, R.id.text_see_all, "field 'textSeeAll' and method 'onViewClicked'");
		target.textSeeAll = Utils.castView(view, R.id.text_see_all, "field 'textSeeAll'", TextView.class);
		textSeeAllView = view;
		// Clicks pass through the debouncing listener before reaching onViewClicked.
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
		AllAccountActivity target = this.target;
		// unbind may run only once; the target is nulled first, so a second call throws here.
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

		textSeeAllView.setOnClickListener(null);
		textSeeAllView = null;
	}
}
