/*
 * Shows a captured document photo and, on confirmation, posts either the captured Uri or a Bitmap
 * to the activity-scoped IdentificationViewModel, first starting a liveness check when the session
 * use case asks for it. Both view models come from the activity in onCreate, and the current
 * CombinedStep is observed once the view exists. Button state and the liveness trigger are
 * observed only when callers invoke the public or protected helpers. The shared
 * isLivenessInProgress flag on baseCameraResultViewModel blocks further submissions and is
 * rechecked on view recreation and resume. Liveness outcomes arrive as LivenessViewModel state and
 * as onResult callbacks from the activity's livenessController.
 */
package app.back.mapping

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.callback.SentryErrorLogger
import app.camera.result.CameraResultFragment
import app.facescan.ResultListener
import app.jalvolia.LivenessCustomizer
import app.gallaza.ui.documentanalysis.DocumentAnalysisDialog
import app.liveness.LivenessViewModel
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.core.domain.models.CameraResult
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallaza.idenfysdk.core.extensions.livedataextensions.observeOnce
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import liveness.result.LivenessResult
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotSuccessfulNeedsUserRetry
import liveness.result.LivenessSessionSuccessful

/**
 * Nothing here assigns the lateinit views, so whoever inflates the layout must set them before
 * observeButtonState runs, or access throws UninitializedPropertyAccessException.
 */
open class DocumentPhotoResultFragment : CameraResultFragment(), ResultListener {
    protected lateinit var backImage: ImageView
    protected lateinit var backTextView: TextView
    protected lateinit var nextButton: Button
    protected lateinit var retakeButton: View

    /**
     * Read and written only through setProcessing and isProcessing; no logic in this class
     * consults it.
     */
    private var processing = false

    /**
     * Filled by observeCurrentStep; submitDocumentPhoto reads its name for logging, which throws
     * if no step has been delivered yet.
     */
    protected lateinit var currentStep: CombinedStep
    protected var sessionLogger: SentryErrorLogger? = null
        private set

    protected lateinit var gallazaMainViewModel: IdentificationViewModel
    private lateinit var livenessesViewModel: LivenessViewModel
    protected var listener: DocumentAnalysisDialog? = null

    protected var capturedBitmap: Bitmap? = null
    /**
     * When both capture fields are set, submitDocumentPhoto posts capturedUri and ignores the
     * bitmap argument.
     */
    protected var capturedUri: Uri? = null

    /**
     * Keeps currentStep in sync with the shared view model for the life of the view; called from
     * onViewCreated.
     */
    private fun observeCurrentStep() {
        gallazaMainViewModel.combinedStepLiveData.observe(viewLifecycleOwner,
            Observer { combinedStep -> currentStep = combinedStep }
        )
    }

    /**
     * Only dismisses the livenessController's loading dialog; the hard cast throws if the host is
     * not a GallazaMainActivity.
     */
    private fun notifyActivityStep() {
        val activity: GallazaMainActivity = (activity as (GallazaMainActivity))
        activity.livenessController?.dismissLoadingDialog()
    }

    /**
     * Clears the shared loading flag, then reacts to liveness state: Idle shows a loading dialog,
     * Success binds this fragment as the controller's ResultListener so onResult receives later
     * session outcomes, and Failed posts a face-liveness GallazaError. Null states are skipped.
     */
    private fun observeLivenessResult() {
        gallazaMainViewModel.setLoading(false)
        livenessesViewModel.getStateLiveData().observeOnce(viewLifecycleOwner, {
            if (it == null) return@observeOnce

            when (it) {
                LivenessResult.Idle -> {
                    (activity as GallazaMainActivity).livenessController?.showLoadingDialog()
                }

                is LivenessResult.Success -> {
                    (activity as? GallazaMainActivity)?.let {
                        it.livenessController?.bind(viewLifecycleOwner, this)
                    }
                }

                is LivenessResult.Failed -> {
                    activity?.apply {
                        // Runs inside activity?.apply because the message lookup needs the
                        // activity as context; with no attached activity nothing is posted.
                        gallazaMainViewModel.postGallazaError(
                            GallazaError(
                                GallazaErrorResponse(
                                    ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER,
                                    ErrorsHelper.getErrorMessageFromIdentifier(this,
                                        ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER)
                                ),
                                true,
                                1200
                            ))
                    }
                }
            }

        })
    }

    /**
     * Called by the livenessController after bind: success dismisses its error dialog, a
     * retry-needed result shows its error message only when the session use case says to skip to
     * the face view, and other session types are ignored.
     */
    override fun onResult(livenessSessionResponseState: LivenessSession) {
        when (livenessSessionResponseState) {
            is LivenessSessionSuccessful -> {
                (activity as? GallazaMainActivity)?.let {
                    it.livenessController?.dismissErrorDialog()
                }
            }
            is LivenessSessionNotSuccessfulNeedsUserRetry -> {
                gallazaMainViewModel.documentSessionUseCase?.let {
                    if (it.shouldSkipToFaceView(gallazaMainViewModel.currentDocumentType)) {
                        (activity as? GallazaMainActivity)?.let {
                            it.livenessController?.showErrorDialog(livenessSessionResponseState.errorMessageId)
                        }
                    }
                }
            }
            else -> {}
        }
    }


