/*
 * Runs the document camera screen: it inflates the layout, finds the views and publishes them to
 * the base session, then watches the main view model's live data for preview visibility, button
 * state and the current capture step. Each step update sets the instruction, frame ratio, overlay
 * title and session text, then shows instructions and rebinds the back controls. Views are found
 * in onCreateView before onViewCreated builds the instructions panel and before onActivityCreated
 * starts the observers, so that order must hold. onPause stops the camera and clears pending
 * callbacks, and onDestroyView detaches listeners, releases the camera and empties the overlay.
 */
package app.camera.document

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.instructions.camera.InstructionsPanel
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.FotoapparatLibrary
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.PhotoFrameProcessor
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationAdditionalStepTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModel
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R
import io.fotoapparat.result.BitmapPhoto
import java.io.IOException

/**
 * Camera session for scanning ID/Passport.
 */
class DocumentCameraSessionFragment : DocumentCameraSession() {

    /**
     * Overlay heading above the document frame; null until setupViews runs, and every write to it
     * goes through a safe call.
     */
    private var documentOverlayTitle: TextView? = null
    /**
     * Capture button; its enabled state follows cameraStateLiveData, and a click starts document
     * capture.
     */
    private var takePictureButton: AppCompatImageButton? = null

    /**
     * Wraps the whole message in one span from index 0 to its length, so the colour covers every
     * character; exclusive-exclusive means text inserted at either edge later does not take the
     * colour.
     */
    private fun buildColoredSpan(span: ForegroundColorSpan, message: String): SpannableString {
        val text = SpannableString(message)
        text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
    /**
     * Builds a three-part sentence: the part-0 string, the country name padded with a space on
     * each side, then the part-2 string. For country "Spain" the text is part0 + " Spain " +
     * part2.
     */
    private fun buildSessionMessage(countryName: String): SpannableStringBuilder {
        val message = SpannableStringBuilder()

        val part1: SpannableString
        var part3: SpannableString

        // With no host activity the colours cannot be resolved, so an empty builder is returned.
        if (activity == null) {
            message.append("")
        }
        else {
            // With a known document type all three parts use the instruction text colour;
            // otherwise they alternate black, white, black so the country stands out.
            if ((gallazaMainViewModel.currentDocumentType != null)) {
                part1 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor
                        )
                    ),
                    resources.getString(R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default)
                )
                message.append(part1)
                // part3 is reused: it first holds the country segment and is then reassigned to
                // the closing segment.
                part3 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor
                        )
                    ), " $countryName "
                )
                message.append(part3)
                part3 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor
                        )
                    ),
                    resources.getString(R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default)
                )
                message.append(part3)
            }
            else {
                part1 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaBlack
                        )
                    ),
                    resources.getString(R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default)
                )
                message.append(part1)
                part3 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaWhite
                        )
                    ), " $countryName "
                )
                message.append(part3)
                part3 = buildColoredSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaBlack
                        )
                    ),
                    resources.getString(R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default)
                )
                message.append(part3)
            }
        }
        return message
    }

    /**
     * Applies only the bold face to the overlay title, session title and back label; with no bold
     * face nothing changes.
     */
    private fun applyTypeface(customRegularFont:Typeface?,customBoldFont:Typeface?){
        if (customBoldFont==null){
            return
        }

        documentOverlayTitle?.typeface = customBoldFont
        titleView?.typeface = customBoldFont
        backTextViewDefault?.typeface = customBoldFont
    }


    override fun onStart() {
        super.onStart()

        // The Fotoapparat flag is cleared on every start, before the camera flow may begin.
        enableFotoapparat(false)

        // The camera flow starts only once permission is known to be granted; otherwise onStart
        // only logs.
        if (cameraPermissionGranted) {
            startCameraFlow()
        }

        LoggingHelper.logLifecycleInfo("onStartDocumentCameraSession")
    }

    override fun onStop() {
        super.onStop()
        LoggingHelper.logLifecycleInfo("onStopDocumentCameraSession")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host only when it implements Listener; any other host
        // leaves the field as it was.
        if (context is DocumentCameraSession.Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        if (listener != null) {
            listener = null
        }
    }



    /**
     * Chooses the overlay heading in order of precedence: a step-defined title resource, then an
     * explicit string in the pair, then the pair's resource id. That last one can be overridden by
     * an optional string the app defines by name.
     */
    private fun setOverlayTitle(
        stepTitles: Pair<Int, String?>,
        textViewModel: IdentificationStepTextViewModel
    ) {
        if (documentOverlayTitle == null) {
            return
        }

        // A step-defined view model wins outright, so the pair is ignored for it.
        if (textViewModel is IdentificationAdditionalStepTextViewModelStepIsDefined) {
            documentOverlayTitle?.setText(textViewModel.resTitle)
            return
        }

        if (stepTitles.second != null) {
            documentOverlayTitle?.text = stepTitles.second
        } else {
            // The default title is set first; each check below compares against one fixed id, so
            // at most one override applies.
            documentOverlayTitle?.setText(resources.getString(stepTitles.first))

            if (stepTitles.first == R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_passport_front) {
                // getIdentifier returns 0 when the app package has no string of that name, and
                // then the default title stays.
                val overlayPassportTitleId = resources.getIdentifier("gallaza_overlay_title_passport", "string", context!!.packageName)
                if (overlayPassportTitleId != 0) {
                    documentOverlayTitle?.setText(resources.getString(overlayPassportTitleId))
                }
            }

            if (stepTitles.first == R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_passport_cover) {
                val overlayPassportTitleId = resources.getIdentifier("gallaza_overlay_title_passport_cover", "string", context!!.packageName)
                if (overlayPassportTitleId != 0) {
                    documentOverlayTitle?.setText(resources.getString(overlayPassportTitleId))
                }
            }

            if (stepTitles.first == R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_proof_of_address) {
                val overlayUtilityTitleId = resources.getIdentifier("gallaza_overlay_title_utility_bill", "string", context!!.packageName)
                if (overlayUtilityTitleId != 0) {
                    documentOverlayTitle?.setText(resources.getString(overlayUtilityTitleId))
                }
            }

            if (stepTitles.first == R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_default_front){
                val overlayUtilityTitleId = resources.getIdentifier("front_document_element_text", "string", context!!.packageName)
                if (overlayUtilityTitleId != 0) {
                    documentOverlayTitle?.setText(resources.getString(overlayUtilityTitleId))
                }
            }

            if (stepTitles.first == R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_default_back){
                val overlayUtilityTitleId = resources.getIdentifier("back_document_element_text", "string", context!!.packageName)
                if (overlayUtilityTitleId != 0) {
                    documentOverlayTitle?.setText(resources.getString(overlayUtilityTitleId))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
            R.layout.gallaza_document_camera_preview_session_fragment_with_instructions, container, false
        )

        setupViews(rootView!!)
        return rootView
    }

    /**
     * Looks up every view the session and the instructions panel use; onViewCreated passes several
     * of them on, so this must run first.
     */
    private fun setupViews(view: View) {
        // CameraX initialization
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cameraSessionViewModel.isMobileAppDevice()) {
            // Tracking is switched on here, before the check at the end that hides the other
            // camera view.
            cameraSessionViewModel.isTrackingEnabled = true

            viewFinder = view.findViewById(R.id.camerax_view_finder)
            viewFinder?.visibility = View.VISIBLE

            // Logs through reportError that the CameraX path was taken, tagged with the session
            // token.
            resultStore?.reportError(
                GallazaLoggingTypeEnum.CAMERALOG.tag, "camerax_doc_enabled", gallazaMainViewModel.gallazaSettings.token
            )

        }

        documentOverlayTitle = view.findViewById(R.id.document_overlay_title)
        takePictureButton = view.findViewById(R.id.takePictureButton)
        backImageDefault = view.findViewById(R.id.backImage)
        backTextViewDefault = view.findViewById(R.id.back_text_view)
        cameraView = view.findViewById(R.id.gallaza_camera_view_document_camera_preview_session)
        focusView = view.findViewById(R.id.gallaza_focus_view_document_camera_session)
        imageView = view.findViewById(R.id.imageView)
        overlayLayout = view.findViewById(R.id.custom_shapes)

        titleView = view.findViewById(R.id.camera_session_information_text_view)

        // The overlay is assumed to be in the layout; a missing view throws here.
        overlayLayout!!.visibility = View.VISIBLE

        // When tracking is on, only the CameraX viewfinder stays visible.
        if (cameraSessionViewModel.isTrackingEnabled) {
            cameraView!!.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gallazaMainViewModel.setViewCreated(true)

        // The panel is given the views found in setupViews, so those must be assigned before this
        // call.
        instructionView = InstructionsPanel(
            childFragmentManager, gallazaMainViewModel, view, viewLifecycleOwner,
            requireContext(), imageView, takePictureButton, childView,
            backImageDefault, instructionViewModel
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers registered below use viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added for a new view.
        frameProcessor = PhotoFrameProcessor(activity)

        setupTakePictureButton()

        // Typefaces are applied only when the controller has settings.
        if(GallazaController.getInstance().settings != null){
            GallazaController.getInstance().settings!!.let {
                applyTypeface(it.customRegularFont,it.customBoldTypeFace)
            }
        }

        observePreviewVisibility()
        observeButtonState()
        observeCurrentStep()
        observeViewModel()
    }

    override fun onDestroyView() {
        LoggingHelper.onDestroyView(DocumentCameraSessionFragment::class.java.simpleName)

        // The pre-draw listener and pending handler messages are cleared first, so no callback
        // runs against views that are being torn down. The root is already detached here, so the
        // listener is removed from the window's observer, which every view of the window shares.
        if (preDrawListener != null) {
            requireActivity().window.decorView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }

        preDrawListener = null

        // A null token removes every pending callback and message on the handler.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()

        instructionView?.release()

        focusView = null
        cameraView = null
        fotoapparat = null

        releaseCamera()

        (activity as GallazaMainActivity?)!!.setSupportActionBar(null)

        if (overlayLayout != null) {
            var index = 0
            // Removing a child shifts the rest down, so the index stays at 0 while children remain
            // and the loop empties the overlay from the front.
            while (index < overlayLayout!!.childCount) {
                if (overlayLayout!!.getChildAt(index) != null) {
                    overlayLayout!!.removeViewAt(index)
                } else {
                    index++
                }
            }

            overlayLayout = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        LoggingHelper.logLifecycleInfo("onDestroyDocumentCameraSession")
        // The destroy event is sent through reportError with the session token.
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onDestroy - ", gallazaMainViewModel.gallazaSettings.token
        )
    }

    override fun onPause() {
        super.onPause()

        // The camera is stopped and both handlers cleared, so no delayed capture runs while
        // paused.
        if (fotoapparat != null) {
            fotoapparat?.stop()
        }

        postHandler?.removeCallbacksAndMessages(null)
        delayHandler?.removeCallbacksAndMessages(null)

        // The view model is told that both camera and preview are inactive, so its observers see
        // the paused state.
        gallazaMainViewModel.setCameraActive(false)
        gallazaMainViewModel.setPreviewActive(false)

        LoggingHelper.logLifecycleInfo("onPauseDocumentCameraSession")
    }

    /**
     * Both titles are shown once when observing begins; after that only the image view follows the
     * live data.
     */
    private fun observePreviewVisibility() {
        titleView?.visibility = View.VISIBLE
        documentOverlayTitle?.visibility = View.VISIBLE

        gallazaMainViewModel.previewVisibilityLiveData.observe(viewLifecycleOwner, Observer { show ->
            if (show == null) {
                return@Observer
            }

            // INVISIBLE rather than GONE keeps the image view's space in the layout while it is
            // hidden.
            imageView?.visibility =
                if (show) View.VISIBLE else View.INVISIBLE

        })
    }



    /**
     * Handles any result that carries an image URI, whatever the request or result code, as a
     * photo taken by the camera.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        var selectedImage: Uri? = null
        if (data != null) {
            selectedImage = data.data
        }

        if (activity != null && selectedImage != null) {
            try {
                // Loads the full bitmap from the content resolver; a read failure raises
                // IOException, which is only printed.
                val bitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, selectedImage)

                // The gallery image is passed on with rotation 0 and the Fotoapparat library
                // marker.
                onPhotoTaken(BitmapPhoto(bitmap, 0), FotoapparatLibrary)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupTakePictureButton() {
        // A click goes to startCameraIfActive, which does nothing once the fragment has no
        // activity.
        takePictureButton?.setOnSingleClick {
            startCameraIfActive()
        }
    }

    /**
     * Called on each step update; setOnClickListener replaces the previous listener, so handlers
     * do not stack up.
     */
    private fun setClickListeners(){
        backTextViewDefault?.setOnClickListener {
            closeMainActivity()
        }

        backImageDefault?.setOnClickListener {
            closeMainActivity()
        }
    }

    private fun startCameraIfActive() {
        if (activity != null) {
            startDocumentCapture()
        }
    }

    /**
     * Logs the back action with the current step name, then reports the preview state as true to
     * the host listener.
     */
    private fun closeMainActivity() {
        resultStore?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onBackPressed - " + currentStep.name, gallazaMainViewModel.gallazaSettings.token
        )

        // Requires an attached listener; after onDetach clears it, this throws.
        listener!!.onPreviewStateChanged(true)
    }

    /**
     * With a known document type the back controls are hidden, otherwise shown. For the passport
     * instruction they are always hidden and the text moves to the with-instructions title view
     * before the base class runs.
     */
    override fun showInstructions(title: IntArray?) {
        if ((gallazaMainViewModel.currentDocumentType != null)) {
            backImageDefault?.visibility = View.GONE
            backTextViewDefault?.visibility = View.GONE
        }
        else {
            backImageDefault?.visibility = View.VISIBLE
            backTextViewDefault?.visibility = View.VISIBLE
        }

        if (instructionViewModel.currentInstruction === InstructionEnum.PASSPORT
        ) {
            waitingCapture = true
            backImageDefault?.visibility = View.GONE
            backTextViewDefault?.visibility = View.GONE
            // The plain title view is hidden and titleView is repointed, so later writes such as
            // setInstructionText and setTextColor go to the view with instructions.
            titleView = rootView!!.findViewById(R.id.camera_session_information_text_view)
            titleView?.visibility = View.GONE
            titleView = rootView!!.findViewById(R.id.camera_session_information_text_view_with_instructions)
            titleView?.visibility = View.VISIBLE

            if (title != null) {
                setInstructionText(title)
            }

            titleView?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor)
            )
        }

        super.showInstructions(title)
    }

    /**
     * Reads a two-entry array: entry 1 is a country string resource, or 0 for none. For
     * {R.string.x, 0} the text is the string at entry 0; for {R.string.x, R.string.y} it is the
     * coloured sentence built around string y, and entry 0 is not used.
     */
    private fun setInstructionText(title: IntArray) {
        if (title[1] == 0) {
            if (titleView != null) {
                titleView!!.text = resources.getString(title[0])
            }
        }
        else {
            if (titleView != null) {
                titleView!!.text = buildSessionMessage(resources.getString(title[1]))
            }
        }
    }

    private fun observeButtonState() {
        gallazaMainViewModel.cameraStateLiveData.observe(viewLifecycleOwner, Observer {
            // Null states are skipped; otherwise the button's enabled flag mirrors isEnabled.
            it ?: return@Observer

            Log.d("buttonsStatesession", it.toString())

            takePictureButton?.isEnabled = it.isEnabled
        })
    }

    private fun observeCurrentStep() {
        gallazaMainViewModel.currentStepUILiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            // The instruction is set first because showInstructions below checks it for the
            // passport case.
            instructionViewModel.currentInstruction = it.instructionEnum
            setAspectRatio(it.documentCameraFrameRatio)
            setOverlayTitle(it.overlayTitle, it.cameraSessionTitleV2)

            // When zoom face is required, titleView is swapped before the text and style are
            // applied, so both target the view with instructions.
            if (gallazaMainViewModel.isZoomFaceRequired) {
                waitingCapture = true
                titleView = rootView!!.findViewById(R.id.camera_session_information_text_view_with_instructions)
            }

            setInstructionText(it.sessionInformationTitle)
            instructionView?.setInstructionsState((gallazaMainViewModel.currentDocumentType != null), false)
            instructionView?.applyInstructionStyle(titleView)
            // The step's session title array is kept in cropBounds and then passed to
            // showInstructions as its title.
            cropBounds = it.sessionInformationTitle
            previewEnabled = it.isRectangleVisibleInCamera
            showInstructions(cropBounds)
            setClickListeners()
        })
    }
}
