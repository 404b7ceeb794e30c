package app.camera.config

import android.content.Context
import io.fotoapparat.Fotoapparat
import io.fotoapparat.FotoapparatBuilder
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.edof
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.infinity
import io.fotoapparat.selector.lowestResolution
import io.fotoapparat.selector.macro
import io.fotoapparat.view.CameraView

/**
 * Centralises creation of Fotoapparat configuration for the front camera.
 */
object FotoapparatFactory {

    /**
     * Builds a [FotoapparatBuilder] configured with SDK defaults and a custom [frameProcessor].
     *
     * @param context context used to bind Fotoapparat.
     * @param cameraView view that hosts the camera preview.
     * @param frameProcessor processor receiving preview frames.
     * @param errorCallback callback triggered whenever the camera encounters an exception.
     */
    fun buildFotoapparat(
            context: Context,
            cameraView: CameraView,
            frameProcessor: FrameProcessor,
            errorCallback: (CameraException) -> Unit,
    ): FotoapparatBuilder =
            Fotoapparat.with(context).into(cameraView)
                    .previewScaleType(ScaleType.CenterCrop)
                    .previewResolution(firstAvailable(highestResolution(), lowestResolution()))
                    .lensPosition(front())
                    .focusMode(firstAvailable(continuousFocusPicture(), autoFocus(), fixed(),
                            infinity(), edof(), macro()))
                    .photoResolution(firstAvailable(highestResolution(), lowestResolution()))
                    .frameProcessor(frameProcessor)
                    .cameraErrorCallback(errorCallback)
}
