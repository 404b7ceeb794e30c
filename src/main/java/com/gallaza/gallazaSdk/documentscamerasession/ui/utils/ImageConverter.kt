/*
 * convert only calls toBitmap. toBitmap uses copyPlane to copy the Y plane, then V and U
 * interleaved, into one NV21 array. It compresses that whole frame to JPEG at quality 90 and
 * decodes the bytes back into a bitmap.
 */
package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

/** Turns a camera frame (YUV_420_888) into a bitmap, through NV21 and JPEG. */
class ImageConverter(@Suppress("UNUSED_PARAMETER") context: Context) {

    fun convert(image: Image): Bitmap = toBitmap(image)

    fun toBitmap(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        // Full-size luma plus quarter-size V and U: 640x480 gives 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(width * height * 3 / 2)
        val y = image.planes[0]
        copyPlane(y.buffer, y.rowStride, y.pixelStride, width, height, nv21, 0, 1)
        // NV21 interleaves V then U at half resolution after the Y plane.
        val u = image.planes[1]
        val v = image.planes[2]
        copyPlane(v.buffer, v.rowStride, v.pixelStride, width / 2, height / 2, nv21, width * height, 2)
        // U is written one byte after each V, so for 640x480 V fills offsets 307200, 307202… and U
        // fills 307201, 307203…
        copyPlane(u.buffer, u.rowStride, u.pixelStride, width / 2, height / 2, nv21, width * height + 1, 2)
        val jpeg = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, jpeg)
        val bytes = jpeg.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun copyPlane(
        buffer: java.nio.ByteBuffer, rowStride: Int, pixelStride: Int,
        width: Int, height: Int, out: ByteArray, offset: Int, outStride: Int
    ) {
        var position = offset
        for (row in 0 until height) {
            for (column in 0 until width) {
                // Absolute reads by row and pixel stride skip row padding and interleaved chroma
                // bytes, and leave the buffer's position unchanged.
                out[position] = buffer.get(row * rowStride + column * pixelStride)
                position += outStride
            }
        }
    }
}
