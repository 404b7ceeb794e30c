/*
 * Shows a view by fading its alpha to 1 over 700 ms after a 100 ms delay, making it VISIBLE when
 * the fade starts. Otherwise it hides the view at once with GONE.
 */
package app.locale.mapping

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.setVisibleAnimated(visible: Boolean = true) {
    if (visible) {
        this.animate()
            .alpha(1f)
            .setDuration(700).startDelay = 100
        this.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                this@setVisibleAnimated.visibility = View.VISIBLE
            }
        })
    } else {
        this.visibility = View.GONE
    }
}
