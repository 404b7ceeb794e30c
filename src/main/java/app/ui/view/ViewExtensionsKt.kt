/*
 * Two View helpers: one runs a callback once after the next layout pass, and the other ignores
 * clicks that come within 200 ms of the previous one.
 */
package app.ui.view

import android.view.View
import android.view.ViewTreeObserver

internal fun View.addViewObserver(function: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so later layout passes never call the function
            // again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            function.invoke()
        }
    })
}

internal fun View.setOnSingleClick(onClick: () -> Unit) {
    var lastClickTime: Long = 0
    this.setOnClickListener {
        if (System.currentTimeMillis()>lastClickTime+200)
            onClick()
        // This time is updated even for ignored clicks. For example, with taps at 0, 150 and 300
        // ms, the first tap fires, and the next two are ignored because each comes within 200 ms
        // of the tap before it.
        lastClickTime = System.currentTimeMillis()
    }
}
