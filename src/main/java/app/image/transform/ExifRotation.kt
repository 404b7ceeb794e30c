package app.image.transform

import androidx.exifinterface.media.ExifInterface

object ExifRotation {
    /** The clockwise turn in degrees that an EXIF orientation asks for. */
    fun toRotationDegrees(orientation: Int): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}
