/*
 * Wraps either a ViewPager or a ViewPager2, so callers can branch over both with an exhaustive
 * when.
 */
package app.instructions

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

sealed class PagerHolder {
    class ViewPagerHolder(val viewPager: ViewPager) : PagerHolder()
    class ViewPager2Holder(val viewPager: ViewPager2) : PagerHolder()
}
