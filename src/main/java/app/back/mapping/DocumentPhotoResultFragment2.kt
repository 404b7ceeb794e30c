/*
 * Shows the captured document photo inside its crop rectangle and lets the user retake it or
 * submit it. onCreateView inflates the layout and binds the views; onViewCreated then builds the
 * DocumentAnalysisDialog listener, wires the clicks, styles the views and starts observers on the
 * shared gallazaMainViewModel. Each camera success event stores the bitmap and upload flag, draws
 * the rectangle on the overlay, sizes the preview to that rectangle and calls showCameraLoading.
 * Retake clears the stored bitmap and processing state and re-arms the camera, and onDestroyView
 * dismisses and drops the listener.
 */
package app.back.mapping

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import app.gallaza.ui.documentanalysis.DocumentAnalysisDialog
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.camerasession.domain.model.event.CameraSessionEvent
import com.gallaza.gallazaSdk.camerasession.ui.model.CropRect
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult as CameraSessionResultSize
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult.CameraSessionImageResultSize
import com.gallazaSdk.R
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.extensions.livedataextensions.observeOnce
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.ui.customviews.CustomViewHolder

class DocumentPhotoResultFragment2 : DocumentPhotoResultFragment() {

    private var resultTextView: TextView? = null
    private var customShapesLayout: RelativeLayout? = null
    private lateinit var resultImageView: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initialize, which calls listener!!.observeState() and would throw if the
        // listener were still null.
        setupPresenter(view)
        setupClickListeners()

        retakeButton.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE

        // Both styling steps use views bound in onCreateView, so they depend on that callback
        // having run first.
        applyColors()
        applyFontSettings(gallazaMainViewModel.gallazaSettings)

