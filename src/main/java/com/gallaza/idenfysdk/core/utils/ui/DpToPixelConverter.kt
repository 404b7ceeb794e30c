/*
 * Converts dp to pixels with the system density and truncates the result, so dpToPx(10) at density
 * 2.75 gives 27.
 */
package com.gallaza.idenfysdk.core.utils.ui

import android.content.res.Resources

object DpToPixelConverter {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
