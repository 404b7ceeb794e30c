/*
 * Base fragment for camera screens that checks and requests the camera permission and shares view
 * models with the host activity. onCreate takes IdentificationViewModel and InstructionViewModel
 * from the activity scope, so other fragments of that activity see the same instances, and takes
 * PhotoSessionViewModel from this fragment's own scope. onViewCreated builds the permission
 * helper, asks for the permission if it is missing and starts tracking the current step, and
 * onStart rechecks the grant each time the fragment starts. Subclasses pass permission results to
 * handleCameraPermissionResult, which runs their strategy on a grant or emits a session event on
 * denial or cancellation.
 */
package app.camera.result

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.device.mapping.PhotoSessionViewModel
import app.callback.SentryErrorLogger
import app.instruction.InstructionViewModel
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.sharedcamerasession.domain.PermissionsDelegateUtil
import com.gallaza.gallazaSdk.sharedcamerasession.domain.CameraPermissionResultStrategy
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraPermissionResult
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import navigation.back.BackPressFragment

open class CameraSessionFragment : BackPressFragment() {
    internal lateinit var permissionsDelegateUtil: PermissionsDelegateUtil
    /**
     * Cached result of hasCameraPermission, refreshed only in onViewCreated and onStart, so it can
     * lag behind a grant change made between those calls.
     */
    var cameraPermissionGranted = false
        private set
    protected lateinit var gallazaMainViewModel: IdentificationViewModel
    protected lateinit var cameraSessionViewModel: PhotoSessionViewModel
    protected lateinit var instructionViewModel: InstructionViewModel

    protected val mainHandler = Handler()
    protected val delayedHandler = Handler()
    protected lateinit var currentStep: CombinedStep
    protected var resultStore: SentryErrorLogger? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the setting is already in effect when views are inflated
        // afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        val fragmentActivity = activity!!
        val viewModel = ViewModelProvider(fragmentActivity).get(IdentificationViewModel::class.java)
        gallazaMainViewModel = viewModel
        val sessionViewModel = ViewModelProvider(this).get(PhotoSessionViewModel::class.java)
        cameraSessionViewModel = sessionViewModel
        // A view model kept across a configuration change is returned again here, so tracking is
        // reset to false on every onCreate, not only for new instances.
        cameraSessionViewModel.isTrackingEnabled = false
        val hostActivity = activity!!
        val instructionModel = ViewModelProvider(hostActivity).get(InstructionViewModel::class.java)
        instructionViewModel = instructionModel
        resultStore = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ideGallazaActivity = activity
        // The host must be GallazaMainActivity; the cast throws for any other activity.
        val bool = (ideGallazaActivity as GallazaMainActivity).isPermissionRationaleEnabled()
        permissionsDelegateUtil = PermissionsDelegateUtil(this, bool)
        // The helper must be built first because refreshCameraPermission reads from it.
        refreshCameraPermission()
        if (!cameraPermissionGranted) {
            val activityInstance = activity as GallazaMainActivity
            // Marks the request as pending on the activity before the request is made.
            activityInstance.setPermissionRequestPending(true)
            permissionsDelegateUtil.requestCameraPermission()
        }
        observeCombinedStep()
    }

    override fun onStart() {
        super.onStart()
        refreshCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // The camera's onPause took the capture away with the stopped camera; it comes back with
        // the resumed camera.
        gallazaMainViewModel.setCameraResumed(true)
    }

    private fun observeCombinedStep() {
        // Tying the observer to viewLifecycleOwner removes it with the view, so a recreated view
        // does not stack observers; currentStep stays uninitialized until the first value arrives.
        gallazaMainViewModel.combinedStepLiveData.observe(
            viewLifecycleOwner,
            { combinedStep: CombinedStep ->
                currentStep = combinedStep
            })
    }

    private fun refreshCameraPermission() {
        cameraPermissionGranted = permissionsDelegateUtil.hasCameraPermission()
    }

    private fun emitSessionEvent() {
        gallazaMainViewModel.sessionUseCase.value = Event(true)
    }

    override fun onDestroyView() {
        // Pending delayed work is dropped before the view goes away, so no queued callback runs
        // against a destroyed view.
        delayedHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        releaseResources()
    }

    protected fun handleCameraPermissionResult(resultResponse: CameraPermissionResult, cameraPermissionResultStrategy: CameraPermissionResultStrategy) {
        // Used as an expression so every result type must be handled.
        val handled = when (resultResponse) {
            CameraPermissionResult.Granted -> {
                cameraPermissionResultStrategy.execute()
            }
            CameraPermissionResult.Retry -> {
                permissionsDelegateUtil.requestCameraPermission()
            }
            CameraPermissionResult.Denied -> {
                emitSessionEvent()
            }
            // Ignored leaves everything as is: no new request and no session event.
            CameraPermissionResult.Ignored -> {}
            CameraPermissionResult.Cancelled -> {
                emitSessionEvent()
            }
        }
        ViewUtils.exhaustive(handled)
    }
}
