/*
 * Shows the captured face photo after a camera session and lets the user retake or confirm it. The
 * layout is inflated and its views bound. Then onActivityCreated wires the clicks, observes the
 * view model and fades in the buttons. A loading event shows the spinner. A success event, 350 ms
 * later, stores the bitmap and upload flag and displays the image. Every back route, including
 * system back, goes through closeMainActivity, and onDestroy cancels any delayed posts still
 * queued on the handler.
 */
package app.camera.session.backmap

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.camerasession.domain.model.event.CameraSessionEvent
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult as CameraSessionResultSize
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R
import app.ui.animation.ViewAnimator
import app.ui.view.addViewObserver
import app.ui.view.setOnSingleClick

class FacePhotoResultFragmentV2 : FacePhotoResultBaseFragment() {

    /**
     * Both delayed posts, the result display and the card reveal, go through this one handler, so
     * onDestroy can cancel them with a single call.
     */
    private val handler = Handler()
    /**
     * Constructed enabled, so system back always runs closeMainActivity once the base registers it
     * through getBackPressCallback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = closeMainActivity()
    }

    private lateinit var retakeButtonTextView: TextView
    private lateinit var documentCardView: CardView
    private lateinit var contentHolder: ConstraintLayout
    private lateinit var spinKit: SpinKitView
    private lateinit var gallazaWaterMark: CardView

    /**
     * bindViews runs here, before onViewCreated and onActivityCreated, so every lateinit view
     * field is set before anything reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.gallaza_fragment_face_photo_result_with_questions_v2, container, false).also { bindViews(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyCustomBoldTypeface(mainViewModel.gallazaSettings)
        hideWatermark()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        // Marks camera liveness as started before any observers are attached.
        mainViewModel.updateStartCameraLivenessStatusUseCase(state = true)
        hideRetakeButtons()
        observeViewModel()

        // Each of the three controls fades in over 400 ms.
        ViewAnimator.instance.fadeIn(retakeButton, null, 400L)
        ViewAnimator.instance.fadeIn(retakeButtonTextView, null, 400L)
        ViewAnimator.instance.fadeIn(nextButton, null, 400L)
    }

    private fun applyCustomBoldTypeface(gallazaSettings: GallazaSettings) {
        // With no attached activity the typeface is left untouched.
        if (activity == null) return

        applyTypeface(gallazaSettings.customBoldTypeFace)
    }

    private fun applyTypeface(typeface: Typeface?) {
        // A null custom typeface keeps the layout's default fonts.
        typeface ?: return

        backTextView.typeface = typeface
        nextButton.typeface = typeface
        // The retake control is only a Button in some layouts
        (retakeButton as? Button)?.typeface = typeface
    }

    override fun getBackPressCallback(): OnBackPressedCallback = backPressedCallback

    override fun onDestroy() {
        // A null token removes every pending callback and message, including a queued showResult
        // and showImageRunnable, so neither touches views after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyFacePhotoResult")
    }

    private fun setupClickListeners() {
        backTextView.setOnClickListener {
            closeMainActivity()
        }

        backImageView.setOnClickListener {
            closeMainActivity()
        }

        // Flags a retake on the view model before resetting, and the reset then clears the stored
        // bitmap.
        retakeButton.setOnSingleClick {
            LoggingHelper.logCameraSessionEvents("retakeButton pressed facePhotoResult")
            mainViewModel.updateRetakeStatus(true)
            resetCameraSession(resultBitmap)
        }

        nextButton.setOnSingleClick {
            // Confirms with the bitmap and upload flag taken from the most recent SuccessState.
            confirmPhoto(resultBitmap, isReady)
        }
    }

    private fun hideRetakeButtons() {
        // Only with face zoom enabled are the controls hidden. INVISIBLE keeps their layout space.
        if (mainViewModel.isFaceZoomEnabled()) {
            retakeButton.visibility = View.INVISIBLE
            nextButton.visibility = View.INVISIBLE
            retakeButtonTextView.visibility = View.INVISIBLE
        }
    }

    private fun hideWatermark() {
        gallazaWaterMark.visibility = View.INVISIBLE
    }

    private fun bindViews(view: View) {
        retakeButtonTextView = view.findViewById(R.id.gallaza_textview_photo_result_retake_button_title)
        documentCardView = view.findViewById(R.id.gallaza_cardview_photo_result)
        backImageView = view.findViewById(R.id.gallaza_imageview_common_back_button)
        backTextView = view.findViewById(R.id.gallaza_textview_camera_session_back_title)
        resultImageView = view.findViewById(R.id.gallaza_imageview_face_photo_result_image)
        nextButton = view.findViewById(R.id.gallaza_button_photo_result_next_step)
        retakeButton = view.findViewById(R.id.gallaza_imageview_photo_result_retake_photo)
        contentHolder = view.findViewById(R.id.gallaza_constraintlayout_photo_result_viewholder_without_buttons)
        spinKit = view.findViewById(R.id.gallaza_spinkitview_photo_result_loading_photo)
        gallazaWaterMark = view.findViewById(R.id.gallaza_cardview_photo_result_powered_by_gallaza_container)
    }

    private fun closeMainActivity() {
        // The report, tagged with the current step name, is sent before every back action. If the
        // holder is null, nothing is reported.
        mainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onBackPressedResult - ${currentStep.name}",
            mainViewModel.gallazaSettings.token
        )

        // Any value other than CloseSDK or NavigateToProviderSelection falls through to a plain
        // back step. The host must be an GallazaMainActivity, or the casts throw.
        when (mainViewModel.cameraSessionBackActionUseCase.backAction) {
            HandleBackActionFromCameraSessionEnum.CloseSDK -> (activity as GallazaMainActivity).close()
            HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection -> mainViewModel.navigateToProviderSelectionEvent.value = Event(true)
            else -> (activity as GallazaMainActivity).back()
        }
    }

    private fun observeViewModel() {
        mainViewModel.getZoomLivenessLiveData().observe(viewLifecycleOwner) {
            // Null values are ignored, true shows the image and false hides it while keeping its
            // space.
            it?.let { resultImageView.visibility = if (it) View.VISIBLE else View.INVISIBLE }
        }

        observeCameraResult()
        observeButtonStates()
    }

    private fun observeCameraResult() {
        mainViewModel.cameraSuccessEvent.observe(viewLifecycleOwner) {
            // Null events are skipped, and event types other than the two below fall through with
            // no effect.
            it ?: return@observe

            when (it) {
                is CameraSessionEvent.LoadingState -> {
                    spinKit.visibility = View.VISIBLE
                    contentHolder.visibility = View.INVISIBLE
                }
                is CameraSessionEvent.SuccessState -> {
                    handler.postDelayed({
                        // SuccessState data must be a CameraSessionImageResultSize here, or this
                        // cast throws. The result is shown 350 ms later on the fragment's handler.
                        showResult(it.value as CameraSessionResultSize.CameraSessionImageResultSize)
                    }, 350)
                }
            }
        }
    }

    private fun showResult(result: CameraSessionResultSize.CameraSessionImageResultSize) {
        // Kept for the retake and next buttons, which read these values when clicked.
        resultBitmap = result.documentImage
        isReady = result.isImageUploaded

        showCapturedPhoto(resultBitmap)
    }

    /**
     * Held as one instance so it can be posted later and cancelled by the handler in onDestroy.
     */
    private val showImageRunnable = Runnable { documentCardView.visibility = View.VISIBLE }