    protected fun submitDocumentPhoto(bitmap: Bitmap?, isFrontCamera: Boolean) {
        // With neither a bitmap nor a Uri there is nothing to submit, so nothing is logged or
        // posted.
        if (bitmap == null && capturedUri == null) return
        // Blocks a repeat press while a liveness check started by an earlier submission is still
        // running.
        if (baseCameraResultViewModel.isLivenessInProgress) return

        sessionLogger?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "confirmButtonPressed - " + currentStep.name,
            gallazaMainViewModel.gallazaSettings.token
        )
        LoggingHelper.logCameraSessionEvents("nextButton pressed documentPhotoResult")

        // If the session use case is null, no liveness check starts and the photo is posted
        // directly.
        gallazaMainViewModel.documentSessionUseCase?.let {
            if (it.shouldSkipToFaceView(gallazaMainViewModel.currentDocumentType)) {
                // Setting the flag makes the guard above reject resubmission and lets onResume and
                // onViewCreated recognise a running check.
                baseCameraResultViewModel.isLivenessInProgress = true
                observeLivenessResult()
            }
        }

        // A Uri wins over a bitmap; bitmap!! below holds because the first guard returns when both
        // are null, so a set bitmap with a null Uri posts a BitmapResult carrying isFrontCamera.
        if (capturedUri != null){
            gallazaMainViewModel.postCameraUriResult(
                CameraResult.UriResult(capturedUri!!)
            )
        }
        else{
            gallazaMainViewModel.postCameraBitmapResult(
                CameraResult.BitmapResult(bitmap!!, isFrontCamera)
            )
        }
    }

    protected fun setProcessing(value: Boolean) {
        processing = value
    }

    protected fun isProcessing(): Boolean {
        return processing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabled before super.onCreate so vector drawables from resources can be used when views
        // are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)

        LoggingHelper.logLifecycleInfo("onCreateDocumentPhotoResult")
        // Both view models come from the activity's provider, so they are shared with the activity
        // and any fragment using it; activity!! throws if the fragment is detached.
        livenessesViewModel = ViewModelProvider(activity!!).get(LivenessViewModel::class.java)
        gallazaMainViewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)
        // Error reports in submitDocumentPhoto go through this holder and are skipped while it is
        // null.
        sessionLogger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onStart() {
        super.onStart()
        LoggingHelper.logLifecycleInfo("onStartDocumentPhotoResult")
    }

    override fun onResume() {
        super.onResume()
        LoggingHelper.logLifecycleInfo("onResumeDocumentPhotoResult")
        notifyActivityStep()

        // the liveness session was interrupted by leaving the screen
        if (baseCameraResultViewModel.isLivenessInProgress) {
            (activity as GallazaMainActivity).livenessController?.showErrorDialog(
                LivenessCustomizer.getLivenessErrorMessageId(JalvoLiaSessionStatus.CONTEXT_SWITCH)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        LoggingHelper.logLifecycleInfo("onPauseDocumentPhotoResult")
    }

    override fun onStop() {
        super.onStop()
        LoggingHelper.logLifecycleInfo("onStopDocumentPhotoResult")
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyDocumentPhotoResult")
    }

    /**
     * The controller is released before the superclass tears the view down, then the base class's
     * releaseResources runs.
     */
    override fun onDestroyView() {
        (activity as GallazaMainActivity).livenessController?.release()
        super.onDestroyView()
        releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCurrentStep()

        // liveness was started before the view was recreated -> observe its result again
        if (savedInstanceState != null && baseCameraResultViewModel.isLivenessInProgress) {
            observeLivenessResult()
        }
    }

    /**
     * Mirrors the shared camera state onto the retake and next buttons, ignoring null states and
     * logging each state applied.
     */
    protected fun observeButtonState() {
        gallazaMainViewModel.cameraStateLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it == null) return@Observer

                retakeButton.isEnabled = it.isRetakeEnabled
                nextButton.isEnabled = it.isNextEnabled
                LoggingHelper.logCameraSessionEvents("documentPhotoResult buttons state: $it")
            }
        )
    }

    /**
     * Observes the camera result event through observeOnce and starts liveness observation only
     * when its payload is true.
     */
    fun observeLivenessTrigger() {
        gallazaMainViewModel.cameraResultLiveData.observeOnce(
            viewLifecycleOwner,
            EventObserver {
                if (it) observeLivenessResult()
            }
        )
    }
}