        initialize()
        observeLivenessTrigger()
    }

    private fun setupClickListeners() {
        backTextView.setOnClickListener { onBackClicked() }
        backImage.setOnClickListener { onBackClicked() }

        retakeButton.setOnSingleClick {
            LoggingHelper.logCameraSessionEvents("retakeButton pressed documentPhotoResult")
            // The bitmap is logged and cleared before the view model is told a retake was
            // requested.
            retakeFromResult(capturedBitmap)
            gallazaMainViewModel.setRetakeRequested(true)
        }

        nextButton.setOnSingleClick {
            // The bitmap may be null if no success event has arrived yet or a retake just cleared
            // it; it is passed on as is, with the current processing flag.
            submitDocumentPhoto(capturedBitmap, isProcessing())
        }
    }

    private fun initialize() {
        observeButtonState()
        observeResultTitle()
        observeCameraResults()
        listener!!.observeState()

    }

    private fun observeResultTitle() {
        // observeOnce delivers a single value, so later title changes are not shown. A null value
        // leaves the layout's own text, and resultsInformationTitle is used as a string resource
        // id.
        gallazaMainViewModel.resultsTitleLiveData.observeOnce(viewLifecycleOwner, object : Observer<CurrentStepUIViewModel?> {
            override fun onChanged(o: CurrentStepUIViewModel?) {
                if (o != null) {
                    resultTextView?.text = resources.getString(o.resultsInformationTitle)
                }
            }
        })
    }

    private fun observeCameraResults() {
        gallazaMainViewModel.cameraSuccessEvent.observe(
            viewLifecycleOwner,
            object : Observer<CameraSessionEvent<out CameraSessionResultSize?>?> {
                override fun onChanged(cameraSessionEvent: CameraSessionEvent<out CameraSessionResultSize?>?) {
                    if (cameraSessionEvent == null) return
                    // LoadingState changes nothing here; only SuccessState updates the screen.
                    when (cameraSessionEvent) {
                        is CameraSessionEvent.LoadingState -> Unit
                        is CameraSessionEvent.SuccessState -> {
                            val imageResult = cameraSessionEvent.value
                            // The cast throws if the success value is null or a different
                            // CameraSessionResult type.
                            updateCameraResult(imageResult as CameraSessionImageResultSize)
                        }
                    }
                }
            }
        )
    }

    private fun updateCameraResult(imageResult: CameraSessionImageResultSize) {
        // Kept in the shared field so the retake and next handlers act on the latest capture.
        capturedBitmap = imageResult.documentImage
        setProcessing(imageResult.isImageUploaded)

        val currentCropRectangle = imageResult.rectangleCoordinates
        updateRectangleOverlay(currentCropRectangle)
        // Arguments map as maxX = right, minX = left, maxY = bottom and minY = top, so the preview
        // takes the rectangle's size.
        showResultImage(capturedBitmap, currentCropRectangle.right, currentCropRectangle.left, currentCropRectangle.bottom, currentCropRectangle.top)
        // Runs after the preview is in place, once per success event.
        gallazaMainViewModel.showCameraLoading()
    }

    private fun updateRectangleOverlay(rect: CropRect) {
        val overlayView = getOverlayView()
        // If the container has no child or the child is not a CustomViewHolder, no rectangle is
        // drawn, but the image is still shown.
        if (overlayView is CustomViewHolder) {
            overlayView.run {
                changeTransparentBackgroundVisibility(false)
                setValuesForRectangle(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    gallazaMainViewModel.isDesignV2FlowEnabled
                )
                // Forces a redraw so the new rectangle values appear at once.
                invalidate()
            }
        }
    }

    // The first child of the shapes container draws the crop rectangle.
    private fun getOverlayView(): View? =
        customShapesLayout?.takeIf { it.childCount > 0 }?.getChildAt(0)

    // Sizes the preview to the bounds of the crop rectangle.
    private fun showResultImage(bitmap: Bitmap?, maxX: Int, minX: Int, maxY: Int, minY: Int) {
        resultImageView.visibility = View.VISIBLE
        val params = resultImageView.layoutParams.apply {
            // No clamping is applied: left 40, right 340, top 100 and bottom 500 give a 300 by 400
            // pixel preview.
            width = maxX - minX
            height = maxY - minY
        }
        // Assigning the params back makes the view request a new layout with the new size.
        resultImageView.layoutParams = params
        resultImageView.setImageBitmap(bitmap)
    }


    private fun setupPresenter(view: View) {
        // A new dialog is built each time the view is created, and onDestroyView dismisses and
        // clears it.
        listener = DocumentAnalysisDialog(
            gallazaMainViewModel, view, layoutInflater, viewLifecycleOwner, requireContext()
        )
    }

    private fun onBackClicked() {
        // The safe call skips the report when no repository holder is set. The cast below throws
        // if the host activity is not a GallazaMainActivity.
        gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onBackPressedResult - ${currentStep.name}",
            gallazaMainViewModel.gallazaSettings.token
        )
        (activity as GallazaMainActivity).navigateBackFromResult()
    }

    private fun retakeFromResult(bitmap: Bitmap?) {
        // Logged through sessionLogger, and skipped when that is null.
        sessionLogger?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "retakeButtonPressed - ${currentStep.name}",
            gallazaMainViewModel.gallazaSettings.token
        )

        // The camera is turned off and marked ready to capture again, so the session can return to
        // a fresh capture.
        gallazaMainViewModel.setCameraActive(false)
        gallazaMainViewModel.setReadyToCapture(true)

        // Writing value directly on the LiveData is a synchronous set and must happen on the main
        // thread.
        gallazaMainViewModel.processingLiveData.value = false
        capturedBitmap = null
    }

    private fun bindViews(view: View) {
        backTextView = view.findViewById(R.id.back_text_view)
        backImage = view.findViewById(R.id.backImage)
        resultTextView = view.findViewById(R.id.document_photo_result_text_view)
        // The container is shown at bind time so its first child can draw the crop rectangle once
        // values arrive.
        customShapesLayout = view.findViewById<RelativeLayout>(R.id.custom_shapes)?.apply {
            visibility = View.VISIBLE
        }
        retakeButton = view.findViewById(R.id.recreateButton)
        nextButton = view.findViewById(R.id.nextButton)
        resultImageView = view.findViewById(R.id.gallaza_iv_document_photo_result)
    }

    private fun applyColors() {
        // Returns early when detached; the activity!! calls below depend on this check.
        if (activity == null) return

        backTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gallazaDocumentsResultsBackTextViewColor))

        // From API 22 the drawable is tinted directly. Older versions mutate it first so the
        // SRC_IN filter does not spread to other users of the same drawable state.
        if (Build.VERSION.SDK_INT >= 22) {
            DrawableCompat.setTint(backImage.drawable, ContextCompat.getColor(activity!!, R.color.gallazaDocumentsResultsCameraBackArrowColor))
        } else {
            (backImage.drawable)?.run {
                mutate()?.apply {
                    setColorFilter(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.gallazaDocumentsResultsCameraBackArrowColor
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

        resultTextView?.run {
            setTextColor(ContextCompat.getColor(activity!!, R.color.gallazaDocumentsResultsInformationTextViewColor))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.gallaza_document_photo_result_fragment, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        // The dialog is dismissed and released before the view is torn down.
        listener?.dismiss()
        listener = null
        super.onDestroyView()
        (activity as GallazaMainActivity).setSupportActionBar(null)
    }

    private fun applyFontSettings(gallazaSettings: GallazaSettings) {
        activity ?: return
        applyTypeface(gallazaSettings.customRegularFont, gallazaSettings.customBoldTypeFace)
    }

    private fun applyTypeface(regularTypeface: Typeface?, boldTypeface: Typeface?) {
        // With no bold typeface set, no fonts are changed.
        val boldFont = boldTypeface ?: return

        backTextView.setTypeface(boldFont)
        nextButton.setTypeface(boldFont)
        (retakeButton as? Button)?.setTypeface(boldFont)
        resultTextView?.setTypeface(boldFont)

    }
}
