package app.camera.config

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview

/**
 * Factories for CameraX configuration objects.
 */
object CameraConfigs {

    /**
     * Builds a [CameraSelector] that targets the provided [lensFacing].
     */
    fun createCameraSelector(lensFacing: Int): CameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

    /**
     * Creates an [ImageAnalysis] with the given [resolution] and [rotation] that keeps only the latest frame.
     * The [aspectRatio] is not applied.
     */
    fun createImageAnalysis(resolution: Size, aspectRatio: Int, rotation: Int): ImageAnalysis =
            ImageAnalysis.Builder()
                    .setTargetResolution(resolution)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetRotation(rotation)
                    .build()

    /**
     * Builds an [ImageCapture] configuration with the provided [aspectRatio] and [rotation].
     */
    fun createImageCapture(aspectRatio: Int, rotation: Int): ImageCapture =
            ImageCapture.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build()

    /**
     * Creates a [Preview] configuration targeting the given [resolution] and [rotation].
     * The [aspectRatio] is not applied.
     */
    fun createPreview(resolution: Size, aspectRatio: Int, rotation: Int): Preview =
            Preview.Builder()
                    .setTargetResolution(resolution)
                    .setTargetRotation(rotation)
                    .build()
}
