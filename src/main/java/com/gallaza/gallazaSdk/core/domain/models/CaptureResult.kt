package com.gallaza.gallazaSdk.core.domain.models

import android.graphics.Bitmap

/** A face photo as taken, and whether it is ready to be sent. */
sealed class CaptureResult {
    class ImageCaptureResult(val bitmap: Bitmap, val isReady: Boolean) : CaptureResult()
}
