/*
 * Runs the face-capture camera screen on top of FaceCameraSessionFragment and turns liveness
 * outcomes into camera and UI changes. onCreateView inflates the layout and hands its views to the
 * base class, onActivityCreated wires click listeners and LiveData observers, onStart builds and
 * starts the camera, onPause stops it, and onDestroyView releases views, camera and queued
 * callbacks. The current-step LiveData picks the title view, its text, colours and frame ratio,
 * while the button-state LiveData and liveness results enable or disable the capture button.
 * Shared state is the captureButton field plus the views and camera objects held by the base
 * class.
 */
package app.camera.face.session

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import app.camera.config.FrameAnalyzer
import app.facescan.ResultRetryListener
import app.instructions.camera.InstructionsPanel
import app.ui.view.setOnSingleClick
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotInitialized
import liveness.result.LivenessSessionNotSuccessfulNeedsAutoRetry
import liveness.result.LivenessSessionNotSuccessfulNeedsUserRetry
import liveness.result.LivenessSessionNotSuccessfulWithoutRetries
import liveness.result.LivenessSessionSuccessful

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.camerasession.ui.model.CameraSessionButtonState
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraUtils
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R

import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.view.CameraView

/**
 * As ResultRetryListener, onRetry and onResult map each liveness outcome to preview-mask
 * visibility and to stopping or restarting the camera.
 */
class FaceCameraSessionFragment2: FaceCameraSessionFragment(), ResultRetryListener{
    /**
     * Set in bindViews and cleared in onDestroyView, so it is null outside the view's lifetime and
     * every use goes through a safe call.
     */
    private var captureButton: AppCompatImageButton? = null

    /**
     * Bound to viewLifecycleOwner, so updates stop once the view is destroyed; a null state is
     * ignored and the button keeps its last enabled value.
     */
    private fun observeButtonState( ) {
        this.gallazaMainViewModel.getCameraStateLiveData().observe(viewLifecycleOwner,  {
            state: CameraSessionButtonState? ->
            if (state == null) return@observe

            Log.d("buttonsStatesession", "$state")
            captureButton?.setEnabled(state.isEnabled)
        })
        }

        /**
         * Order matters: setTitleTextView must run before setInformationFromResIds,
         * refreshTextColors and applyFaceStyle, because all of them work on getTitleTextView().
         * The else branch never resets the capture flag, so once zoom mode has set it to true it
         * stays true for later steps.
         */
        private fun observeCurrentStep() {
        this.gallazaMainViewModel.getCurrentStepLiveData().observe(viewLifecycleOwner, {
            if (it == null) return@observe

            this.instructionViewModel.currentInstruction = it.instructionEnum

            if (gallazaMainViewModel.isZoomFaceRequired) {
                // The flag is set before the text is built, so buildInstructionText and
                // refreshTextColors use the capture-enabled palette.
                setCaptureEnabled(true)

                // getRootView() is set in onCreateView and cleared in onDestroyView; this observer
                // only runs between those calls, which keeps the !! from failing.
                setTitleTextView(this.getRootView()!!.findViewById(R.id.camera_session_information_text_view_with_instructions))
                getBackImageDefault().setVisibility(View.GONE);
                getBackTextViewDefault().setVisibility(View.GONE);
            } else {
                setTitleTextView(this.getRootView()!!.findViewById(R.id.camera_session_information_text_view))
                getBackImageDefault().setVisibility(View.VISIBLE);
                getBackTextViewDefault().setVisibility(View.VISIBLE);
            }

            // sessionInformationTitle must be non-null and hold at least two entries, as
            // setInformationFromResIds reads indexes 0 and 1.
            setInformationFromResIds(it.sessionInformationTitle!!)
            applyFrameRatio(it.documentCameraFrameRatio)
            refreshTextColors()

            this.getInstructionView().setInstructionsState(isCaptureEnabled(), false)
            this.getInstructionView().applyFaceStyle(getTitleTextView())
        })
    }

    /**
     * Runs in onActivityCreated, after bindViews has looked up the button; if the layout has no
     * such button, no listener is attached.
     */
    private fun bindCaptureButton() {
        captureButton?.let { button ->
            button.setOnSingleClick { onTakePictureClicked() }
        }
    }

