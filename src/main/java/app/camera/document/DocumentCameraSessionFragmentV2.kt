/*
 * Runs the document capture screen: it inflates the camera layout, binds its views, and reacts to
 * the shared main view model, whose current-step, button-state, placeholder and upload-enabled
 * streams drive titles, button tints and visibility. Views are bound in onCreateView, the
 * instruction panel in onViewCreated, and click handlers and observers in onActivityCreated, so
 * each stage relies on the one before it. Users can capture through the photo button, toggle the
 * torch, switch lens when the CameraX path is on, or pick an image or PDF instead. Back actions
 * are logged and then routed by the view model's back-action rule. Lifecycle callbacks stop the
 * camera, clear pending handler work and drop view references.
 */
package app.camera.document

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.camerasession.ui.model.CameraSessionButtonState
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.PhotoFrameProcessor
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationAdditionalStepTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModel
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModelStepIsNotDefined
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallazaSdk.R
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFactory
import app.ui.view.setOnSingleClick
import app.instructions.camera.InstructionsPanel
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import java.util.HashMap

/**
 * Most camera state used here (fotoapparat, handlers, cameraLens, rootView, imageView, flags such
 * as cameraReady) comes from DocumentCameraSession, so this class mostly wires views and picks
 * which of those members to call.
 */
class DocumentCameraSessionFragmentV2 : DocumentCameraSession() {
    private lateinit var uploadImageButtonV2: AppCompatImageView
    private lateinit var takePhotoFabV2: ImageView
    private lateinit var takePhotoFabIconV2: ImageView

    private lateinit var gallazaMainRootAppBarV2: AppBarLayout
    private lateinit var documentTitleV2: TextView
    private var switchLensButton: AppCompatImageView? = null

    /**
     * Enabled from creation, so a system back press always goes through the same logging and
     * routing as the on-screen back controls.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeMainActivity()
        }
    }

    /**
     * Held so onDestroy can dismiss the upload type chooser if it is still open.
     */
    private var pickerDialog: AlertDialog? = null

    /**
     * Only cleared in releaseResources; nothing in this class fills it.
     */
    private var viewCache: HashMap<*, *>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement Listener, and
        // closeMainActivity's fallback branch then has no listener to call.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onPause() {
        super.onPause()

