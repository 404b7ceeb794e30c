/*
 * Runs the face-capture camera screen. It inflates the preview layout and hands the views to the
 * base session fragment. It then reacts to the shared view model's LiveData to update the capture
 * button, the upload button, the lens switch and the instruction text. Lifecycle hooks build and
 * start the camera on start, stop it on pause, and on view teardown clear the handlers, the camera
 * references and the activity's liveness controller. The toolbar back image, the back text and the
 * system back press all lead to one exit routine. Liveness outcomes arrive through the retry
 * listener callbacks and switch the preview mask and camera restarts.
 */
package app.camera.face.session

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R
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

internal class FaceCameraPreviewSessionFragment : FaceCameraSessionFragment(), ResultRetryListener {
    /**
     * Bound in bindViews during onCreateView. setupButtons and the observers dereference these
     * lateinit views, so any access before inflation throws.
     */
    private lateinit var takePhotoFab: ImageView
    private lateinit var uploadImageButton: AppCompatImageView
    private lateinit var takePhotoFabIcon: ImageView
    private lateinit var titleView: TextView
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Nullable because the layout lookup can return null, and every use checks for null first.
     */
    private var switchLensButton: AppCompatImageView? = null

    /**
     * Enabled from construction, so while registered it takes every system back press and routes
     * it to the same exit logic as the on-screen back controls.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeMainActivity()
            }
        }
    override fun getBackPressCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Runs after onCreateView, so the lateinit views bound there already exist when the buttons,
     * the typeface and the click listeners are set up here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeLivenessTrigger()
        frameCapture = FrameAnalyzer(activity)

        setupButtons()

        // Fonts are applied only when the controller has settings; otherwise the layout's default
        // fonts stay.
        GallazaController.getInstance().settings?.let { settings ->
            applyTypeface(
                regularTypeFace = settings.customRegularFont,
                boldTypeFace = settings.customBoldTypeFace
            )
        }
        setupClickListeners()

        observeImageViewVisibility()

        observeCameraState()

        observeCurrentStep()

        observeSessionState()

        LoggingHelper.logLifecycleInfo("onFaceSessionActivityCreated")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is stored in the base class's rootView and set back to null in
        // onDestroyView. The `!!` relies on inflate having just returned a view.
        rootView = inflater.inflate(
            R.layout.gallaza_fragment_face_camera_preview_session_v2, container, false
        )
        bindViews(rootView!!)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyFaceCameraSessionFragment")

        // The destroy event goes through the repository's error-report channel, tagged as a
        // camera-session event, with the face step's JSON name in the message. Nothing is sent
        // when the holder is null.
        docScanningRepositoryHolder?.reportError(
            tag = GallazaLoggingTypeEnum.CAMERASESSION.tag,
            message = "onDestroy - ${Step.FACE.jsonName}",
            token = gallazaMainViewModel.gallazaSettings.token
        )
    }

    override fun onDestroyView() {
        LoggingHelper.onDestroyView(FaceCameraPreviewSessionFragment::class.java.simpleName)

        // Clear any pending main handler messages
        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()

        instructionView.release()

        // Both camera references are nulled before releaseCamera runs, so later null-safe calls
        // such as fotoapparat?.stop() do nothing.
        cameraView = null
        fotoapparat = null
        releaseCamera()

        // Assumes the host is GallazaMainActivity; any other host throws ClassCastException here.
        val gallazaMainActivity = (activity as GallazaMainActivity)
        gallazaMainActivity.setSupportActionBar(null)
        gallazaMainActivity.livenessController?.release()

        rootView = null
        // The three remaining handlers are cleared after rootView is nulled, so queued UI, delay
        // and timeout callbacks do not run against a torn-down view.
        uiHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()

        fotoapparat?.stop()

        // Marks capture and frame analysis as inactive in the shared view model while the fragment
        // is paused.
        gallazaMainViewModel.isCaptureActive = false
        gallazaMainViewModel.isAnalysisActive = false

        LoggingHelper.logLifecycleInfo("onPauseFaceCameraSessionFragment")
    }

    override fun onResume() {
        super.onResume()

        // On API 21 and above, each resume resets the capture button to the unfocused background,
        // undoing the focused look that takePhoto applies. The icon tint is reset on every API
        // level.
        if (SDK_INT >= 21) {
            takePhotoFab.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context!!, R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonUnFocusedBackgroundColor
                )
            )
        }

        tintView(
            takePhotoFabIcon,
            R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonUnFocusedTintColor
        )
    }

    override fun onStart() {
        super.onStart()
        // The camera object is built on every start, but it is started only if camera permission
        // was already granted.
        buildFotoapparat()
        if (cameraPermissionGranted) {
            startCamera()
        }

        LoggingHelper.logLifecycleInfo("onStartFaceCameraSessionFragment")
    }

    override fun onStop() {
        super.onStop()

        LoggingHelper.logLifecycleInfo("onStopFaceCameraSessionFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gallazaMainViewModel.screenVisible = true

        initCameraSessionDelegate(view)
    }


    /**
     * Maps the camera state to the capture button. Enabled gives the unfocused colors and a
     * clickable button; disabled gives the focused colors and a disabled button. For example,
     * isEnabled=false on API 21 gives a focused background, a focused icon tint, a focused color
     * filter and isEnabled=false. Null states are ignored.
     */
    private fun observeCameraState() {
        gallazaMainViewModel.cameraStateLiveData.observe(viewLifecycleOwner) { cameraState ->
            if (cameraState == null) {
                return@observe
            }
            Log.d("buttonsStatesession", cameraState.toString())
            if (cameraState.isEnabled) {
                if (SDK_INT >= 21) {
                    takePhotoFab.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context!!, R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonUnFocusedBackgroundColor
                        )
                    )
                }
            } else {
                if (SDK_INT >= 21) {
                    takePhotoFab.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context!!, R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonFocusedBackgroundColor
                        )
                    )
                }
            }

            val tintColorId = if (cameraState.isEnabled) {
                R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonUnFocusedTintColor
            } else {
                R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonFocusedTintColor
            }

            tintView(takePhotoFabIcon, tintColorId)

            // The same tint is applied as a color filter on the button itself, on all API levels.
            takePhotoFab.setColorFilter(ContextCompat.getColor(context!!, tintColorId))
            takePhotoFab.isEnabled = cameraState.isEnabled
        }

        // Null emissions leave the upload button's previous enabled state unchanged.
        gallazaMainViewModel.setupAgreementLiveData.observe(viewLifecycleOwner) { enabled: Boolean? ->
            if (enabled != null) {
                uploadImageButton.isEnabled = enabled
            }
        }
    }

    /**
     * Each non-null step state re-runs the whole screen setup in order: instruction, title view
     * lookup, titles, preview margins from the step's frame ratio, button visibility, then the
     * instruction panel state and its face styling.
     */
    private fun observeCurrentStep() {
        gallazaMainViewModel.currentStepUIState.observe(viewLifecycleOwner) { viewModel: CurrentStepUIViewModel? ->
            if (viewModel == null) {
                return@observe
            }

            //  Set instructions
            instructionViewModel.currentInstruction = viewModel.instructionEnum

            // Zoom face mode forces capture on. Otherwise isCaptureEnabled keeps whatever value it
            // already had.
            if (gallazaMainViewModel.isZoomFaceRequired) {
                isCaptureEnabled = true
            }

            // rootView!! holds because the observer is tied to viewLifecycleOwner and only fires
            // while the view exists.
            setTitleTextView(rootView!!.findViewById(R.id.gallaza_textview_camera_session_instructions_information_description))
            updateTitles()
            setPreviewRatio(viewModel.documentCameraFrameRatio)
            applyStepState(viewModel)
            // Pass the capture state and upload button visibility
            instructionView.setInstructionsState(isCaptureEnabled, viewModel.shouldShowUploadButton)
            instructionView.applyFaceStyle(titleTextView)
        }
    }

    private fun setupButtons() {
        takePhotoFab.setOnSingleClick {
            takePhoto()
        }
        // Clears any pending camera image result and queued UI callbacks. It then marks the screen
        // hidden and an upload pending, and marks the session inactive. Finally it opens the
        // system image picker with request code 103 through the activity, so the picker result is
        // delivered to the activity's onActivityResult, not to this fragment.
        uploadImageButton.setOnSingleClick {
            gallazaMainViewModel.postCameraImageResult(null)
            uiHandler.removeCallbacksAndMessages(null)

            if (activity != null) {
                gallazaMainViewModel.screenVisible = false
                gallazaMainViewModel.uploadPending = true

                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                (activity as GallazaMainActivity).setSessionActive(false)
                activity?.startActivityForResult(intent, 103)
            }
        }
    }

    private fun updateTitles() {
        titleTextView?.text = getString(R.string.gallaza_face_camera_preview_session_description_v2)
        titleView.text = getString(R.string.gallaza_face_camera_preview_title_v2)
    }


    private fun setupClickListeners() {
        backImageDefault.setOnClickListener { closeMainActivity() }
        backTextViewDefault.setOnClickListener { closeMainActivity() }
        if (switchLensButton != null) {
            switchLensButton!!.setOnSingleClick {
                // Lens switching works only when tracking is enabled. lensFacing flips between 0
                // and 1, so 0 becomes 1 and 1 becomes 0. On API 21 and above the camera use cases
                // are then rebound so the new facing takes effect.
                if (cameraSessionViewModel.isTrackingEnabled) {
                    // Toggle between the two lens facings
                    lensFacing = if (lensFacing == 0) 1 else 0

                    if (SDK_INT >= 21) {
                        bindCameraUseCases()
                    }
                }
            }
        }
    }

    /**
     * On API 21 and above this shows the focused button look; onResume or the next camera state
     * restores the normal look. It then calls retryCameraStart, but only while the fragment is
     * attached.
     */
    private fun takePhoto() {
        if (SDK_INT >= 21) {
            tintView(
                takePhotoFabIcon,
                R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonFocusedTintColor
            )
            takePhotoFab.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context!!, R.color.gallazaFaceCameraPreviewSessionTakePhotoButtonFocusedBackgroundColor
                )
            )
        }

        if (activity != null) {
            retryCameraStart()
        }
    }

    /**
     * Only the bold typeface is applied, to the back text and the title. A null bold typeface
     * leaves both views unchanged.
     */
    private fun applyTypeface(regularTypeFace: Typeface?, boldTypeFace: Typeface?) {
        if (boldTypeFace == null) {
            return
        }
        backTextViewDefault.typeface = boldTypeFace
        titleTextView?.typeface = boldTypeFace
    }

    /**
     * Resolves the color through the view's own context and sets it as a single-color tint list
     * used for every view state.
     */
    private fun tintView(view: ImageView, colorId: Int) {
        ImageViewCompat.setImageTintList(
            view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorId))
        )
    }

    /**
     * Returns early when detached, because the colors below are resolved with activity!!. The
     * switch-lens button is shown only in tracking mode, and zoom liveness hides it in any case.
     * For example, tracking on with zoom liveness on gives GONE.
     */
    private fun applyStepState(viewModel: CurrentStepUIViewModel) {
        if (activity == null) {
            return
        }
        if (switchLensButton != null) {
            switchLensButton!!.visibility =
                if (cameraSessionViewModel.isTrackingEnabled) View.VISIBLE else View.GONE
        }

        if (gallazaMainViewModel.isZoomLivenessEnabled) {
            if (switchLensButton != null) {
                switchLensButton!!.visibility = View.GONE
            }
        }

        if (viewModel.shouldShowUploadButton) {
            uploadImageButton.visibility = View.VISIBLE
        } else {
            uploadImageButton.visibility = View.GONE
        }

        // In capture mode only the title is recolored. Otherwise both the back text and the title
        // get the face-session colors.
        if (isCaptureEnabled) {
            titleTextView?.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.gallazaInstructionFaceCameraSessionInformationTextViewColor
                )
            )
        } else {
            backTextViewDefault.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.gallazaFaceSessionBackTextViewColor
                )
            )
            titleTextView?.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.gallazaFaceCameraSessionInformationTextViewColor
                )
            )
        }
    }

    private fun setPreviewRatio(ratio: Float) {
        setImageMargins(ratio)
    }

    /**
     * Reports the back action first, then picks the exit. CloseSDK closes the SDK through the
     * activity. Provider selection posts a one-shot Event(true) for observers of
     * providerSelectionLiveData. Any other value makes the activity navigate back.
     */
    private fun closeMainActivity() {
        gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
            tag = GallazaLoggingTypeEnum.CAMERASESSION.tag,
            message = "onBackPressed - ${currentStep.name}",
            token = gallazaMainViewModel.gallazaSettings.token
        )

        when (gallazaMainViewModel.cameraSessionBackActionUseCase.backAction) {
            HandleBackActionFromCameraSessionEnum.CloseSDK -> {
                (activity as GallazaMainActivity).closeSdk()
            }

            HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection -> {
                gallazaMainViewModel.providerSelectionLiveData.value = Event(true)
            }

            else -> {
                (activity as GallazaMainActivity).navigateBack()
            }
        }
    }


    /**
     * Looks up the views and passes them to the base-class setters. On API 21 and above, on
     * devices the session view model reports as mobile-app devices, tracking mode is turned on
     * here, the view finder is shown and the event is logged.
     */
    private fun bindViews(view: View) {
        switchLensButton =
            view.findViewById(R.id.gallaza_imageview_camera_preview_switch_lens)
        setBackImageDefault(view.findViewById(R.id.gallaza_imageview_common_back_button))
        view.findViewById<ImageView>(R.id.gallaza_imageview_face_camera_preview_session_oval_face)
        takePhotoFab =
            view.findViewById(R.id.gallaza_fab_camera_preview_session_take_photo)
        takePhotoFabIcon =
            view.findViewById(R.id.gallaza_imageview_camera_preview_session_take_photo_icon)
        view.findViewById<AppCompatImageView>(R.id.gallaza_imageview_camera_preview_session_take_photo_icon)
        uploadImageButton =
            view.findViewById(R.id.gallaza_imageview_camera_preview_session_upload_photo)
        titleView =
            view.findViewById(R.id.gallaza_textview_camera_session_instructions_information_title)
        view.findViewById<View>(R.id.gallaza_view_camera_preview_session_bottom_action_buttons)
        appBarLayout = view.findViewById(R.id.gallaza_appbarlayout_common)
        appBarLayout.bringToFront()

        setBackTextViewDefault(view.findViewById(R.id.gallaza_textview_camera_session_back_title))

        setImageView(view.findViewById(R.id.gallaza_imageview_camera_preview_session_placeholder_for_cropping))

        setInstructionLivenessPreviewMask(view.findViewById(R.id.gallaza_view_instructions_camera_session_liveness_mask_preview))

        setCameraView(view.findViewById(R.id.gallaza_cameraview_face_camera_preview_session))
        setLivenessPreviewMask(view.findViewById(R.id.gallaza_view_face_camera_preview_session_liveness_mask_preview))

        if (SDK_INT >= 21 && cameraSessionViewModel.isMobileAppDevice()) {
            cameraSessionViewModel.isTrackingEnabled = true

            setViewFinder(
                view.findViewById(R.id.camerax_view_finder)
            )
            viewFinder?.visibility = View.VISIBLE

            docScanningRepositoryHolder?.reportError(
                tag = GallazaLoggingTypeEnum.CAMERALOG.tag,
                message = "camerax_face_enabled",
                token = gallazaMainViewModel.gallazaSettings.token
            )
        }

        // In tracking mode the legacy camera view is hidden, so only the view finder shows the
        // preview. The `!!` relies on setCameraView having found the view.
        if (cameraSessionViewModel.isTrackingEnabled) {
            cameraView!!.visibility = View.GONE
        }
    }

    /**
     * Builds the instructions panel from the child fragment manager and the view lifecycle owner.
     * It is called from onViewCreated, once the view and the imageView set in bindViews exist.
     */
    private fun initCameraSessionDelegate(view: View) {
        setInstructionsPanel(
            InstructionsPanel(
                childFragmentManager,
                gallazaMainViewModel,
                view,
                viewLifecycleOwner,
                requireContext(),
                imageView,
                null,
                null,
                backImageDefault,
                instructionViewModel
            )
        )
    }

    override fun onRetry() {
        setPreviewMaskVisible(true)
    }

    /**
     * Sets the mask per outcome. It is hidden on success and on user retry, shown on auto retry
     * and when no retries remain, and left as is when not initialized. A user retry also restarts
     * the camera, starts it after a delay and, if the host is the main activity, shows its error
     * dialog with the result's message id. An auto retry stops the camera at once and again 50 ms
     * later through delayedHandler.
     */
    override fun onResult(livenessSessionResponseState: LivenessSession) {
        when (livenessSessionResponseState) {
            is LivenessSessionNotSuccessfulNeedsUserRetry -> {
                setPreviewMaskVisible(false)
                restartFotoapparat()
                startFotoapparatWithDelay()
                if (activity is GallazaMainActivity) {
                    (activity as? GallazaMainActivity)?.livenessController
                        ?.showErrorDialog(livenessSessionResponseState.errorMessageId)
                }
            }

            is LivenessSessionSuccessful -> {
                setPreviewMaskVisible(false)
            }

            is LivenessSessionNotSuccessfulNeedsAutoRetry -> {
                setPreviewMaskVisible(true)
                fotoapparat?.stop()
                delayedHandler.postDelayed({
                    fotoapparat?.stop()
                }, 50L)
            }

            is LivenessSessionNotSuccessfulWithoutRetries -> {
                setPreviewMaskVisible(true)
            }

            is LivenessSessionNotInitialized -> {
            }
        }
    }
}
