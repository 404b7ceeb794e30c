// Stand-in for Fotoapparat's CameraView: shows the camera's preview picture.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.parameter.ScaleType

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Shows one still bitmap; Fotoapparat's CameraView shows the live camera stream.
     */
    private val preview = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun showPreview(bitmap: Bitmap, scaleType: ScaleType) {
        preview.scaleType = when (scaleType) {
            ScaleType.CenterCrop -> ImageView.ScaleType.CENTER_CROP
        }
        preview.setImageBitmap(bitmap)
    }
}
