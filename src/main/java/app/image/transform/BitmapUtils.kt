package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage

import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.BackgroundCameraLibraryEnum
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraLibrary
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.FotoapparatLibrary
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.GallazaCamera
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraViewSize

import io.fotoapparat.result.BitmapPhoto

import java.io.ByteArrayOutputStream

/**
 * Bitmap utility methods
 *
 * Object for calling Bitmap utility functions
 */
internal object BitmapUtils {

    /**
     * Area of a bitmap to crop
     *
     * Data class holding the crop position and size in bitmap coordinates
     *
     * @property x An int parameter
     * @property y An int parameter
     * @property width An int parameter
     * @property height An int parameter
     */
    data class Region(val x: Int, val y: Int, val width: Int, val height: Int) {
        override fun toString(): String =
            "RequiredBitmapConfig(x=$x, y=$y, width=$width, height=$height)"
    }


    /**
     * Convert a camera frame to Bitmap
     *
     * Method compressing an NV21 frame to JPEG and decoding it as a sampled Bitmap
     *
     * @param bytes A byte array parameter
     * @param width An int parameter
     * @param height An int parameter
     * @param quality An int parameter
     * @return Bitmap object
     */
    @JvmStatic
    fun yuvToBitmap(bytes: ByteArray?, width: Int, height: Int, quality: Int): Bitmap {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val yuvImage = YuvImage(bytes, ImageFormat.NV21, width, height, null)
        yuvImage.compressToJpeg(Rect(0, 0, width, height), quality, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()
        val options = BitmapFactory.Options()
        // The first pass reads only the JPEG dimensions into options without allocating pixels.
        // The flag must be reset before the second decode, which otherwise returns no bitmap.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
        options.inSampleSize = calculateInSampleSize(options, width, height)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
    }


    /**
     * Rotate and compress Bitmap
     *
     * A method accepting Bitmap and few basic parameters - quality, orientation, view size and scaling
     * ratios. Photo, which doesn't yet have an outlined areaToCrop is rotated and compressed with given quality.
     *
     * @param bitmap Bitmap object to rotate and compress.
     * @param quality Int value to assign compression quality.
     * @param scaledHeight Float value - target view height.
     * @param scaledWidth Float value - target view width.
     * @param orientation Float value - rotation in degrees.
     * @return Returns byte array
     */
    @JvmStatic
    fun rotateAndCompress(
        bitmap: Bitmap,
        quality: Int,
        scaledHeight: Float?,
        scaledWidth: Float?,
        orientation: Float,
        cameraLibraryEnum: BackgroundCameraLibraryEnum
    ): ByteArray {
        val baos = ByteArrayOutputStream()
        val matrix = Matrix()
        val src =
            RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        val dst = RectF(0F, 0F, scaledWidth!!, scaledHeight!!)
        // CENTER keeps the aspect ratio: a 2000x1000 bitmap fitted into 1000x1000 scales by 0.5 to
        // 1000x500. Scaling is set first, so the rotation turns the already scaled image. The !!
        // above throws when either target size is null.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        matrix.postRotate(orientation)

        val bitmapResult = Bitmap.createBitmap(
            bitmap,
            0,
            0, bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        when (cameraLibraryEnum) {
            BackgroundCameraLibraryEnum.CAMERAX -> {
                //nothing to recycle here
            }
            // For fotoapparat the caller's bitmap is freed once the transformed copy exists, so
            // the caller must not draw or reuse it afterwards.
            BackgroundCameraLibraryEnum.FOTOAPPARAT -> {
                bitmap.recycle()
            }
        }

        bitmapResult.compress(
            Bitmap.CompressFormat.JPEG,
            quality,
            baos
        )

        when (cameraLibraryEnum) {
            BackgroundCameraLibraryEnum.CAMERAX -> {
                //nothing to recycle here
            }
            // The result is freed only after compress has written its bytes. For GallazaCamera
            // neither bitmap is recycled.
            BackgroundCameraLibraryEnum.FOTOAPPARAT -> {
                bitmapResult.recycle()
            }
        }

        return baos.toByteArray()
    }


    /**
     * Rotate, mirror and compress Bitmap
     *
     * A method rotating, mirror and compressing the given Bitmap. It is a variation of the above method -
     * code is very similar, but the result is mirrored horizontally.
     * Both the given and the rotated bitmap are recycled.
     *
     * @param bitmap Bitmap object to rotate, mirror and compress.
     * @param quality Int value to assign compression quality.
     * @param scaledHeight Float value - target view height.
     * @param scaledWidth Float value - target view width.
     * @param rotation Int value - the bitmap is rotated by 360 - rotation degrees.
     * @return Returns byte array
     */
    @JvmStatic
    fun rotateMirrorAndCompress(
        rotation: Int,
        bitmap: Bitmap,
        quality: Int,
        scaledHeight: Float?,
        scaledWidth: Float?
    ): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        val matrix = Matrix()
        val src =
            RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        val dst = RectF(0F, 0F, scaledWidth!!, scaledHeight!!)
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        // The angle is reversed, so a rotation of 90 turns the image by 270 degrees. The mirror is
        // applied after the rotation, so it flips the already rotated image horizontally;
        // createBitmap moves the negative x range back into view.
        matrix.postRotate((360 - rotation).toFloat())
        matrix.postScale(-1f, 1f)

        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        // Recycled on every call, whatever the library, so callers must not use the passed bitmap
        // after this method returns.
        bitmap.recycle()

        rotatedBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            quality,
            byteArrayOutputStream
        )

        rotatedBitmap.recycle()

        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Rotate, mirror and compress Bitmap
     *
     * Like rotateMirrorAndCompress, but rotates by the given angle and recycles no bitmap.
     *
     * @param bitmap Bitmap object to rotate, mirror and compress.
     * @param quality Int value to assign compression quality.
     * @param scaledHeight Float value - target view height.
     * @param scaledWidth Float value - target view width.
     * @param rotation Int value - rotation in degrees.
     * @return Returns byte array
     */
    @JvmStatic
    fun rotateMirrorToJpeg(
        rotation: Int,
        bitmap: Bitmap,
        quality: Int,
        scaledHeight: Float?,
        scaledWidth: Float?
    ): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        val matrix = Matrix()
        val src =
            RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        val dst = RectF(0F, 0F, scaledWidth!!, scaledHeight!!)
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        // Unlike rotateMirrorAndCompress, the angle is used as given, and neither the input nor
        // the transformed bitmap is recycled.
        matrix.postRotate(rotation.toFloat())
        matrix.postScale(-1f, 1f)

        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        ).compress(
            Bitmap.CompressFormat.JPEG,
            quality,
            byteArrayOutputStream
        )

