/*
 * A fragment that shows the result of a document capture, either a photo or a PDF, and lets the
 * user retake it, continue, or leave the camera session. onCreateView inflates the layout and
 * binds every view. onViewCreated then creates the DocumentAnalysisDialog listener, styles the
 * buttons, wires the clicks and starts the observers. Camera events arrive through
 * selectedCountryLiveData. A loading event shows the spinner. A success event reaches
 * onCameraStateChanged after 200 ms, which hands off to showCapturedPhoto, fitPhotoToWidth or
 * showPdfResult. The rectangle flag, set by the step observer, and the inherited capturedBitmap
 * and capturedUri are the state that these paths share.
 */
package app.back.mapping

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.gallaza.ui.documentanalysis.DocumentAnalysisDialog
import app.locale.mapping.setVisibleAnimated
import app.ui.animation.ViewAnimator
import app.ui.view.addViewObserver
import app.ui.view.setOnSingleClick
import com.github.ybq.android.spinkit.SpinKitView
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.camerasession.domain.model.event.CameraSessionEvent
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.PhotoResultDetailsCardTitlesViewModel
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R

class DocumentPhotoResultFragmentV2 : DocumentPhotoResultFragment() {

    /**
     * The callback is created enabled, so each back press it receives goes to closeMainActivity,
     * the same path as the two back views.
     */
    override fun getBackPressCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Starts as true and is replaced each time the current step emits. When it is true and no
     * upload is processing, a captured photo is sized to its camera rectangle. Otherwise it is
     * scaled to the fragment width.
     */
    private var rectangleVisibleInCamera: Boolean = true

