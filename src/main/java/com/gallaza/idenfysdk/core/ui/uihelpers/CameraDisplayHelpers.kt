package com.gallaza.idenfysdk.core.ui.uihelpers

import android.graphics.PointF
import android.graphics.RectF

object CameraDisplayHelpers {
    fun getVisibleArea(width: Int, height: Int, ratio: Double): RectF {
        var w: Int
        var h: Int
        var x: Float
        var y: Float
        if (width <= height) { // fit to width with a 5% margin on each side
            w = (width - 2 * (width * 0.05f)).toInt()
            // Ratio is width over height: width 1000 and ratio 1.5 give w 900, h 600, x 50.
            h = (w / ratio).toInt()
            x = (width * 0.05f)
            // Centred vertically, so height 2000 gives y 700.
            y = (height - h) / 2f
        } else { // fit to height with a 5% margin on each side
            h = (height - 2 * (height * 0.05).toFloat()).toInt()
            w = (h * ratio).toInt()
            x = (width - w) / 2f
            y = (height * 0.05).toFloat()
        }
        val lt = PointF(x, y)
        val rb = PointF(x + w, y + h)
        return RectF(lt.x, lt.y, rb.x, rb.y)
    }

}
