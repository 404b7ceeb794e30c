package com.gallaza.gallazaSdk.uicomponents.identificationresults

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A step's loading mark on the results screen: an image in the middle that pulses (grows and
 * fades, again and again) while the step is in progress.
 */
class GallazaPulsatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val image = ImageView(context)
    private var pulse: ObjectAnimator? = null
    private var clearMemoryEnabled = false
    private var resumeOnAttach = false

    /** True while the pulse runs. */
    val isStarted: Boolean
        get() = pulse?.isStarted == true

    init {
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setImageResource(resId: Int) {
        image.setImageResource(resId)
    }

    /** When enabled, the pulse is stopped and dropped as soon as the view leaves the window. */
    fun setEnabledToClearMemory(enabled: Boolean) {
        clearMemoryEnabled = enabled
    }

    fun start() {
        if (isStarted) return
        pulse = ObjectAnimator.ofPropertyValuesHolder(
            image,
            PropertyValuesHolder.ofFloat(SCALE_X, 0.6f, 1.2f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 0.6f, 1.2f),
            PropertyValuesHolder.ofFloat(ALPHA, 1f, 0.3f)
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            if (!isStarted) pulse?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (clearMemoryEnabled) {
            pulse?.cancel()
            pulse = null
        } else if (isStarted) {
            pulse?.cancel()
            resumeOnAttach = true
        }
    }
}
