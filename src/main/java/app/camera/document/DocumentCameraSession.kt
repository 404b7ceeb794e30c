/*
 * Runs a document photo screen inside a fragment on one of two camera backends: CameraX when
 * cameraSessionViewModel.isTrackingEnabled is true, and Fotoapparat otherwise. Any CameraX setup
 * failure switches to Fotoapparat through handleCameraFailure. A permission grant or onResume
 * starts things: startCameraFlow binds the CameraX preview, analysis and capture use cases, and
 * scheduleStart starts Fotoapparat plus a 250 ms loop that forwards frame bytes to the main view
 * model. startDocumentCapture gets a photo through the frame analyzer, a saved JPEG or the
 * Fotoapparat frame processor, and onPhotoTaken posts it for cropping with the preview size and
 * aspect ratio. The focusTouchEnabled flag coordinates the focus view's click and touch listeners
 * with focusResetTask.
 */
package app.camera.document

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import app.camera.geometry.CropRectCalculator
import app.camera.result.CameraSessionFragment
import app.image.transform.ExifRotation
import app.instructions.camera.InstructionsPanel
import com.gallaza.gallazaSdk.camerasession.ui.model.CropRect
import com.gallaza.gallazaSdk.camerasession.ui.model.PhotoToCroppingType
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import app.camera.config.CameraConfigs
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraXFrameAnalyzer
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.GallazaCamera
import app.camera.config.FotoapparatFactory
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.FotoapparatLibrary as FotoapparatSource
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.PhotoFrameProcessor
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraLibrary as PhotoSource
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.sharedcamerasession.domain.CameraPermissionResultStrategy as PermissionCallback
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraXPhotoTakingType
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.ui.customviews.CustomViewHolder
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraDisplayHelpers
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraViewSize
import com.gallaza.idenfysdk.core.utils.ui.DpToPixelConverter
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.camera.CameraParameters
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.WhenDoneListener
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.continuousFocusVideo
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Relies on state from CameraSessionFragment (gallazaMainViewModel, cameraSessionViewModel,
 * permissionsDelegateUtil, resultStore, mainHandler, currentStep); setUpViews and showInstructions
 * are open for subclasses to override.
 */
open class DocumentCameraSession : CameraSessionFragment() {

    /**
     * CameraX camera returned by bindToLifecycle; preview tap-to-focus reads its control, and
     * releaseCamera sets it back to null, after which taps do nothing.
     */
    protected var camera: Camera? = null

    /**
     * Created in bindCameraUseCases only when an analysis executor exists, so it stays null on the
     * Fotoapparat path and the listener calls made on it there have no effect.
     */
    protected var frameAnalyzer: CameraXFrameAnalyzer? = null
    protected var cameraControl: CameraControl? = null
    protected var listener: Listener? = null
    /**
     * Must be assigned before startCamera, startFotoapparatCapture or the Fotoapparat branch of
     * the frame loop runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var frameProcessor: PhotoFrameProcessor
    /**
     * Read in onResume and in both view model observers, so it has to be set before the fragment
     * resumes.
     */
    protected lateinit var instructionView: InstructionsPanel
    protected var waitingCapture: Boolean = false
    protected var cameraReady: Boolean = false
    protected var flashEnabled: Boolean = false
    /**
     * These four values are written only by updateFrameBounds, which also copies them into the
     * main view model; frameOffset is always reset to 0 there.
     */
    private var frameWidth: Int = 0
    private var frameLeft: Int = 0
    private var frameTop: Int = 0
    private var frameOffset: Int = 0
    protected var rootView: View? = null
    protected var cameraView: CameraView? = null
    protected var fotoapparat: Fotoapparat? = null
    protected var focusView: FocusView? = null
    protected var cropBounds: IntArray? = null
    protected var overlayLayout: RelativeLayout? = null
    protected var titleView: TextView? = null
    /**
     * updateMargins casts this view's layout params to ConstraintLayout.LayoutParams and its
     * parent to ConstraintLayout, so it must sit directly inside a ConstraintLayout.
     */
    protected lateinit var imageView: ImageView
    protected lateinit var backImageDefault: ImageView
    protected lateinit var backTextViewDefault: TextView
    protected var overlayImageView: ImageView? = null
    /**
     * Assigned from the PreviewView size when CameraX binds, or from the CameraView size when a
     * Fotoapparat bitmap arrives; onPhotoTaken reads it, so a photo delivered before either
     * assignment would throw.
     */
    private lateinit var previewSize: CameraViewSize
    protected var preview: Preview? = null
    protected var viewFinder: PreviewView? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Three handlers so each job can be cleared on its own: handler runs focusResetTask,
     * postHandler runs the frame-listener loop, and delayHandler runs the delayed stop of that
     * loop.
     */
    protected val handler = Handler()
    protected val postHandler = Handler()
    protected val delayHandler = Handler()
    /**
     * Single thread that receives the ImageCapture save callbacks; it is created once per fragment
     * instance and is shut down in onDestroy.
     */
    private var executor: Executor = Executors.newSingleThreadExecutor()
    private val configBuilder = CropRectCalculator()
    /**
     * True while a tap on the focus view may start a switch to auto focus; it stays false from the
     * tap until the switch is undone or turns out not to be needed.
     */
    private val focusTouchEnabled = AtomicBoolean(true)
    /**
     * The pre-draw listener skips layout work while this equals -1.0; setAspectRatio replaces the
     * value and re-registers that listener.
     */
    private var aspectRatio: Double = 1.4367816f.toDouble()
    /**
     * Passed unchanged to CameraConfigs.createCameraSelector when CameraX binds.
     */
    protected var cameraLens: Int = 1
    /**
     * When false and the V2 design flow is on, onPhotoTaken sends the photo with
     * DOCUMENT_NO_RECTANGLE instead of DOCUMENT_RECTANGLE.
     */
    protected var previewEnabled = true
    /**
     * Converted to pixels and passed as the last argument to calculateCropRect.
     */
    protected var marginDp = 5