        return byteArrayOutputStream.toByteArray()
    }


    /**
     * Calculate bitmap in sample size
     *
     * Method calculating how to scale the bitmap
     *
     * @param options A BitmapFactory.Options parameter
     * @param viewWidth An int parameter
     * @param viewHeight An int parameter
     * @return Int value
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, viewWidth: Int, viewHeight: Int) : Int {
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        var inSampleSize = 1

        if (actualHeight > viewHeight || actualWidth > viewWidth) {
            val halfHeight = actualHeight / 2
            val halfWidth = actualWidth / 2
            // Doubles while both halved sides still reach the target, so the result is a power of
            // two that keeps each decoded side at or above the target. Example: a 4000x3000 image
            // against 1000x750 gives halves 2000x1500; the loop steps 1 to 2 to 4 and stops there
            // because 2000/8 is below 1000, so 4 decodes to 1000x750.
            while (halfHeight / inSampleSize >= viewHeight && halfWidth /inSampleSize >= viewWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    /**
     * Scale area to bitmap
     *
     * Method converting an area in view coordinates into a Region in bitmap coordinates
     *
     * @param realBitmapWidth An int parameter
     * @param realBitmapHeight An int parameter
     * @param aspectRatio A RectF parameter - area in view coordinates
     * @param cameraCameraViewSize A CameraViewSize parameter
     * @return BitmapUtils.Region object
     */
    private fun scaleRect(
        realBitmapWidth: Int,
        realBitmapHeight: Int,
        aspectRatio: RectF,
        cameraCameraViewSize: CameraViewSize
    ):
            Region {
        val xRate = cameraCameraViewSize.width.toDouble() / realBitmapWidth.toDouble()
        val yRate = cameraCameraViewSize.height.toDouble() / realBitmapHeight.toDouble()

        // Each edge is divided by the view-to-bitmap rate. Example: a 1080-wide view over a
        // 2160-wide bitmap gives xRate 0.5, so left 100 maps to 200.
        return Region((aspectRatio.left / xRate).toInt()
            , (aspectRatio.top / yRate).toInt()
            , (aspectRatio.width() / xRate).toInt()
            , (aspectRatio.height() / yRate).toInt())
    }


    /**
     * Crop bitmap
     *
     * Method cropping the bitmap; returns the given bitmap when cropping fails
     *
     * @param areaToCrop A Bitmap parameter
     * @param realBitmapWidth An int parameter
     * @param realBitmapHeight An int parameter
     * @param aspectRatio A RectF parameter - area in view coordinates
     * @param cameraCameraViewSize A CameraViewSize parameter
     * @return Bitmap object
     */
    private fun cropBitmap(
        areaToCrop: Bitmap,
        realBitmapWidth: Int,
        realBitmapHeight: Int,
        aspectRatio: RectF,
        cameraCameraViewSize: CameraViewSize
    ):
            Bitmap {
        val requiredBitmapConfig = scaleRect(
            realBitmapWidth,
            realBitmapHeight,
            aspectRatio,
            cameraCameraViewSize
        )

        // Any failure in createBitmap, such as a region falling outside the bitmap, yields the
        // rotated but uncropped bitmap instead of an exception.
        return try {
            Bitmap.createBitmap(
                areaToCrop,
                requiredBitmapConfig.x,
                requiredBitmapConfig.y,
                requiredBitmapConfig.width,
                requiredBitmapConfig.height
            )
        } catch (t: Throwable) {
            areaToCrop
        }
    }


    /**
     * Crop photo
     *
     * The method cropping the photo and returning the bitmap
     *
     * @param bitmapPhoto BitmapPhoto parameter - Photo saved as the bitmap
     * @param cameraCameraViewSize A CameraViewSize parameter
     * @param visibleArea RectF
     * @param currentLens Double - lens facing; -1 means the front lens, whose photo is mirrored and not cropped
     * @param cameraLibraryEnum CameraLibrary - camera library in use
     * @return Returns the bitmap
     */
    fun cropPhoto(
        bitmapPhoto: BitmapPhoto,
        cameraCameraViewSize: CameraViewSize,
        visibleArea: RectF,
        currentLens: Double,
        cameraLibraryEnum: CameraLibrary
    ): Bitmap {
        val bitmap = bitmapPhoto.bitmap
        var bitmapAreaToCrop = bitmap

        return when (cameraLibraryEnum) {
            is FotoapparatLibrary -> {
                val matrix = Matrix()
                val rotation = bitmapPhoto.rotationDegrees

                if (rotation != 0) matrix.postRotate(rotation.toFloat())
                // -1.0 marks the front lens. Its photo is rotated and mirrored but never cropped.
                if (currentLens != -1.0) {
                    bitmapAreaToCrop = Bitmap.createBitmap(
                        bitmapPhoto.bitmap,
                        0,
                        0,
                        bitmapPhoto.bitmap.width,
                        bitmapPhoto.bitmap.height,
                        matrix,
                        true
                    )
                    return cropBitmap(
                        bitmapAreaToCrop,
                        bitmapAreaToCrop.width,
                        bitmapAreaToCrop.height,
                        visibleArea,
                        cameraCameraViewSize
                    )
                } else {
                    matrix.postScale(-1F, 1F)
                    return Bitmap.createBitmap(
                        bitmapPhoto.bitmap,
                        0,
                        0,
                        bitmapPhoto.bitmap.width,
                        bitmapPhoto.bitmap.height,
                        matrix,
                        true
                    )
                }
            }
            GallazaCamera -> {
                val rotation = bitmapPhoto.rotationDegrees

                if (rotation != 0) {
                    val matrix = Matrix()
                    // GallazaCamera frames turn the opposite way to fotoapparat ones:
                    // rotationDegrees 90 rotates by 270.
                    matrix.postRotate((360 - rotation).toFloat())

                    if (currentLens == -1.0) matrix.postScale(-1F, 1F)

                    bitmapAreaToCrop =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                    return if (currentLens == -1.0) bitmapAreaToCrop
                    else cropBitmap(
                        bitmapAreaToCrop,
                        bitmapAreaToCrop.width,
                        bitmapAreaToCrop.height,
                        visibleArea,
                        cameraCameraViewSize
                    )
                }
                // Reached only when rotation is 0. The original bitmap is returned as is, with no
                // mirroring or cropping, even for the front lens.
                return bitmapAreaToCrop
            }
        }
    }


    /**
     * Crop photo (mirrored)
     *
     * The method rotating, optionally mirroring and cropping the photo
     *
     * @param bitmapPhoto BitmapPhoto parameter - Photo saved as the bitmap
     * @param cameraCameraViewSize A CameraViewSize parameter
     * @param visibleArea RectF
     * @param shouldBeSwitched Boolean value which determines whether the photo is mirrored horizontally
     * @param cameraLibraryEnum CameraLibrary - camera library in use
     * @return Returns the bitmap
     */
    fun cropMirroredPhoto(
        bitmapPhoto: BitmapPhoto,
        cameraCameraViewSize: CameraViewSize,
        visibleArea: RectF,
        shouldBeSwitched: Boolean,
        cameraLibraryEnum: CameraLibrary
    ): Bitmap {
        val bitmap = bitmapPhoto.bitmap

        return when (cameraLibraryEnum) {
            is FotoapparatLibrary -> {
                val matrix = Matrix()
                val rotation = bitmapPhoto.rotationDegrees

                if (rotation != 0) matrix.postRotate((rotation).toFloat())
                if (shouldBeSwitched) matrix.postScale(-1F, 1F)

                val bitmapRotate = Bitmap.createBitmap(
                    bitmapPhoto.bitmap,
                    0,
                    0,
                    bitmapPhoto.bitmap.width,
                    bitmapPhoto.bitmap.height,
                    matrix,
                    true
                )
                // fotoapparat photos are cropped whether or not they are mirrored, and fall back
                // to the uncropped bitmap if the region does not fit.
                return cropBitmap(
                    bitmapRotate,
                    bitmapRotate.width,
                    bitmapRotate.height,
                    visibleArea,
                    cameraCameraViewSize
                )
            }
            GallazaCamera -> {
                val rotation = bitmapPhoto.rotationDegrees

                // With rotation 0 the original bitmap comes back unchanged, so shouldBeSwitched
                // and visibleArea have no effect.
                return if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate((360 - rotation).toFloat())

                    if (shouldBeSwitched) matrix.postScale(-1F, 1F)

                    val bitmapRotate = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    val width = bitmapRotate.width
                    val height = bitmapRotate.height

                    // Same view-to-bitmap mapping as scaleRect, done inline on the rotated size.
                    val widthDif = cameraCameraViewSize.width.toDouble()/width.toDouble()
                    val heightDif = cameraCameraViewSize.height.toDouble()/height.toDouble()
                    // Only IllegalArgumentException falls back to the uncropped rotated bitmap
                    // here, whereas cropBitmap catches every Throwable.
                    try {
                        return Bitmap.createBitmap(bitmapRotate,
                            (visibleArea.left/widthDif).toInt(),
                            (visibleArea.top/heightDif).toInt(),
                            (visibleArea.width()/widthDif).toInt(),
                            (visibleArea.height()/heightDif).toInt())
                    } catch (e: IllegalArgumentException) {
                        bitmapRotate
                    }
                }  else bitmap
            }
        }
    }
}
