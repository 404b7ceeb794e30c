/*
 * Changes a TextView's text by fading it out and back in, and does nothing when the text is
 * already equal.
 */
package app.locale.mapping

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

object TextFader {
    fun setTextWithFade(view: TextView?, string: String) {
        if (view?.text != string) {
            val alphaAnimation = AlphaAnimation(1F, 0F)
            with(alphaAnimation) {
                duration = 250
                // One reversed repeat gives 250 ms fading out, then 250 ms fading in, and the
                // listener swaps the text between the two.
                repeatCount = 1
                repeatMode = Animation.REVERSE
                setAnimationListener(TextFadeListener(view, string))
            }
            view?.startAnimation(alphaAnimation)
        }
    }
}