    /**
     * The base version only loads the instructions and ignores bounds; the retake observer calls
     * it again with no argument.
     */
    open fun setUpViews(bounds: IntArray? = null) {
        instructionViewModel.loadInstructions(requireContext())
    }

    /** Shows the instructions of the current step; screens restyle their title first. */
    protected open fun showInstructions(title: IntArray?) = setUpViews(title)

    /**
     * Installs tap-to-focus on the CameraX preview. It has an effect only after bindCameraUseCases
     * has set camera, and it is attached to the PreviewView present when it runs.
     */
    private fun setupPreviewTouchFocus() {
        viewFinder?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                view: View,
                motionEvent: MotionEvent,
            ): Boolean {
                // ACTION_DOWN must return true, or the view would not be sent the matching
                // ACTION_UP; any other action is left unconsumed.
                return when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        // Touch coordinates are mapped against the current view size, so a tap in
                        // the middle of a 1080x1920 preview meters at (540, 960) of a 1080x1920
                        // surface.
                        val factory =
                            SurfaceOrientedMeteringPointFactory(
                                viewFinder!!.width.toFloat(),
                                viewFinder!!.height.toFloat(),
                            )
                        val point = factory.createPoint(motionEvent.x, motionEvent.y)
                        try {
                            camera?.cameraControl?.let { control ->
                                FocusMeteringAction.Builder(
                                    point,
                                    FocusMeteringAction.FLAG_AF,
                                ).apply {
                                    // Without auto-cancel, the focus stays locked on the tapped
                                    // point until the next tap starts another action.
                                    disableAutoCancel()
                                }.build().also(control::startFocusAndMetering)
                            }
                        } catch (e: CameraInfoUnavailableException) {
                            // cannot access camera
                        }
                        true
                    }
                    MotionEvent.ACTION_DOWN -> true
                    else -> false
                }
            }
        })
    }

    /**
     * The when always gives false, so the listener returns !focusTouchEnabled. Touches are
     * consumed, and the click listener never fires, while a focus switch is pending; otherwise
     * they pass through.
     */
    private fun setupFocusViewTouch() {
        focusView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
                return !focusTouchEnabled.get() || when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> false
                    else -> false
                }
            }
        })
    }

    /**
     * Calculates the crop rectangle from the parent size and the preview margins, stores it in the
     * main view model, and returns the value the view model holds afterwards rather than the local
     * result.
     */
    private fun buildSessionParams(
        width: Int,
        height: Int,
        margin: Int,
        topMargin: Int,
    ): CropRect {
        val cropRect = configBuilder.calculateCropRect(
            width,
            height,
            margin,
            topMargin,
            DpToPixelConverter.dpToPx(marginDp),
        )
        gallazaMainViewModel.setCropRect(cropRect)
        return gallazaMainViewModel.cropRect
    }

    /**
     * Handed to FotoapparatFactory. If the view model still allows another photo attempt it only
     * sets the retry flag; otherwise it asks the host activity to close, and nothing happens when
     * the activity is not a GallazaMainActivity.
     */
    private val onCameraError: (CameraException) -> Unit = {
        if (gallazaMainViewModel.canRetryPhoto()) {
            gallazaMainViewModel.setCanRetry(true)
        } else {
            (activity as? GallazaMainActivity)?.handleCloseRequest()
        }
    }

    // Switches Fotoapparat back to continuous focus and re-enables tap-to-focus.
    protected val focusResetTask =
        object : Runnable {
            // Posted 3 s after a tap switches Fotoapparat to auto focus. When the parameters are
            // read and fotoapparat still exists, it selects the first available of continuous
            // picture or video focus and sets focusTouchEnabled back to true. If the parameters
            // come back null, the flag is left as it was.
            override fun run() {
                fotoapparat?.currentParameters?.whenAvailable { parameters ->
                    if (parameters != null &&
                        (
                            parameters.focusMode != FocusMode.ContinuousFocusPicture ||
                                parameters.focusMode != FocusMode.ContinuousFocusVideo
                            )
                    ) {
                        fotoapparat?.let { fota ->
                            fota.updateConfiguration(
                                UpdateConfiguration.builder()
                                    .focusMode(firstAvailable(continuousFocusPicture(), continuousFocusVideo()))
                                    .build(),
                            )
                            focusTouchEnabled.set(true)
                        }
                    }
                }
            }
        }

    protected fun getAspectRatio(): Double {
        return aspectRatio
    }

    /**
     * Runs at most once per setAspectRatio call. Once the ratio is not -1.0, it takes the visible
     * area for the root size, divides that area's left by the root width and its top by the root
     * height, and applies these fractions as margins.
     */
    protected var preDrawListener: ViewTreeObserver.OnPreDrawListener? = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (getAspectRatio() != -1.0) {
                val width = rootView!!.width
                val height = rootView!!.height
                val rect = CameraDisplayHelpers.getVisibleArea(width, height, getAspectRatio())
                val previewWidthHalf = (rect.left / width).toDouble()
                val previewHeightHalf = (rect.top / height).toDouble()
                updateMargins(previewWidthHalf, previewHeightHalf, getAspectRatio())
                // Removing the listener stops the margin and crop work from repeating on every
                // frame; returning true lets each draw go ahead whether or not it ran.
                rootView!!.viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
    }

    /**
     * First child of the overlay layout, or null when the overlay is missing or empty;
     * updateMargins draws the crop rectangle only through this child.
     */
    protected val childView: View?
        get() {
            return overlayLayout?.getChildAt(0)
        }

    /**
     * Reports camerax_doc_error, then switches to the Fotoapparat path. isTrackingEnabled has to
     * become false before enableFotoapparat, which returns at once while tracking is on. A
     * non-null provider also has its CameraX use cases unbound.
     */
    private fun handleCameraFailure(provider: ProcessCameraProvider?) {
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERALOG.tag,
            "camerax_doc_error",
            gallazaMainViewModel.gallazaSettings.token,
        )
        cameraSessionViewModel.isTrackingEnabled = false
        provider?.unbindAll()
        releaseCamera()
        enableFotoapparat(true)
    }

    /**
     * WITH_FRAMES waits for the analyzer to hand a bitmap to the listener set here. WITH_PICTURE
     * writes a full capture to a JPEG file and decodes it. Any other type does nothing.
     */
    private fun takePhoto(type: CameraXPhotoTakingType) {
        when (type) {
            CameraXPhotoTakingType.WITH_FRAMES -> {
                frameAnalyzer?.setBitmapListener(object : CameraXFrameAnalyzer.BitmapListener {
                    override fun onBitmap(bitmap: Bitmap, rotation: Int) {
                        resultStore?.reportError(
                            GallazaLoggingTypeEnum.CAMERALOG.tag,
                            "framex_doc_taken",
                            gallazaMainViewModel.gallazaSettings.token,
                        )
                        val photo = BitmapPhoto(bitmap, rotation)
                        onPhotoTaken(photo, GallazaCamera)
                    }
                })
            }
            CameraXPhotoTakingType.WITH_PICTURE -> {
                gallazaMainViewModel.showCameraFaceSession()
                // Fixed file name in the cache directory, so each capture overwrites the last; it
                // is deleted after decoding.
                val photoFile = File(requireContext().cacheDir, "document.jpg")
                val outputOptions =
                    ImageCapture.OutputFileOptions.Builder(photoFile).build()
                imageCapture?.takePicture(
                    outputOptions,
                    executor,
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onError(exception: ImageCaptureException) {
                            resultStore?.reportError(
                                GallazaLoggingTypeEnum.CAMERALOG.tag,
                                "capturex_doc_error_$exception",
                                gallazaMainViewModel.gallazaSettings.token,
                            )
                            // No photo is delivered on error; the view model only resets its
                            // camera state.
                            gallazaMainViewModel.resetCameraState()
                        }

                        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                            resultStore?.reportError(
                                GallazaLoggingTypeEnum.CAMERALOG.tag,
                                "capturex_doc_taken",
                                gallazaMainViewModel.gallazaSettings.token,
                            )
                            // When the result carries no Uri, the file Uri is used, and its path
                            // is the cache file that ExifInterface then reads.
                            val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                            val bitmap =
                                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, savedUri)
                            val exif = ExifInterface(savedUri.path!!)
                            // A file with no orientation tag counts as ORIENTATION_NORMAL;
                            // ExifRotation turns the tag into degrees for BitmapPhoto.
                            val orientation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL,
                            )
                            val rotation = ExifRotation.toRotationDegrees(orientation)
                            // Called on the capture executor thread; onPhotoTaken moves its view
                            // model work onto the UI thread itself.
                            onPhotoTaken(
                                BitmapPhoto(bitmap, rotation),
                                GallazaCamera,
                            )
                            if (photoFile.exists()) {
                                photoFile.delete()
                            }
                        }
                    },
                )
            }
            else -> {}
        }
    }

    /**
     * Returns unless the fragment is attached, has an activity and has a focus view, and builds
     * Fotoapparat only when cameraView exists. It is started 100 ms later only when withDelay is
     * true; otherwise scheduleStart starts it.
     */
    private fun startCamera(withDelay: Boolean) {
        val activity = activity
        if (!isAdded || activity == null || focusView == null) {
            return
        }

        if (cameraView != null) {
            fotoapparat =
                FotoapparatFactory.buildFotoapparat(requireActivity(), cameraView!!, frameProcessor, onCameraError).build()
            if (withDelay) {
                Handler().postDelayed({ startFotoapparat() }, 100)
            }
        }
    }

    /**
     * Runs only with partner info present, camera permission granted and recordIdentification
     * enabled. Each start adds a new loop, so the observers clear postHandler before calling this
     * again.
     */
    private fun startFrameCapture() {
        if (gallazaMainViewModel.partnerInfo == null) {
            return
        }
        if (!permissionsDelegateUtil.hasCameraPermission()) {
            return
        }
        if (!gallazaMainViewModel.partnerInfo!!.recordIdentification) {
            return
        }
        // Re-registers the frame listener every 250 ms until the handler is cleared.
        postHandler.post(object : Runnable {
            override fun run() {
                // The backend is checked on each tick, so after a fall back to Fotoapparat the
                // next tick moves the byte listener onto frameProcessor.
                if (cameraSessionViewModel.isTrackingEnabled) {
                    frameAnalyzer?.setBytesListener(object : CameraXFrameAnalyzer.ImageBytesListener {
                        override fun onImageBytes(bytes: ByteArray, rotation: Int) {
                            gallazaMainViewModel.postCameraBytes(bytes)
                        }
                    })
                } else {
                    frameProcessor.setBytesListener(object : PhotoFrameProcessor.BytesCallback {
                        override fun onBytes(bytes: ByteArray, rotation: Int, settings: String) {
                            gallazaMainViewModel.postCameraBytes(bytes)
                        }
                    })
                }
                postHandler.postDelayed(this, 250)
            }
        })
    }

    /**
     * Example with the arguments updateMargins passes, topMargin 100, left 40, parentHeight 1800,
     * parentWidth 1080: frameLeft is 100 - 40 = 60, frameWidth is 1800 - 200 + 80 = 1680, and
     * frameTop is 1080.
     */
    private fun updateFrameBounds(
        topBound: Int,
        leftBound: Int,
        outerRight: Int,
        outerBottom: Int,
    ) {
        frameLeft = topBound - leftBound
        frameWidth = outerRight - topBound * 2 + leftBound * 2
        frameTop = outerBottom
        frameOffset = 0
        gallazaMainViewModel.apply {
            setFrameOffset(frameOffset)
            setFrameLeft(frameLeft)
            setFrameTop(frameTop)
            setFrameWidth(frameWidth)
        }
    }

    private fun startFotoapparat() {
        fotoapparat?.start()
    }

    /**
     * After 100 ms on the inherited mainHandler, starts Fotoapparat (a no-op while it is null, as
     * on the CameraX path) and the frame loop.
     */
    private fun scheduleStart() {
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                fotoapparat?.start()
                startFrameCapture()
            }
        }, 100)
    }

    /**
     * Does nothing until Fotoapparat is built. The photo arrives when the frame processor calls
     * this callback, and it is dropped if cameraView is null by then.
     */
    protected fun startFotoapparatCapture() {
        fotoapparat ?: return

        frameProcessor.setBitmapListener(object : PhotoFrameProcessor.BitmapCallback {
            override fun onBitmap(
                bitmap: Bitmap,
                rotation: Int,
                settings: String,
            ) {
                resultStore?.reportError(
                    GallazaLoggingTypeEnum.CAMERALOG.tag,
                    "fotoapprat_doc_taken",
                    gallazaMainViewModel.gallazaSettings.token,
                )
                val photo = BitmapPhoto(bitmap, rotation)
                val view = cameraView ?: return
                previewSize = CameraViewSize(view.width, view.height)
                onPhotoTaken(photo, FotoapparatSource)
            }
        })
    }

    /**
     * Uses viewLifecycleOwner, so it may only be called once the view exists. null and false
     * emissions are ignored by both observers.
     */
    protected fun observeViewModel() {
        gallazaMainViewModel.apply {
            cameraResetLiveData.observe(
                viewLifecycleOwner,
                Observer<Boolean> { isReset ->
                    isReset?.takeIf { it }?.run {
                        // Cancels a pending 2 s loop stop and the running loop before restarting,
                        // so exactly one loop is left after a reset.
                        delayHandler.removeCallbacksAndMessages(null)
                        postHandler.removeCallbacksAndMessages(null)
                        startFrameCapture()
                        instructionView.showNavigationButtons()
                    }
                },
            )

            retakeLiveData.observe(
                viewLifecycleOwner,
                Observer<Boolean> {
                    it?.takeIf { it }?.run {
                        // A retake also discards the photos already queued for the current step,
                        // then rebuilds the views and instructions.
                        gallazaMainViewModel.backgroundPhotosUploadManager?.clearPhotos(currentStep.name)
                        delayHandler.removeCallbacksAndMessages(null)
                        postHandler.removeCallbacksAndMessages(null)
                        startFrameCapture()
                        setUpViews()
                        instructionView.resetInstructions()
                    }
                },
            )
        }
    }

    /**
     * Only for the CameraX path. Binding is posted to the PreviewView so it runs after layout,
     * when its display can be read. The elvis branch runs only when viewFinder itself is null,
     * because post returns a non-null Boolean otherwise.
     */
    protected fun startCameraFlow() {
        if (cameraSessionViewModel.isTrackingEnabled) {
            cameraSessionViewModel.executorService = Executors.newSingleThreadExecutor()
            viewFinder?.post {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (viewFinder != null && viewFinder!!.display != null) {
                        bindCameraUseCases()
                    } else {
                        resultStore?.reportError(
                            GallazaLoggingTypeEnum.CAMERALOG.tag,
                            "camerax_document_error_view_finder_display_null",
                            gallazaMainViewModel.gallazaSettings.token,
                        )
                        handleCameraFailure(null)
                    }
                }
            } ?: handleCameraFailure(null)
        }
    }

    /**
     * Margins are the fractions times the parent size and are the same on opposite sides. For
     * example, a 1080x1920 parent with fractions 0.05 and 0.1 gets 54 px left and right and 192 px
     * top and bottom.
     */
    protected fun updateMargins(
        previewWidthHalf: Double,
        previewHeightHalf: Double,
        previewAspectRatio: Double,
    ) {
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        val constraintLayout = imageView.parent as ConstraintLayout
        val parentWidth = constraintLayout.width
        val parentHeight = constraintLayout.height

        val left = (constraintLayout.width * previewWidthHalf).toInt()
        val topMargin = (constraintLayout.height * previewHeightHalf).toInt()
        params.setMargins(left, topMargin, left, topMargin)
        imageView.layoutParams = params

        // Frame bounds are updated for any first child, but the crop rectangle is calculated and
        // drawn only when that child is a CustomViewHolder.
        childView?.let {
            if (it is CustomViewHolder) {
                val cropRect = buildSessionParams(parentWidth, parentHeight, left, topMargin)
                it.setValuesForRectangle(
                    cropRect.left,
                    cropRect.top,
                    cropRect.right,
                    cropRect.bottom,
                    gallazaMainViewModel.isDesignV2FlowEnabled(),
                )
                it.invalidate()
            }
            updateFrameBounds(topMargin, left, parentHeight, parentWidth)
        }
    }

    /**
     * rootView must be set before this is called. The new ratio takes effect on the next pre-draw
     * pass, where the listener lays out the margins once.
     */
    protected fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio.toDouble()
        preDrawListener?.let { rootView!!.viewTreeObserver.addOnPreDrawListener(it) }
    }

    /**
     * Can be called from the capture executor or a frame callback, so the posting work runs on the
     * UI thread. It is skipped when the activity is gone or no document type is set.
     */
    protected fun onPhotoTaken(
        bitmapPhoto: BitmapPhoto,
        photoSource: PhotoSource,
    ) {
        activity?.runOnUiThread {
            if (activity != null && gallazaMainViewModel.currentDocumentType != null) {
                val cropType =
                    if (gallazaMainViewModel.gallazaSettings.isDesignV2FlowEnabled() && !previewEnabled) {
                        PhotoToCroppingType.DOCUMENT_NO_RECTANGLE
                    } else {
                        PhotoToCroppingType.DOCUMENT_RECTANGLE
                    }
                gallazaMainViewModel.postPhotoToCropping(
                    bitmapPhoto,
                    previewSize,
                    cropType,
                    false,
                    getAspectRatio(),
                    cameraLibraryEnum = photoSource,
                )
                // LiveData.setValue must run on the main thread, which runOnUiThread provides
                // here.
                gallazaMainViewModel.photoTakenLiveData.setValue(true)
            }
        }
        // The frame loop is stopped 2 s after every capture, including when the photo was not
        // posted.
        delayHandler.postDelayed(
            {
                postHandler.removeCallbacksAndMessages(null)
            },
            2000,
        )
    }


    /**
     * Does nothing without camera permission; otherwise picks the capture route for the active
     * backend.
     */
    protected fun startDocumentCapture() {
        if (!permissionsDelegateUtil.hasCameraPermission()) {
            return
        }

        if (!cameraSessionViewModel.isTrackingEnabled) {
            startFotoapparatCapture()
        } else {
            takePhoto(cameraSessionViewModel.photoTakingType)
        }
    }

    /**
     * No-op on the CameraX path. It shows the Fotoapparat views, builds the camera (started after
     * 100 ms only when startCapture is true), and installs tap focus on the focus view along with
     * its touch gate.
     */
    protected fun enableFotoapparat(startCapture: Boolean) {
        if (cameraSessionViewModel.isTrackingEnabled) {
            return
        }
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERALOG.tag,
            "fotoapparat_doc_enabled",
            gallazaMainViewModel.gallazaSettings.token,
        )
        focusView?.visibility = View.VISIBLE
        cameraView?.visibility = View.VISIBLE
        startCamera(startCapture)
        focusView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!focusTouchEnabled.get()) {
                    return
                }
                fotoapparat ?: return

                // The flag is cleared before the asynchronous read. It is restored by
                // focusResetTask when the mode is changed to auto here, and right away otherwise.
                focusTouchEnabled.set(false)
                fotoapparat!!.currentParameters.whenDone(object : WhenDoneListener<CameraParameters> {
                    override fun whenDone(cameraParameters: CameraParameters?) {
                        if (cameraParameters == null) {
                            focusTouchEnabled.set(true)
                            return
                        }
                        // Switching to auto focus schedules focusResetTask 3 s later. If
                        // fotoapparat has become null by then, the flag stays false and no reset
                        // is scheduled.
                        if (cameraParameters.focusMode != FocusMode.Auto) {
                            fotoapparat?.let { fota ->
                                fota.updateConfiguration(
                                    UpdateConfiguration.builder()
                                        .focusMode(firstAvailable(autoFocus()))
                                        .build(),
                                )
                                focusResetTask?.let { handler.postDelayed(it, 3000) }
                            }
                        } else {
                            focusTouchEnabled.set(true)
                        }
                    }
                })
            }
        })
        setupFocusViewTouch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * The capture executor is shut down with the fragment itself, while releaseCamera shuts down
     * only the analysis executor.
     */
    override fun onDestroy() {
        super.onDestroy()
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * On a grant, the host activity must be a GallazaMainActivity or the cast throws. Both
     * starters are called; each does nothing on the path it does not handle, apart from the frame
     * loop, which runs on either.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleCameraPermissionResult(
            permissionsDelegateUtil.onRequestResult(requestCode, permissions, grantResults),
            object : PermissionCallback {
                override fun execute() {
                    (activity as GallazaMainActivity).setPermissionRequestActive(false)
                    startCameraFlow()
                    scheduleStart()
                }
            },
        )
    }

    /**
     * Logs the step name and refreshes the navigation buttons. With permission already granted, it
     * restarts Fotoapparat and the frame loop after the usual 100 ms.
     */
    override fun onResume() {
        super.onResume()
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onResume - ${currentStep.name}",
            gallazaMainViewModel.gallazaSettings.token,
        )
        instructionView.refreshNavigationButtons()
        LoggingHelper.logLifecycleInfo("onResumeDocumentCameraSession")
        if (cameraPermissionGranted) {
            scheduleStart()
        }
    }

    /**
     * Requires viewFinder and its display to be non-null, as startCameraFlow checks. The aspect
     * ratio is classified from the display metrics, and all use cases share the fixed target
     * resolution and the display rotation.
     */
    protected fun bindCameraUseCases() {
        val metrics = DisplayMetrics().apply { viewFinder!!.display.getMetrics(this) }
        val aspectRatio = cameraSessionViewModel.classifyAspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = viewFinder!!.display.rotation
        previewSize = CameraViewSize(viewFinder!!.width, viewFinder!!.height)
        val resolution = Size(1080, 1920)
        val cameraSelector = CameraConfigs.createCameraSelector(cameraLens)
        // Without a CameraX camera on the device, the Fotoapparat camera takes over as on any
        // other camera failure.
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            handleCameraFailure(null)
            return
        }
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider = cameraProviderFuture.get()
            try {
                preview = CameraConfigs.createPreview(resolution, aspectRatio, rotation)
                preview!!.setSurfaceProvider(viewFinder?.surfaceProvider)
                // Analysis and capture are built only when startCameraFlow has created the
                // executor; otherwise the camera is not bound and the Fotoapparat path takes over.
                if (cameraSessionViewModel.executorService != null) {
                    frameAnalyzer = CameraXFrameAnalyzer(requireContext())
                    imageAnalysis = CameraConfigs.createImageAnalysis(resolution, aspectRatio, rotation)
                    imageAnalysis!!.setAnalyzer(cameraSessionViewModel.executorService!!, frameAnalyzer!!)
                    imageCapture = CameraConfigs.createImageCapture(aspectRatio, rotation)
                    // Unbinding first leaves only these three use cases bound to this fragment's
                    // lifecycle.
                    cameraProvider.unbindAll()
                    camera = cameraProvider.bindToLifecycle(
                        this@DocumentCameraSession,
                        cameraSelector,
                        preview,
                        imageAnalysis,
                        imageCapture,
                    )
                    cameraControl = camera?.cameraControl
                } else {
                    handleCameraFailure(cameraProvider)
                }
            } catch (e: Throwable) {
                // Any failure while building or binding falls back with the provider, so anything
                // already bound is released.
                handleCameraFailure(cameraProvider)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
        // Installed right away, before the async bind finishes; taps during that time find camera
        // still null and do nothing.
        setupPreviewTouchFocus()
    }

    interface Listener {
        fun onPreviewStateChanged(isPreviewEnabled: Boolean)
    }

    /**
     * Hides and empties the PreviewView, drops the CameraX references and shuts down the analysis
     * executor. Because viewFinder becomes null, a later startCameraFlow goes straight to the
     * fallback.
     */
    protected fun releaseCamera() {
        viewFinder?.visibility = View.GONE
        preview = null
        viewFinder?.removeAllViews()
        viewFinder?.removeAllViewsInLayout()
        viewFinder = null
        imageAnalysis = null
        camera = null
        cameraSessionViewModel.executorService?.shutdown()
    }
}
