package com.dalnotra.tools.widgets.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Extends OnPageChangeListener so an implementation can itself listen to the pager it tracks.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

	void setViewPager(ViewPager view);

	void setViewPager(ViewPager view, int initialPosition);

	void notifyDataSetChanged();

	void setCurrentItem(int item);

	/**
	 * Set a page change listener which will receive forwarded events.
	 *
	 * @param listener
	 *            listener
	 */
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