    /**
     * Skips all work when detached, since requireActivity() would throw. In capture mode only the
     * title is recoloured; otherwise the back label and the title both get the face-session
     * colours.
     */
    private fun refreshTextColors() {
        if (this.activity == null) {
            return
        }

        if (isCaptureEnabled()) {
            getTitleTextView()?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gallazaInstructionFaceCameraSessionInformationTextViewColor))
        } else {
            getBackTextViewDefault()?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gallazaFaceSessionBackTextViewColor))
            getTitleTextView()?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gallazaFaceCameraSessionInformationTextViewColor))
        }
    }

    /**
     * The capture button does not take a photo here; it calls the base class's retryCameraStart.
     */
    private fun onTakePictureClicked() {
        if (this.activity == null) {
            return
        }

        retryCameraStart()
    }

    /**
     * The base observation is registered first; the button then stays disabled until a
     * button-state update or a user-retry result enables it again.
     */
    override fun observeLivenessResult() {
        super.observeLivenessResult()

        captureButton?.setEnabled(false)
    }

    override fun onRetry() {
        setPreviewMaskVisible(true)
    }

    /**
     * Success hides the mask, auto-retry shows it and stops the camera, user-retry restarts the
     * camera and re-enables the button, no-retries shows the mask, and not-initialized leaves
     * everything as it is.
     */
    override fun onResult(livenessSessionResponseState: LivenessSession) {
        when (livenessSessionResponseState) {
            is LivenessSessionSuccessful -> {
                setPreviewMaskVisible(false)
            }

            is LivenessSessionNotSuccessfulNeedsAutoRetry -> {
                setPreviewMaskVisible(true)

                getFotoapparat()?.stop()

                delayedHandler.postDelayed({
                    // stop the camera once more after a short delay
                    getFotoapparat()?.stop()
                }, 50)
            }

            is LivenessSessionNotSuccessfulNeedsUserRetry -> {
                // The button is enabled again so the user can start the next attempt through
                // retryCameraStart.
                restartFotoapparat()
                captureButton?.setEnabled(true)
                setPreviewMaskVisible(false)
                startFotoapparatWithDelay()
            }

            is LivenessSessionNotSuccessfulWithoutRetries -> {
                setPreviewMaskVisible(true)
            }

            is LivenessSessionNotInitialized -> {

            }
        }
    }

    /**
     * Only boldTypeface is applied, to the back label and the title; a null bold typeface leaves
     * both unchanged.
     */
    private fun applyTypefaces(regularTypeface: Typeface?, boldTypeface: Typeface?) {
        if (boldTypeface == null) {
            return
        }

        getBackTextViewDefault().setTypeface(boldTypeface)
        getTitleTextView()?.setTypeface(boldTypeface)
    }

    /**
     * The span covers the whole string, so "abc" gets span 0..3; EXCLUSIVE_EXCLUSIVE keeps text
     * appended later at either edge out of this colour.
     */
    private fun buildSpannedText(foregroundSpan: ForegroundColorSpan, text: String): SpannableString {
        val preview = SpannableString(text)
        preview.setSpan(foregroundSpan, 0, preview.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return  preview
    }

    /**
     * Builds three spans: the part 0 string, the document type padded with a space on each side,
     * and the part 2 string. For "Passport" this gives part0 + " Passport " + part2. In capture
     * mode all three share one colour; otherwise the type is white between black parts. When
     * detached the result is empty.
     */
    private fun buildInstructionText(documentType: String): SpannableStringBuilder {
        val instructionBuilder = SpannableStringBuilder()

        if (this.activity != null) {
            if (isCaptureEnabled()) {
                // Part 0.
                val foregroundSpanColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaInstructionFaceCameraSessionInformationTextViewColor))
                instructionBuilder.append(buildSpannedText(foregroundSpanColor, resources.getString(R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default)))

                // Part 1.
                val documentTypeForegroundSpanColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaInstructionFaceCameraSessionInformationTextViewColor))
                instructionBuilder.append(buildSpannedText(documentTypeForegroundSpanColor, " $documentType "))

                // Part 2.
                val elementsMisMatchColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaInstructionFaceCameraSessionInformationTextViewColor))
                instructionBuilder.append(buildSpannedText(elementsMisMatchColor, resources.getString(R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default)))
            } else {
                val foregroundSpanColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaBlack))
                instructionBuilder.append(buildSpannedText(foregroundSpanColor, resources.getString(R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default)))

                // Part 1.
                val documentTypeForegroundSpanColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaWhite))
                instructionBuilder.append(buildSpannedText(documentTypeForegroundSpanColor, " $documentType "))

                // Part 2.
                val elementsMisMatchColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gallazaBlack))
                instructionBuilder.append(buildSpannedText(elementsMisMatchColor, resources.getString(R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default)))
            }
        } else {
            instructionBuilder.append("")
        }

        return instructionBuilder
    }

    /**
     * resIds[1] == 0 means there is no document type, so the plain title string from resIds[0] is
     * shown. For example [title, 0] shows the title, while [title, type] shows the composed
     * instruction around the type string. A null array or one shorter than two throws.
     */
    private fun setInformationFromResIds(resIds: IntArray?) {
        if (resIds!![1] == 0) {
            this.getTitleTextView()?.setText(resources.getString(resIds[0]))
        } else {
            this.getTitleTextView()?.let {
                val documentType = resources.getString(resIds[1])
                it.setText(buildInstructionText(documentType))
            }
        }
    }

    /**
     * Requires the host to be a GallazaMainActivity, or the cast throws.
     */
    private fun closeMainActivity() {
        // currentStep throws if no step is set. The error is reported before the back press
        // closes the screen.
        gallazaMainViewModel.getDocScanningRepositoryHolder()?.reportError(GallazaLoggingTypeEnum.CAMERASESSION.tag,
                "onBackPressed - " + currentStep.name, gallazaMainViewModel.getGallazaSettings().token);

        (activity as GallazaMainActivity).onBackPressed()
    }

    /**
     * Views found here are passed into base-class setters, so later base-class getters depend on
     * this running first in onCreateView.
     */
    private fun bindViews(rootView: View) {
        val backTextView = rootView.findViewById<TextView>(R.id.back_text_view)
        setBackTextViewDefault(backTextView)

        val backImageView = rootView.findViewById<ImageView>(R.id.backImage)
        setBackImageDefault(backImageView)

        captureButton = rootView.findViewById(R.id.takePictureButton)

        val overlayTitle = rootView.findViewById<TextView>(R.id.document_overlay_title)

        val overlay = rootView.findViewById<ImageView>(R.id.face_shoulder_overlay)

        val imageView = rootView.findViewById<ImageView>(R.id.imageView)
        this.setImageView(imageView)

        val liveInstructionsMask = rootView.findViewById<View>(R.id.gallaza_view_instructions_liveness_mask_preview)
        setInstructionLivenessPreviewMask(liveInstructionsMask)

        val cameraView = rootView.findViewById<CameraView>(R.id.gallaza_camera_view_face_camera_preview_session)
        setCameraView(cameraView)

        val takePhotoMaskView = rootView.findViewById<View>(R.id.gallaza_view_liveness_mask_preview)
        setLivenessPreviewMask(takePhotoMaskView)

        // CameraX
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getCameraConfig().isCameraXEnabled) {
            getCameraConfig().setCameraXActive(true)
            val viewFinder = rootView.findViewById<PreviewView>(R.id.camerax_view_finder)
            setViewFinder(viewFinder)
            getViewFinder()?.visibility = View.VISIBLE

            getSentryErrorLogger()?.reportError(GallazaLoggingTypeEnum.CAMERALOG.tag,
                    "camerax_face_enabled", gallazaMainViewModel.getGallazaSettings().token);
        }

        // getCameraView()!! needs the CameraView to exist in the layout; a hidden preview removes
        // it from the layout pass with GONE.
        if (getCameraConfig().isPreviewHidden) {
            getCameraView()!!.visibility = View.GONE
        }
    }

    /**
     * Called from onViewCreated, after onCreateView has bound captureButton and the base-class
     * views that InstructionsPanel receives.
     */
    private fun setupCameraController(rootView: View) {
         handleBackPress(InstructionsPanel(childFragmentManager, gallazaMainViewModel,
            rootView, viewLifecycleOwner, requireContext(), getImageView(), captureButton,
            null,
            getBackImageDefault(), instructionViewModel))
    }

    //region Lifecycle events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is flagged before setupCameraController builds the InstructionsPanel
        // around it.
        gallazaMainViewModel.setNewViewModel(true)
        setupCameraController(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is stored before bindViews so getRootView() is non-null during binding and
        // when it is returned.
        setRootView(inflater.inflate(R.layout.gallaza_face_camera_preview_session_fragment_with_instructions, container, false))
        bindViews(getRootView()!!)
        return getRootView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeLivenessTrigger()

        // The frame analyzer is built with the current activity, which may be null if the fragment
        // is detached.
        setFrameCapture(FrameAnalyzer(activity))

        bindCaptureButton()

        // Typefaces are applied only when the controller already holds settings.
        if (GallazaController.getInstance().settings != null) {
            GallazaController.getInstance().settings.let {
                applyTypefaces(it.customRegularFont, it.customBoldTypeFace)
            }
        }
        getBackImageDefault().setOnClickListener{ closeMainActivity()}
        getBackTextViewDefault().setOnClickListener { closeMainActivity() }

        // Observers are registered after bindCaptureButton and the back-click listeners, so the
        // first emitted state finds every view already wired.
        observeImageViewVisibility()
        observeButtonState()
        observeCurrentStep()
        observeSessionState()

        LoggingHelper.logLifecycleInfo("onFaceSessionActivityCreated")
    }

    override fun onStart() {
        super.onStart()

        // The camera object is rebuilt on every start because onPause stops it; it is started only
        // when shouldStartCamera() allows it.
        buildFotoapparat()

        if (shouldStartCamera()) {
            startCamera()
        }

        LoggingHelper.logLifecycleInfo("onStartFaceCameraSessionFragment")
    }

    override fun onStop() {
        super.onStop()

        LoggingHelper.logLifecycleInfo("onStopFaceCameraSessionFragment")
    }

    override fun onPause() {
        super.onPause()

        // The camera is stopped first, then the view model records that neither the camera nor
        // frame analysis is running.
        getFotoapparat()?.stop()
        gallazaMainViewModel.setCameraRunning(false)

        gallazaMainViewModel.setAnalysisRunning(false)

        LoggingHelper.logLifecycleInfo("onPauseFaceCameraSessionFragment")
    }

    override fun onDestroy() {
        super.onDestroy()

        LoggingHelper.logLifecycleInfo("onDestroyFaceCameraSessionFragment")

        getSentryErrorLogger()?.reportError(GallazaLoggingTypeEnum.CAMERASESSION.tag,
                "onDestroy - " + Step.FACE.jsonName, gallazaMainViewModel.getGallazaSettings().getToken());
    }

    override fun onDestroyView() {
        LoggingHelper.onDestroyView(FaceCameraSessionFragment2::class.java.simpleName)

        // mainHandler is cleared before super.onDestroyView so no queued runnable touches views
        // that are being torn down.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()

        getInstructionView().release()

        // The camera view and camera object are dropped before releaseCamera, and the button
        // reference is cleared so the destroyed view is not kept alive.
        setCameraView(null)
        setFotoapparat(null)
        releaseCamera()
        captureButton = null

        (activity as GallazaMainActivity).setSupportActionBar(null)

        (activity as GallazaMainActivity).getFaceScanSession()?.release()

        setRootView(null)

        // The remaining handlers are emptied last, after every view reference has been cleared.
        getUiHandler().removeCallbacksAndMessages(null)
        getDelayHandler().removeCallbacksAndMessages(null)
        getTimeoutHandler().removeCallbacksAndMessages(null)
    }

    /**
     * Handles an image picked from the gallery: any result carrying a data URI is decoded through
     * MediaStore and wrapped in a BitmapPhoto with rotation 0, then delivered with
     * CameraUtils.DEFAULT_ROTATION. A missing URI or a detached fragment returns without doing
     * anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (activity == null || uri == null) return

        try {
            val bitmapSource = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            deliverPhoto(BitmapPhoto(bitmapSource, 0), CameraUtils.DEFAULT_ROTATION)
        } catch (e: Exception) {
            // A decode failure is logged and reported, and no photo is delivered.
            Log.e("FaceCameraSession", "Gallery image could not be read", e)
            getSentryErrorLogger()?.reportError(GallazaLoggingTypeEnum.CAMERASESSION.tag,
                    "onActivityResult - " + e.toString(), gallazaMainViewModel.getGallazaSettings().token);
        }
    }
}