    fun showCapturedPhoto(
        bitmap: Bitmap?
    ) {
        // Face status, loading status and the didFace flag are updated before the image is
        // swapped.
        mainViewModel.updateFacePhotoStatus(true)
        mainViewModel.updateLoadingStatus()
        mainViewModel.didFace = true
        resultImageView.setImageBitmap(null)
        resultImageView.setImageBitmap(bitmap)

        // The spinner is hidden on both paths below.
        spinKit.visibility = View.INVISIBLE

        // An uploaded image appears at once on a white card. Otherwise it is resized first and
        // shown on a transparent card.
        if (isReady) {
            contentHolder.visibility = View.VISIBLE
            documentCardView.setCardBackgroundColor(Color.WHITE)
        } else {
            // Once laid out, shrink the image to 70% of the fragment width before revealing it
            resultImageView.addViewObserver {
                // For example, a 1080 px wide fragment view gives 756.0, which becomes 756 below.
                // If the fragment view is gone, this is null and the !! throws.
                val screenWidth = view?.width?.times(0.7)

                val layoutParams = resultImageView.layoutParams
                layoutParams.width = screenWidth!!.toInt()
                resultImageView.layoutParams = layoutParams

                documentCardView.setCardBackgroundColor(Color.TRANSPARENT)

                // The card appears 30 ms after the resize is applied, while the content holder
                // becomes visible immediately.
                handler.postDelayed(showImageRunnable, 30)

                contentHolder.visibility = View.VISIBLE
            }
        }
    }

    private fun resetCameraSession(capturedBitmap: Bitmap?) {
        // Nothing is reported when sessionLogger is null.
        sessionLogger?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "retakeButtonPressed - ${currentStep.name}",
            mainViewModel.gallazaSettings.token
        )
        mainViewModel.addToFaceRetakeCount(false)

        // With zoom liveness the camera is closed. Otherwise only the auth-token-sent flag is
        // cleared.
        if (mainViewModel.isZoomLivenessEnabled())
            mainViewModel.closeCamera(true)
        else
            mainViewModel.setAuthTokenSent(false)

        // Liveness is marked as started again so the next capture can begin.
        mainViewModel.updateStartCameraLivenessStatusUseCase(true)

        // The stored reference is dropped only for a non-null, unrecycled bitmap. The bitmap
        // itself is not recycled here.
        if (capturedBitmap != null && !capturedBitmap.isRecycled)
            resultBitmap = null
    }
}
