/*
 * Swaps a TextView's text when a reversing fade repeats, which is when the text is fully
 * transparent; start and end do nothing.
 */
package app.locale.mapping

import android.view.animation.Animation
import android.widget.TextView

class TextFadeListener(
    private val view: TextView?,
    private val text: String,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
        view?.text = text
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
