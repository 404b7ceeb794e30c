// Stand-in for Fotoapparat, and the camera device here: its picture is the image file that the system property stub.camera.image names.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.camera.CameraParameters
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.result.PendingResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView
import java.io.File
import kotlin.concurrent.thread

class Fotoapparat internal constructor(
    context: Context,
    private val cameraView: CameraView?,
    private val scaleType: ScaleType,
    private val previewResolution: Selector<Resolution>,
    private val lensPosition: Selector<LensPosition>,
    private val focusMode: Selector<FocusMode>,
    private val frameProcessor: FrameProcessor?,
    private val cameraErrorCallback: (CameraException) -> Unit,
) {
    private val mainHandler = Handler(context.mainLooper)
    private var frames: Thread? = null

    @Volatile
    private var parameters: CameraParameters? = null

    /** The running camera's settings; null while it is stopped. */
    val currentParameters: PendingResult<CameraParameters>
        get() = PendingResult { parameters }

    /**
     * Opens the camera: shows its picture in the CameraView and hands it to the frame processor, as
     * a frame every [FRAME_INTERVAL_MS], on a thread of its own until [stop].
     */
    fun start() {
        if (frames != null) return
        val path = System.getProperty(IMAGE_PROPERTY)
        val image = path?.takeIf { File(it).isFile }?.let { BitmapFactory.decodeFile(it) }
            ?: return fail("No camera: -D$IMAGE_PROPERTY names no readable image (${path ?: "unset"})")
        lensPosition(LENS_POSITIONS) ?: return fail("No camera at the requested lens position")
        val focus = focusMode(FOCUS_MODES) ?: return fail("The camera offers none of the focus modes asked for")
        val size = previewResolution(listOf(evenSize(image.width, image.height), evenSize(image.width / 2, image.height / 2)))
            ?: return fail("The camera offers none of the preview resolutions asked for")
        val picture = Bitmap.createScaledBitmap(image, size.width, size.height, true)
        parameters = CameraParameters(focus, Flash.Off)
        cameraView?.let { view -> mainHandler.post { view.showPreview(picture, scaleType) } }
        val frame = Frame(size, toNv21(picture), 0)
        frames = thread(isDaemon = true, name = "camera-frames") {
            try {
                while (!Thread.currentThread().isInterrupted) {
                    frameProcessor?.process(frame)
                    Thread.sleep(FRAME_INTERVAL_MS)
                }
            } catch (e: InterruptedException) {
                // stopped
            }
        }
    }

    fun stop() {
        frames?.interrupt()
        frames = null
        parameters = null
    }

    /** Changes the settings of the running camera, each to the first value it offers of those selected. */
    fun updateConfiguration(update: UpdateConfiguration) {
        val current = parameters ?: return
        parameters = CameraParameters(
            update.focusMode?.invoke(FOCUS_MODES) ?: current.focusMode,
            update.flashMode?.invoke(FLASH_MODES) ?: current.flashMode,
        )
    }

    private fun fail(message: String) {
        mainHandler.post { cameraErrorCallback(CameraException(message)) }
    }

    companion object {
        /** The system property naming the image file that the camera sees. */
        const val IMAGE_PROPERTY = "stub.camera.image"
        const val FRAME_INTERVAL_MS = 100L

        private val LENS_POSITIONS = listOf(LensPosition.Front, LensPosition.Back)
        private val FOCUS_MODES = listOf(FocusMode.Auto, FocusMode.ContinuousFocusPicture,
            FocusMode.ContinuousFocusVideo, FocusMode.Infinity, FocusMode.Macro)
        private val FLASH_MODES = listOf(Flash.Off, Flash.Torch)

        @JvmStatic
        fun with(context: Context) = FotoapparatBuilder(context)

        /** NV21 wants even sides. */
        private fun evenSize(width: Int, height: Int) = Resolution(maxOf(2, width and 1.inv()), maxOf(2, height and 1.inv()))

        /** The picture as an NV21 frame: a full Y plane, then V and U for each 2x2 block. */
        private fun toNv21(bitmap: Bitmap): ByteArray {
            val width = bitmap.width
            val height = bitmap.height
            val argb = IntArray(width * height)
            bitmap.getPixels(argb, 0, width, 0, 0, width, height)
            val nv21 = ByteArray(width * height * 3 / 2)
            var uv = width * height
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val pixel = argb[y * width + x]
                    val r = Color.red(pixel)
                    val g = Color.green(pixel)
                    val b = Color.blue(pixel)
                    nv21[y * width + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                    if (y % 2 == 0 && x % 2 == 0) {
                        nv21[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                        nv21[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                    }
                }
            }
            return nv21
        }
    }
}
