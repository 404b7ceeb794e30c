package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

object CameraUtils {
    /** The rotation of a photo that needs no turning, such as a picked file. */
    const val DEFAULT_ROTATION = 0
}
