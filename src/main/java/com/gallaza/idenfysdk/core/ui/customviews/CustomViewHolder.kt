/*
 * Fills the whole view with a dim layer, then clears the rectangle out of it so the preview shows
 * through, and finally outlines the rectangle in white. setValuesForRectangle places the rectangle
 * in view pixels and chooses the corner rounding. changeTransparentBackgroundVisibility switches
 * only the dim layer on or off, and both calls trigger a redraw.
 */
package com.gallaza.idenfysdk.core.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The camera overlay: it dims the preview outside the document rectangle and outlines the
 * rectangle, with rounded corners in the V2 design.
 */
class CustomViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val rectangle = RectF()
    private var roundedCorners = false
    private var transparentBackgroundVisible = true
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    /**
     * CLEAR erases pixels already drawn, which leaves the rectangle transparent instead of
     * painting over it.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    init {
        // The software layer gives the view its own buffer, so CLEAR erases only this view's dim
        // layer and not what lies beneath it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setValuesForRectangle(left: Int, top: Int, right: Int, bottom: Int, isDesignV2: Boolean) {
        rectangle.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        roundedCorners = isDesignV2
        invalidate()
    }

    fun changeTransparentBackgroundVisibility(visible: Boolean) {
        transparentBackgroundVisible = visible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a non-empty rectangle is set, as before the first call to
        // setValuesForRectangle.
        if (rectangle.isEmpty) return
        // At density 3 the corner radius is 36 px and the border is 9 px wide.
        val radius = if (roundedCorners) 12 * resources.displayMetrics.density else 0f
        if (transparentBackgroundVisible) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            canvas.drawRoundRect(rectangle, radius, radius, clearPaint)
        }
        canvas.drawRoundRect(rectangle, radius, radius, borderPaint)
    }
}