        // Stopping the camera and removing every queued callback from both handlers keeps delayed
        // capture or focus work from running while paused.
        fotoapparat?.stop()
        postHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)

        // Both flags drop together so the view model sees the camera as fully stopped, not merely
        // paused.
        gallazaMainViewModel.setCameraStarted(false)
        gallazaMainViewModel.setCameraResumed(false)
        LoggingHelper.logLifecycleInfo("onPauseDocumentCameraSession")
    }

    override fun onStart() {
        super.onStart()

        // Fotoapparat is switched off before the flow starts; with no camera permission nothing
        // restarts it here.
        enableFotoapparat(false)

        if (cameraPermissionGranted) {
            startCameraFlow()
        }

        LoggingHelper.logLifecycleInfo("onStartDocumentCameraSession")
    }

    override fun onDestroy() {
        super.onDestroy()

        LoggingHelper.logLifecycleInfo("onDestroyDocumentCameraSession")
        pickerDialog?.dismiss()
        // Sent through the result store with the session token so the destruction shows up in the
        // camera-session log stream.
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onDestroy - ",
            gallazaMainViewModel.gallazaSettings.token
        )
    }

    /**
     * Both dialog actions dismiss the chooser before starting the picker, so it does not remain on
     * screen behind the picker activity.
     */
    private val pickImageAction: (DialogInterface, Int) -> Unit = { dialog, _ ->
        dialog.dismiss()
        launchImagePicker()
    }

    private val pickPdfAction: (DialogInterface, Int) -> Unit = { dialog, _ ->
        dialog.dismiss()
        launchPdfPicker()
    }

    override fun releaseResources() {
        viewCache?.clear()
    }

    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    /**
     * The session is marked active before the instruction panel is built, and the panel needs
     * viewLifecycleOwner, which exists only from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gallazaMainViewModel.setCameraSessionActive(true)
        attachCameraController(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = (
            inflater
                .inflate(
                    R.layout.gallaza_fragment_document_camera_preview_session_v2,
                    container,
                    false
                )
        )

        // setupViews runs before the view is returned, so every lateinit view field is set before
        // onActivityCreated touches it.
        rootView!!.run {
            this@DocumentCameraSessionFragmentV2.setupViews(this)
        }

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Click handlers are attached before the observers start, so a button that an observer
        // enables already has its handler.
        frameProcessor = PhotoFrameProcessor(activity)
        setupCaptureButtons()

        // The settings are read only when the controller holds some; otherwise the layout's
        // default fonts stay.
        if (GallazaController.getInstance().settings != null)
            with(GallazaController.getInstance().settings) {
                applyTypeface(
                    this.customRegularFont,
                    this.customBoldTypeFace
                )
            }

        setupFlashButton()

        observeButtonStates()
        observeCurrentStep()
        observeViewModel()
    }

    private fun applyTypeface(regularFont: Typeface?, boldFont: Typeface?) {
        // Only the bold face is used; with no bold face nothing changes, even when a regular face
        // is given.
        if (boldFont == null) return
        titleView?.typeface = boldFont
        backTextViewDefault.typeface = boldFont
    }

    /**
     * Resolves the colour resource against the view's own context and applies it as a
     * single-colour tint for every state.
     */
    private fun setIconTint(imageView: ImageView, colorRes: Int) {
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
        )
    }

    private fun setupFlashButton() {
        // isTrackingEnabled was set in setupViews during onCreateView, so by this point it already
        // reflects the CameraX decision.
        switchLensButton?.visibility =
            if (cameraSessionViewModel.isTrackingEnabled) View.VISIBLE else View.GONE

        titleView?.visibility = View.VISIBLE

        gallazaMainViewModel.placeholderVisibleLiveData.observe(viewLifecycleOwner) { visible: Boolean? ->
            if (visible != null) {
                // A null value leaves the placeholder as it is; false makes it INVISIBLE rather
                // than GONE, so it keeps its space in the layout.
                imageView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun observeButtonStates() {
        // Each emitted state sets the photo button's background, icon tint and enabled flag
        // together; a null state changes nothing.
        gallazaMainViewModel.cameraStateLiveData.observe(viewLifecycleOwner) { state: CameraSessionButtonState? ->
            if (state == null) return@observe
            Log.d("buttonsStatesession", state.toString())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The background tint is set only on Lollipop and later; on older versions only
                // the colour filter and enabled flag change.
                val colorRes = if (state.isUnfocused())
                    R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonUnFocusedBackgroundColor
                else
                    R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonFocusedBackgroundColor

                takePhotoFabV2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context!!, colorRes))
            }

            val tintRes = if (state.isUnfocused())
                R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonUnFocusedTintColor
            else
                R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonFocusedTintColor

            setIconTint(this.takePhotoFabIconV2, tintRes)
            takePhotoFabV2.setColorFilter(ContextCompat.getColor(context!!, tintRes))
            // The button is enabled only while the state is unfocused; once focused it rejects
            // taps until a new state arrives, which stops repeated captures.
            takePhotoFabV2.isEnabled = state.isUnfocused()
        }

        gallazaMainViewModel.uploadButtonEnabledLiveData.observe(viewLifecycleOwner) { canUpload: Boolean? ->
            if (canUpload != null) {
                // A null value leaves the upload button's enabled state as it was.
                uploadImageButtonV2.isEnabled = canUpload
            }
        }
    }

    private fun observeCurrentStep() {
        val vm = gallazaMainViewModel

        // Runs on every step change, so all step-dependent views and the flags cameraReady,
        // flashEnabled and previewEnabled are reset from the new model each time.
        val observer = Observer<CurrentStepUIViewModel> { stepModel ->
            if (stepModel == null) return@Observer

            instructionViewModel.currentInstruction = stepModel.instructionEnum

            // Order matters here: the default description is set first, an additional step then
            // replaces it with its full description, and a session information title, when
            // present, replaces that in turn with its first entry.
            setInformationText()
            updateStepTitle(stepModel.cameraSessionTitleV2)

            setAspectRatio(stepModel.documentCameraFrameRatio)

            // Only sets waitingCapture; it is never cleared here, so a later step that does not
            // wait leaves it true.
            if (vm.shouldWaitForCapture()) {
                waitingCapture = true
            }

            // The panel shows for a step that has instructions, as the partner's settings give them.
            instructionView.setInstructionsState(
                stepModel.instructionEnum != InstructionEnum.INSTRUCTION_NOT_NEEDED,
                stepModel.shouldShowUploadButton
            )

            instructionView.applyInstructionStyle(titleView)
            stepModel.sessionInformationTitle?.let { titleView?.setText(it[0]) }
            // cameraReady and flashEnabled take the additional step's PDF and picture upload
            // permissions; onUploadClicked reads them to pick a picker.
            previewEnabled = stepModel.isRectangleVisibleInCamera
            cameraReady = stepModel.canUploadPDFAdditionalStep
            flashEnabled = stepModel.canUploadPictureAdditionalStep
            updateCurrentStep(stepModel)
            // Called on every step, so the back listeners are set again each time;
            // setOnClickListener replaces the earlier one rather than adding another.
            setupCameraSwitch()

        }

        vm.currentStepLiveData.observe(viewLifecycleOwner, observer)
    }

    private fun updateStepTitle(titleVm: IdentificationStepTextViewModel) {
        // Defined steps resolve their title resource, undefined steps show the preformatted custom
        // title, and additional steps also put their full description into the description view.
        when (titleVm) {
            is IdentificationStepTextViewModelStepIsDefined -> {
                val title = resources.getString(titleVm.resTitle)
                documentTitleV2.text = title
            }

            is IdentificationStepTextViewModelStepIsNotDefined -> {
                documentTitleV2.text = titleVm.customFormattedUnknownStepTitle
            }

            is IdentificationAdditionalStepTextViewModelStepIsDefined -> {
                documentTitleV2.setText(titleVm.resTitle)
                titleView?.text = titleVm.resDescriptionFullPart
            }
        }
    }

    private fun updateCurrentStep(stepModel: CurrentStepUIViewModel) {
        // Returns early when detached, leaving the previous visibility in place.
        if (activity == null) return

        if (stepModel.shouldShowUploadButton) {
            uploadImageButtonV2.visibility = View.VISIBLE
        } else {
            uploadImageButtonV2.visibility = View.GONE
        }

        // The frame child and the cropping placeholder switch together, and INVISIBLE keeps their
        // layout space so the preview does not jump between steps.
        if (stepModel.isRectangleVisibleInCamera) {
            childView?.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
        } else {
            childView?.visibility = View.INVISIBLE
            imageView.visibility = View.INVISIBLE
        }

    }

    private fun setupViews(rootView: View) {
        // CameraX tracking turns on only for Lollipop or later on a device the view model counts
        // as a mobile app device; then the CameraX finder is shown and the older camera view is
        // hidden further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cameraSessionViewModel.isMobileAppDevice()) {
            cameraSessionViewModel.isTrackingEnabled = true
            viewFinder = rootView.findViewById(R.id.camerax_view_finder)
            viewFinder?.visibility = View.VISIBLE
            resultStore?.reportError(
                GallazaLoggingTypeEnum.CAMERALOG.tag,
                "camerax_doc_enabled",
                gallazaMainViewModel.gallazaSettings.token
            )
        }

        switchLensButton = rootView.findViewById(R.id.gallaza_imageview_camera_preview_switch_lens)

        overlayImageView = rootView.findViewById(R.id.gallaza_imageview_camera_preview_session_toggle_flash)
        rootView.findViewById<View>(R.id.gallaza_view_camera_preview_session_bottom_action_buttons)

        gallazaMainRootAppBarV2 = rootView.findViewById(R.id.gallaza_appbarlayout_common)
        // Brought to the front so the app bar draws above the camera preview.
        gallazaMainRootAppBarV2.bringToFront()

        uploadImageButtonV2 =
            rootView.findViewById(R.id.gallaza_imageview_camera_preview_session_upload_photo)
        takePhotoFabV2 = rootView.findViewById(R.id.gallaza_fab_camera_preview_session_take_photo)

        takePhotoFabIconV2 =
            rootView.findViewById(R.id.gallaza_imageview_camera_preview_session_take_photo_icon)

        rootView.findViewById<AppCompatImageView>(R.id.gallaza_imageview_camera_preview_session_take_photo_icon)

        documentTitleV2 =
            rootView.findViewById(R.id.gallaza_textview_camera_session_instructions_information_title)

        // default titles
        backImageDefault = rootView.findViewById(R.id.gallaza_imageview_common_back_button)
        backTextViewDefault = rootView.findViewById(R.id.gallaza_textview_camera_session_back_title)
        cameraView = rootView.findViewById(R.id.gallaza_cameraview_document_camera_preview_session)
        focusView = rootView.findViewById(R.id.gallaza_focusview_document_camera_preview_session)
        imageView = rootView.findViewById(R.id.gallaza_imageview_camera_preview_session_placeholder_for_cropping)
        overlayLayout = rootView.findViewById(R.id.gallaza_relativelayout_document_camera_preview_session_customviewholder)
        // A negative margin, used by the base class.
        marginDp = -2
        titleView = rootView.findViewById(R.id.gallaza_textview_camera_session_instructions_information_description)
        // The overlay holder is always shown; onDestroyView later empties it and drops the
        // reference.
        overlayLayout!!.visibility = View.VISIBLE

        if (cameraSessionViewModel.isTrackingEnabled) {
            cameraView!!.visibility = View.GONE
        }
    }

    private fun setInformationText() {
        titleView?.setText(getString(R.string.gallaza_document_camera_preview_session_view_information_description_v2))
    }

    private fun attachCameraController(rootView: View) {
        // The panel gets the placeholder, the child view and the back image, so it can change the
        // same views this fragment toggles in updateCurrentStep.
        instructionView =
            InstructionsPanel(
                childFragmentManager = childFragmentManager,
                gallazaMainViewModel = gallazaMainViewModel,
                view = rootView,
                viewLifecycleOwner = viewLifecycleOwner,
                context = requireContext(),
                headerImage = imageView,
                actionButton = null,
                footerView = childView,
                backImageDefault = backImageDefault,
                instructionViewModel = instructionViewModel
            )
    }

    private fun setupCameraSwitch() {
        backTextViewDefault.setOnClickListener {
            closeMainActivity()
        }

        backImageDefault.setOnClickListener {
            closeMainActivity()
        }

        switchLensButton?.setOnSingleClick {
            // Taps do nothing unless CameraX tracking is on, since only that path knows
            // cameraLens.
            if (cameraSessionViewModel.isTrackingEnabled) {
                // Any lens value other than front becomes front, so the first tap moves front to
                // back and then alternates; each switch is logged and the use cases are rebound so
                // the new lens takes effect.
                if (cameraLens == CameraSelector.LENS_FACING_FRONT) {
                    cameraLens = CameraSelector.LENS_FACING_BACK
                    resultStore?.reportError(
                        GallazaLoggingTypeEnum.CAMERALOG.tag,
                        "cameraX switched to back",
                        gallazaMainViewModel.gallazaSettings.token
                    )
                } else {
                    cameraLens = CameraSelector.LENS_FACING_FRONT
                    resultStore?.reportError(
                        GallazaLoggingTypeEnum.CAMERALOG.tag,
                        "cameraX switched to front",
                        gallazaMainViewModel.gallazaSettings.token
                    )
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    bindCameraUseCases()
                }
            }
        }
    }

    private fun showUploadDialog() {
        // The PDF action is passed before the image action, matching the order of the PDF and
        // image button titles.
        val dialog = AlertDialogBuilder.build(
            requireContext(),
            R.string.gallaza_document_camera_preview_session_view_details_upload_file_type_alert_title_v2_default,
            R.string.gallaza_document_camera_preview_session_view_details_upload_file_type_alert_description_v2_default,
            R.string.gallaza_document_camera_preview_session_view_details_upload_pdf_file_type_alert_title_v2_default,
            R.string.gallaza_document_camera_preview_session_view_details_upload_image_file_type_alert_title_v2_default,
            pickPdfAction,
            pickImageAction
        )

        pickerDialog = AlertDialogFactory.create(dialog)
        pickerDialog?.show()
    }

    private fun setupCaptureButtons() {
        takePhotoFabV2.setOnSingleClick {
            applyFocusedStyle()
        }

        uploadImageButtonV2.setOnSingleClick {
            // Queued work is dropped first so no pending capture step runs after the session is
            // handed over to the file picker.
            postHandler.removeCallbacksAndMessages(null)

            activity?.run {
                gallazaMainViewModel.setCameraSessionActive(false)
                gallazaMainViewModel.setFileUploadStarted(true)
                (activity as GallazaMainActivity).setCameraSessionEnabled(false)
                onUploadClicked()
            }
        }

        overlayImageView?.setOnSingleClick {
            toggleTorch()
        }
    }

    private fun onUploadClicked() {
        // A worked case: on an additional step with cameraReady true, flashEnabled true shows the
        // chooser, flashEnabled false opens the PDF picker directly, and every other combination,
        // including any non-additional step, opens the image picker.
        if (gallazaMainViewModel.combinedStepLiveData.value is CombinedStep.Additional && cameraReady && flashEnabled) {
            showUploadDialog()
        } else if (gallazaMainViewModel.combinedStepLiveData.value is CombinedStep.Additional && cameraReady && !flashEnabled) {
            launchPdfPicker()
        } else {
            launchImagePicker()
        }
    }

    private fun applyFocusedStyle() {
        // Sets the focused tint straight away on tap, ahead of the next button state the observer
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setIconTint(
                takePhotoFabIconV2,
                R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonFocusedTintColor
            )
            takePhotoFabV2.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    getContext()!!,
                    R.color.gallazaDocumentCameraPreviewSessionTakePhotoButtonFocusedBackgroundColor
                )
            )
        }

        // Capture starts only while the fragment is attached to an activity.
        activity?.run {
            startFotoapparatCapture()
        }
    }

    private fun closeMainActivity() {
        // The back event is logged with the current step's name before routing, so it is recorded
        // whichever branch runs.
        gallazaMainViewModel
            .getDocScanningRepositoryHolder()
            ?.reportError(
                GallazaLoggingTypeEnum.CAMERASESSION.tag,
                "onBackPressed - " + currentStep.name,
                gallazaMainViewModel.gallazaSettings.token
            )

        when (gallazaMainViewModel.getCameraSessionBackActionUseCase().backAction) {
            HandleBackActionFromCameraSessionEnum.CloseSDK -> {
                (activity as GallazaMainActivity).closeSdk()
            }

            HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection -> {
                gallazaMainViewModel.navigateToProviderSelectionEvent.value = Event<Boolean>(true)
            }

            else -> {
                // Any other back action hands control back to the host listener, which must have
                // been attached in onAttach.
                listener!!.onPreviewStateChanged(true)
            }
        }
    }

    /**
     * Tracks the torch state on its own, apart from flashEnabled, which the step observer
     * overwrites.
     */
    private var flashEnabled2 = false
    private fun toggleTorch() {
        if (!flashEnabled2) {
            flashEnabled2 = true
            // Both camera paths are updated and whichever one is missing is skipped by the
            // null-safe call, so the torch follows the camera in use.
            fotoapparat?.updateConfiguration(
                UpdateConfiguration(
                    flashMode = torch()
                )
            )

            cameraControl?.enableTorch(true)
            resultStore?.reportError(
                GallazaLoggingTypeEnum.CAMERALOG.tag,
                "camera flash enabled",
                gallazaMainViewModel.gallazaSettings.token
            )
        } else {
            flashEnabled2 = false
            fotoapparat?.updateConfiguration(
                UpdateConfiguration(
                    flashMode = off()
                )
            )
            cameraControl?.enableTorch(false)
            resultStore?.reportError(
                GallazaLoggingTypeEnum.CAMERALOG.tag,
                "camera flash disabled",
                gallazaMainViewModel.gallazaSettings.token
            )
        }
    }

    private fun launchImagePicker() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            // The picker is started from the activity, so the result and its request code go to
            // the activity rather than to this fragment.
            activity?.startActivityForResult(it, 103)
        }
    }

    private fun launchPdfPicker() {
        // Both the type and EXTRA_MIME_TYPES name PDF, so providers that read either one filter to
        // PDFs.
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
            .also { intent ->
                activity?.startActivityForResult(intent, 104)
            }
    }

    override fun onDetach() {
        super.onDetach()

        if (listener != null) {
            listener = null
        }
    }

    override fun onDestroyView() {
        LoggingHelper.onDestroyView(DocumentCameraSessionFragmentV2::class.java.simpleName)

        // The pre-draw listener is removed from the tree before the reference is cleared, so the
        // tree does not keep calling into this fragment. The root is already detached here, so
        // the window's observer, which every view of the window shares, is the one that holds it.
        if (preDrawListener != null) {
            val observer = requireActivity().window.decorView.viewTreeObserver
            observer?.removeOnPreDrawListener(preDrawListener)
        }
        preDrawListener = null
        handler.removeCallbacksAndMessages(null)

        super.onDestroyView()
        instructionView.release()

        focusView = null
        cameraView = null

        fotoapparat = null
        releaseCamera()

        (activity as GallazaMainActivity).setSupportActionBar(null)

        if (overlayLayout != null) {
            var currentIndex = 0
            // The index moves only past null children, so each removal shifts the next child to
            // the same index; with three children, position 0 is removed three times until
            // childCount is 0.
            while (currentIndex < overlayLayout!!.childCount) {
                if (overlayLayout!!.getChildAt(currentIndex) != null) {
                    overlayLayout!!.removeViewAt(currentIndex)
                } else {
                    ++currentIndex
                }
            }

            overlayLayout = null
        }

        // Called last, after all view references have been dropped.
        releaseResources()
    }
}
