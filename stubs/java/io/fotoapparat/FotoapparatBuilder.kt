// Stand-in for Fotoapparat's FotoapparatBuilder: the camera's settings, chosen before it opens.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.Selector
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.view.CameraView

class FotoapparatBuilder internal constructor(private val context: Context) {
    private var cameraView: CameraView? = null
    private var scaleType = ScaleType.CenterCrop
    private var previewResolution: Selector<Resolution> = highestResolution()
    /**
     * Unset, this takes the first lens offered, front here; Fotoapparat's builder prefers the back
     * camera.
     */
    private var lensPosition: Selector<LensPosition> = { it.firstOrNull() }
    /**
     * Unset, this takes the first mode offered, Auto here; Fotoapparat prefers continuous picture
     * focus.
     */
    private var focusMode: Selector<FocusMode> = { it.firstOrNull() }
    private var frameProcessor: FrameProcessor? = null
    private var cameraErrorCallback: (CameraException) -> Unit = {}

    fun into(view: CameraView) = apply { cameraView = view }

    fun previewScaleType(scaleType: ScaleType) = apply { this.scaleType = scaleType }

    fun previewResolution(selector: Selector<Resolution>) = apply { previewResolution = selector }

    /** Photos are taken from the preview frames here, so the preview resolution serves them too. */
    fun photoResolution(selector: Selector<Resolution>) = this

    fun lensPosition(selector: Selector<LensPosition>) = apply { lensPosition = selector }

    fun focusMode(selector: Selector<FocusMode>) = apply { focusMode = selector }

    fun frameProcessor(processor: FrameProcessor?) = apply { frameProcessor = processor }

    fun cameraErrorCallback(callback: (CameraException) -> Unit) = apply { cameraErrorCallback = callback }

    fun build() = Fotoapparat(context, cameraView, scaleType, previewResolution, lensPosition, focusMode,
        frameProcessor, cameraErrorCallback)
}
