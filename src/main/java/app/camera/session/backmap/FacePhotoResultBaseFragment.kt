/*
 * Backs a face photo result screen. It holds the shared state that subclasses fill in: the result
 * bitmap, its ready flag, the current step and the view references. onCreate takes the
 * IdentificationViewModel and its logger from the activity-scoped provider, so both are shared
 * with other fragments of the same activity. onViewCreated then starts tracking the current step.
 * confirmPhoto logs the press and posts the bitmap and flag back through the view model. The
 * lateinit views must be bound by a subclass before observeButtonStates or confirmPhoto touch
 * them.
 */
package app.camera.session.backmap

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback.SentryErrorLogger
import app.camera.result.CameraResultFragment
import app.cropping.mapping.IdentificationViewModel
import app.liveness.LivenessViewModel
import com.gallaza.gallazaSdk.camerasession.ui.model.CameraSessionButtonState
import com.gallaza.gallazaSdk.core.domain.models.CaptureResult
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep

/**
 * Base class for the face photo result screen.
 */
open class FacePhotoResultBaseFragment : CameraResultFragment() {


    /**
     * Travels with the bitmap into the posted ImageCaptureResult. Subclasses set it, and it is
     * read through isReadyState.
     */
    protected var isReady = false

    /**
     * Set only by the combined-step observer. confirmPhoto reads its name, so reading it before
     * the first emission throws UninitializedPropertyAccessException.
     */
    protected lateinit var currentStep: CombinedStep

    protected var resultBitmap: Bitmap? = null

    protected var sessionLogger: SentryErrorLogger? = null
    private var viewCache: HashMap<*, *>? = null

    /**
     * Assigned in onCreate, so it is available to every later lifecycle callback and observer.
     */
    protected lateinit var mainViewModel: IdentificationViewModel


    /**
     * The view fields below are assigned by a subclass when it binds its layout, not here.
     */
    protected lateinit var backImageView: ImageView

    protected lateinit var backTextView: TextView

    protected lateinit var nextButton: Button

    protected lateinit var retakeButton: View

    protected lateinit var resultImageView: ImageView

    private fun observeCombinedStep() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for each new view.
        mainViewModel.combinedStepLiveData.observe(viewLifecycleOwner, object : Observer<CombinedStep> {
            override fun onChanged(combinedStep: CombinedStep) {
                currentStep = combinedStep
            }
        })
    }

    /**
     * A null bitmap ends the call with no log and no post. Otherwise the press is logged under the
     * current step name and then posted.
     */
    protected fun confirmPhoto(resultBitmap: Bitmap?, isReady: Boolean) {
        if (resultBitmap == null) {
            return
        }
        sessionLogger?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "confirmButtonPressed - " + currentStep.name,
            mainViewModel.sdkSettings.token,
        )
        LoggingHelper.logCameraSessionEvents("nextButton pressed facePhotoResult")

        mainViewModel.postCameraImageResult(CaptureResult.ImageCaptureResult(resultBitmap, isReady))
    }

    /**
     * Called from onDestroyView after super.onDestroyView.
     */
    override fun releaseResources() {
        viewCache?.clear()
    }

    protected fun isReadyState(): Boolean {
        return isReady
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets an AppCompat flag that applies process-wide, before the fragment's own creation
        // runs.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        LoggingHelper.logLifecycleInfo("onCreateFacePhotoResult")
        // activity!! throws if the fragment has no host activity at this point.
        var livenessViewModel: LivenessViewModel = ViewModelProvider(activity!!).get(LivenessViewModel::class.java)
        mainViewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)


        sessionLogger = mainViewModel.docScanningRepositoryHolder
    }

    override fun onDestroyView() {
        super.onDestroyView()


        LoggingHelper.onDestroyView(FacePhotoResultBaseFragment::class.java.getSimpleName())
        (getActivity() as GallazaMainActivity).setSupportActionBar(null)

        releaseResources()
    }

    override fun onPause() {
        super.onPause()

        LoggingHelper.logLifecycleInfo("onPauseFacePhotoResult")
    }

    override fun onResume() {
        super.onResume()

        LoggingHelper.logLifecycleInfo("onResumeFacePhotoResult")
    }

    override fun onStart() {
        super.onStart()

        LoggingHelper.logLifecycleInfo("onStartFacePhotoResult")
    }

    override fun onStop() {
        super.onStop()

        LoggingHelper.logLifecycleInfo("onStopFacePhotoResult")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeCombinedStep()
    }

    protected fun observeButtonStates() {
        // Enables or disables both buttons from the emitted state. Both views must already be
        // bound when a value arrives.
        mainViewModel.cameraStateLiveData.observe(getViewLifecycleOwner(), object : Observer<CameraSessionButtonState> {
            override fun onChanged(cameraSessionButtonState: CameraSessionButtonState) {
                if (cameraSessionButtonState == null) {
                    return
                }

                LoggingHelper.logCameraSessionEvents("facePhotoResult buttons state: " + cameraSessionButtonState)

                retakeButton.setEnabled(cameraSessionButtonState.isRetakeEnabled())
                nextButton.setEnabled(cameraSessionButtonState.isNextEnabled())
            }
        })
    }
}
