package com.gallaza.gallazaSdk.core.domain.models

import android.graphics.Bitmap
import android.net.Uri

/** A document photo as taken: a bitmap from the camera, or a picked file. */
sealed class CameraResult {
    class BitmapResult(val bitmap: Bitmap, val isFrontCamera: Boolean) : CameraResult()

    class UriResult(val uri: Uri) : CameraResult()
}