    private lateinit var documentCardViewV2: CardView
    private lateinit var documentPhotoImageViewV2: ImageView
    private lateinit var retakeButtonTextViewV2: TextView
    private lateinit var spinKit: SpinKitView
    private lateinit var contentHolder: ConstraintLayout
    private lateinit var resultDetailsCardTitle: TextView
    private lateinit var resultDetailsCardTitleSecond: TextView
    private lateinit var resultDetailsCard: CardView
    private lateinit var gallazaWaterMark: CardView
    private lateinit var resultTitle: TextView

    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            closeMainActivity()
        }
    }

    /**
     * A null typeface leaves the defaults in place. The retake view is only styled when it is
     * actually a Button, because the safe cast skips any other view type.
     */
    private fun applyTypeface(typeface: Typeface?) {
        if (typeface == null) return
        backTextView.typeface = typeface
        nextButton.typeface = typeface
        (retakeButton as? Button)?.typeface = typeface
    }


    /**
     * Returns early while the fragment has no activity. Only the bold typeface from the settings
     * is used.
     */
    private fun applyCustomTypeface(settings: GallazaSettings) {
        activity ?: return
        applyTypeface(settings.customBoldTypeFace)

    }

    /**
     * The image takes the size of the detected rectangle. For example, left 40 and right 1040 give
     * a width of 1000. The spinner is then hidden and the content fades in.
     */
    private fun showCapturedPhoto(result: CameraSessionResult.CameraSessionImageResultSize) {
        documentPhotoImageViewV2.setImageBitmap(capturedBitmap)
        val rect = result.rectangleCoordinates
        documentPhotoImageViewV2.layoutParams = documentPhotoImageViewV2.layoutParams?.apply {
            width = rect.right - rect.left
            height = rect.bottom - rect.top
        }
        documentCardViewV2.setCardBackgroundColor(Color.TRANSPARENT)
        gallazaMainViewModel.showCameraLoading()
        spinKit.visibility = View.INVISIBLE
        contentHolder.setVisibleAnimated()
    }

    /**
     * Result types other than an image or a PDF are ignored. After a PDF, capturedBitmap is null
     * and capturedUri is set. After an image, it is the other way round, so at most one of the two
     * is set.
     */
    private fun onCameraStateChanged(result: CameraSessionResult) {
        if (result !is CameraSessionResult.CameraSessionImageResultSize) {
            if (result is CameraSessionResult.CameraSessionPdfResult) {
                capturedBitmap = null
                resultDetailsCardTitle.setText(R.string.gallaza_document_camera_results_view_details_pdf_title_v2_default)
                capturedUri = result.uri
                showPdfResult(result.uri)
            }
            return
        }
        capturedUri = null
        capturedBitmap = result.documentImage
        // The processing flag comes from whether the image was already uploaded. It is read just
        // below, and again when Next passes it to submitDocumentPhoto.
        setProcessing(result.isImageUploaded)

        // The photo is shown at its rectangle size only when the camera showed a rectangle and
        // nothing is processing. Every other case falls back to 70% of the fragment width.
        if (rectangleVisibleInCamera && !isProcessing()) {
            showCapturedPhoto(result)
        } else {
            fitPhotoToWidth()
        }
    }

    /**
     * A null first title leaves the layout's text unchanged. A missing second title hides the
     * whole second card, and INVISIBLE keeps the card's space in the layout.
     */
    private fun applyCardTitles(model: PhotoResultDetailsCardTitlesViewModel) {
        model.photoResultCardTitle?.let { resultDetailsCardTitle.text = resources.getString(it) }

        if (model.photoResultCardTitleSecond != null) {
            resultDetailsCardTitleSecond.text = resources.getString(model.photoResultCardTitleSecond!!)
        } else {
            resultDetailsCard.visibility = View.INVISIBLE
        }
    }

    /**
     * The result shows the file name of the URI and a generic PDF icon instead of a preview. The
     * icon's height is fixed at 700 pixels, since layout params are in pixels.
     */
    private fun showPdfResult(uri: Uri) {
        resultTitle.text = ViewUtils.getFileName(uri, requireContext())
        documentPhotoImageViewV2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gallaza_ic_pdf_icon))
        documentPhotoImageViewV2.layoutParams = documentPhotoImageViewV2.layoutParams?.apply {
            height = 700
        }
        documentCardViewV2.cardElevation = 0f
        documentCardViewV2.setCardBackgroundColor(Color.TRANSPARENT)
        gallazaMainViewModel.showCameraLoading()
        spinKit.visibility = View.INVISIBLE
        contentHolder.setVisibleAnimated()
    }

    /**
     * Runs on the freshly inflated root before onViewCreated, so every lateinit view is set before
     * any listener or observer touches it. It also fills the inherited back, next and retake
     * views.
     */
    private fun bindViews(view: View) {
        view.findViewById<SpinKitView>(R.id.gallaza_spinkitview_photo_result_loading_photo).apply {
            spinKit = this
        }
        view.findViewById<ImageView>(R.id.gallaza_imageview_document_photo_result_image).apply {
            documentPhotoImageViewV2 = this
        }
        view.findViewById<CardView>(R.id.gallaza_cardview_photo_result).apply {
            documentCardViewV2 = this
        }
        view.findViewById<TextView>(R.id.gallaza_textview_photo_result_retake_button_title).apply {
            retakeButtonTextViewV2 = this
        }
        backImage = view.findViewById(R.id.gallaza_imageview_common_back_button)
        backTextView = view.findViewById(R.id.gallaza_textview_camera_session_back_title)
        nextButton = view.findViewById(R.id.gallaza_button_photo_result_next_step)
        retakeButton = view.findViewById(R.id.gallaza_imageview_photo_result_retake_photo)
        contentHolder = view.findViewById<ConstraintLayout>(R.id.gallaza_constraintlayout_photo_result_viewholder_without_buttons).apply {
            contentHolder = this
        }
        spinKit = view.findViewById<SpinKitView>(R.id.gallaza_spinkitview_photo_result_loading_photo).apply {
            spinKit = this
        }
        resultDetailsCardTitle = view.findViewById<TextView>(R.id.gallaza_textview_photo_result_question_1_title).apply {
            resultDetailsCardTitle = this
        }
        resultDetailsCardTitleSecond = view.findViewById<TextView>(R.id.gallaza_textview_photo_result_question_2_title).apply {
            resultDetailsCardTitleSecond = this
        }
        resultDetailsCard = view.findViewById<CardView>(R.id.gallaza_cardview_photo_result_question_2).apply {
            resultDetailsCard = this
        }
        gallazaWaterMark = view.findViewById<CardView>(R.id.gallaza_cardview_photo_result_powered_by_gallaza_container).apply {
            gallazaWaterMark = this
        }
        resultTitle = view.findViewById<TextView>(R.id.gallaza_document_photo_result_title).apply {
            resultTitle = this
        }
    }

    /**
     * The view is inflated without attaching it to the container. `also` binds the views and still
     * returns the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.gallaza_fragment_document_photo_result_with_questions_v2, container, false
    ).also(::bindViews)

    /**
     * This must run before observeViewModel, which dereferences the listener with `!!`.
     */
    private fun initPresenter(view: View) {
        listener = DocumentAnalysisDialog(gallazaMainViewModel, view, layoutInflater, viewLifecycleOwner, requireContext())
    }

    /**
     * The step is logged only when a repository holder exists. The configured back action then
     * decides the route. NavigateToProviderSelection posts a one-shot Event(true), CloseSDK closes
     * the SDK, and any other value navigates back. Both activity casts throw if the host is not a
     * GallazaMainActivity.
     */
    private fun closeMainActivity() {
        (gallazaMainViewModel.getDocScanningRepositoryHolder())?.apply {
            reportError(
                GallazaLoggingTypeEnum.CAMERASESSION.tag,
                "onBackPressedResult - ${currentStep.name}", gallazaMainViewModel.gallazaSettings.token
            )
        }
        when (gallazaMainViewModel.getCameraSessionBackActionUseCase().backAction) {
            HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection -> {
                gallazaMainViewModel.providerSelectionLiveData.value = Event(true)
            }
            HandleBackActionFromCameraSessionEnum.CloseSDK -> {
                (activity as GallazaMainActivity).closeSdk()
            }
            else -> {
                (activity as GallazaMainActivity).navigateBackFromCameraSession()
            }
        }
    }

    /**
     * Resets capture state on the view model, asks for a retake and drops the held bitmap. The
     * image view's drawing cache bitmap is recycled only if it exists and is not already recycled.
     */
    private fun retakePhoto() {
        sessionLogger?.apply {
            reportError(
                GallazaLoggingTypeEnum.CAMERASESSION.tag,
                "retakeButtonPressed - ${currentStep.name}", gallazaMainViewModel.gallazaSettings.token
            )
        }
        gallazaMainViewModel.setCapturing(isCapturing = false)
        gallazaMainViewModel.setRetakeRequested(true)
        gallazaMainViewModel.retakeLiveData.setValue(false)
        capturedBitmap = null
        documentPhotoImageViewV2.drawingCache?.let { bmp ->
            if (!bmp.isRecycled) bmp.recycle()
        }
    }

    /**
     * Null events and event types other than loading and success are ignored. A loading event
     * hides the content and shows the spinner.
     */
    private fun observeCameraEvents() {
        gallazaMainViewModel.selectedCountryLiveData.observe(viewLifecycleOwner) { event: CameraSessionEvent<CameraSessionResult>? ->
            event ?: return@observe
            if (event is CameraSessionEvent.LoadingState) {
                spinKit.visibility = View.VISIBLE
                contentHolder.visibility = View.INVISIBLE
            } else if (event is CameraSessionEvent.SuccessState) {
                // The success result is applied 200 ms later on the thread that delivered the
                // event. If the view was destroyed in the meantime, the result is dropped instead
                // of touching stale views.
                Handler().postDelayed({
                    if (view == null) return@postDelayed
                    onCameraStateChanged(event.value)
                }, 200)
            }
        }
    }

    /**
     * The step observer stores the rectangle flag that onCameraStateChanged reads later. If a
     * success event is handled before any step arrives, the default of true is used.
     */
    private fun observeViewModel() {
        gallazaMainViewModel.getCurrentStepLiveData().observe(viewLifecycleOwner) { model ->
            rectangleVisibleInCamera = model.isRectangleVisibleInCamera
            applyCardTitles(model.photoResultDetailsCardTitles)
        }

        observeButtonState()
        observeCameraEvents()
        listener!!.observeState()
    }

    private fun hideWaterMark() {
        // INVISIBLE hides the watermark card but keeps its space in the layout.
        gallazaWaterMark.visibility = View.INVISIBLE
    }

    private fun fitPhotoToWidth() {
        documentPhotoImageViewV2.setImageBitmap(capturedBitmap)

        // Once laid out, the photo takes 70% of the fragment's width
        documentPhotoImageViewV2.addViewObserver {
            // The width is read inside the observer because the root has no width before layout.
            // For example, a root 1080 pixels wide gives 756. The height is left as it was.
            val newWidth = view?.width?.toDouble()?.times(0.7)

            documentPhotoImageViewV2.layoutParams =
                documentPhotoImageViewV2.layoutParams.apply { width = newWidth!!.toInt() }
            documentCardViewV2.setCardBackgroundColor(Color.TRANSPARENT)
            gallazaMainViewModel.showCameraLoading()
            spinKit.visibility = View.INVISIBLE
            contentHolder.setVisibleAnimated()
        }
    }

    /**
     * Both back views share the back-press path.
     */
    private fun setupClickListeners() {
        backTextView.setOnClickListener { closeMainActivity() }
        backImage.setOnClickListener { closeMainActivity() }
        retakeButton.setOnSingleClick {
            // A null session use case counts as no skip, because the comparison is `== true`. The
            // skip flag is set before the retake request.
            if (gallazaMainViewModel.getDocumentSessionUseCase()?.shouldSkipToFaceView(gallazaMainViewModel.getCurrentDocumentType()) == true) {
                gallazaMainViewModel.setSkipToFaceView(true)
            }
            LoggingHelper.logCameraSessionEvents("retakeButton pressed documentPhotoResult")
            retakePhoto()
            gallazaMainViewModel.setAnalysisStarted(true)
        }
        // For a PDF result, capturedBitmap is null here, so a null bitmap is submitted together
        // with the current processing flag.
        nextButton.setOnSingleClick {
            gallazaMainViewModel.setContinueEnabled(true)
            submitDocumentPhoto(capturedBitmap, isProcessing())
        }
    }

    /**
     * The listener is created before observeViewModel needs it. The retake button, its label and
     * the Next button fade in over 400 ms.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter(view)
        hideWaterMark()
        applyCustomTypeface(gallazaMainViewModel.gallazaSettings)
        setupClickListeners()
        ViewAnimator.instance.fadeIn(retakeButton, null, 400L)
        ViewAnimator.instance.fadeIn(retakeButtonTextViewV2, null, 400L)
        ViewAnimator.instance.fadeIn(nextButton, null, 400L)
        observeViewModel()
        observeLivenessTrigger()
    }

    /**
     * The dialog is dismissed and released before the view is torn down. Afterwards, the support
     * action bar is cleared on the host, which must be a GallazaMainActivity.
     */
    override fun onDestroyView() {
        listener?.dismiss()
        listener = null
        super.onDestroyView()
        (activity as GallazaMainActivity).setSupportActionBar(null)
    }
}
