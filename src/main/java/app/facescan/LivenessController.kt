/*
 * Runs one liveness session on top of a Gallaza activity. bind stores the owner and listener,
 * shows a loading dialog, observes one-shot session-token events and asks the view model to start
 * a session. Each token launches the SDK session activity 50 ms later, unless the SDK reports
 * lock-out or an exceeded grace period, in which case the error flag is raised. Outcomes come back
 * through the session LiveData, whose observer forwards them to the listener, uploads successes,
 * schedules retries and resets the state. release cancels posted work and closes both dialogs.
 */
package app.facescan

import android.content.DialogInterface
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.cropping.mapping.IdentificationViewModel
import app.liveness.LivenessViewModel
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotInitialized
import liveness.result.LivenessSessionNotSuccessfulNeedsAutoRetry
import liveness.result.LivenessSessionNotSuccessfulNeedsUserRetry
import liveness.result.LivenessSessionNotSuccessfulWithoutRetries
import liveness.result.LivenessSessionSuccessful
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.api.logging.GallazaSDKLoggingSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallazaSdk.R

class LivenessController(
    private val activity: AppCompatActivity,
    private val livenessesViewModel: LivenessViewModel,
    private val gallazaMainViewModel: IdentificationViewModel,
    private val handleZoomSDKCallbackUseCase: FaceScanCallbacks,
    private val livenessRetryHandler: Handler = Handler(),
    private val layoutInflater: LayoutInflater,
) {

    /**
     * Assigned only in bind, and observeSessionToken reads it, so bind must run before any token
     * is observed.
     */
    private lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * May be null; every callback goes through a safe call, so outcomes are then handled without
     * notifying anyone.
     */
    private var listener: ResultListener? = null
    private var errorDialog: AlertDialog? = null
    private var loadingDialog: AlertDialog? = null
    private val uiHandler = Handler()
    /**
     * One shared instance, so release can remove a pending retry by reference from
     * livenessRetryHandler.
     */
    private val livenessRetryRunnable = Runnable { livenessesViewModel.launchSession(activity) }

    /**
     * Kept as a single object so observeLivenessState can remove and re-add it without stacking
     * duplicate observers.
     */
    private val livenessStateObserver = object : Observer<LivenessSession> {
        override fun onChanged(livenessSessionState: LivenessSession) {
            if (livenessSessionState == null) return

            // Runs for every state, including the not-initialized reset value this observer writes
            // back itself.
            gallazaMainViewModel.showCameraLoading()

            // Logging
            if (gallazaMainViewModel.getGallazaSettings().sdkLogging == GallazaSDKLoggingSettings.GallazaSDKLoggingEnum.FULL) {
                Log.d(
                    GallazaSDKLoggingSettings.GallazaSDKLoggingConstants.gallazaLivenessFeatureLogging,
                    "liveness UI state: $livenessSessionState"
                )
            }

            // Determine next actions based on the session state
            when (livenessSessionState) {
                is LivenessSessionNotInitialized -> {
                    listener?.onResult(livenessSessionState)
                }

                is LivenessSessionSuccessful -> {
                    dismissLoadingDialog()
                    listener?.onResult(livenessSessionState)

                    // Logging
                    Log.d(
                        GallazaSDKLoggingSettings.GallazaSDKLoggingConstants.gallazaLivenessFeatureLogging,
                        "liveness UI state: $livenessSessionState"
                    )
                    // With no current document type the success is still forwarded, but nothing is
                    // uploaded and the LiveData is not reset.
                    if (gallazaMainViewModel.currentDocumentType == null) return

                    gallazaMainViewModel.uploadGallazaItem(
                        gallazaObject = livenessSessionState.livenessCheck,
                        removeFile = livenessSessionState.note
                    )
                    // Writing a not-initialized value replaces the handled outcome; that reset
                    // triggers this observer again, which only forwards it to the listener.
                    livenessesViewModel.getSessionResponseLiveData().value = LivenessSessionNotInitialized(false, null, false)
                }

                is LivenessSessionNotSuccessfulNeedsAutoRetry -> {
                    // Automatic retry: the listener is told, then the same launch runnable is
                    // posted 1000 ms later.
                    listener?.onResult(livenessSessionState)

                    // Schedule retry after one second
                    livenessRetryHandler.postDelayed(
                        livenessRetryRunnable,
                        1000
                    )
                    livenessesViewModel.getSessionResponseLiveData().value = LivenessSessionNotInitialized(false, null, false)
                }

                is LivenessSessionNotSuccessfulNeedsUserRetry -> {
                    dismissLoadingDialog()
                    listener?.onResult(livenessSessionState)

                    livenessesViewModel.getSessionResponseLiveData().value = LivenessSessionNotInitialized(false, null, false)
                }

                is LivenessSessionNotSuccessfulWithoutRetries -> {
                    // Terminal failure: reported to the main view model as an error with
                    // terminateWithoutWaitingResult set and 1200 seconds; the LiveData is not
                    // reset here.
                    listener?.onResult(livenessSessionState)

                    gallazaMainViewModel.onGallazaError(
                        GallazaError(
                            GallazaErrorResponse(
                                ErrorIdentifier = ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER,
                                Message = ErrorsHelper.getErrorMessageFromIdentifier(
                                    activity,
                                    ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER
                                )
                            ),
                            terminateWithoutWaitingResult = true,
                            seconds = 1200
                        )
                    )
                }
            }
        }
    }

    /**
     * Closes the error dialog and schedules a retry only when a document session use case exists
     * and says to skip to the face view; otherwise the flow just stops at the closed dialog.
     */
    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        gallazaMainViewModel.documentSessionUseCase?.let {
            if (it.shouldSkipToFaceView(gallazaMainViewModel.currentDocumentType)) {
                scheduleLivenessRetry()
            }
        }
    }

    private fun launchZoomSession(sessionToken: String) {
        // Both blocking statuses raise the error flag and return before the observer is attached
        // or the session activity is started.
        if (JalvoLiaSDK.getStatus(activity) == JalvoLiaSDKStatus.DEVICE_LOCKED_OUT ||
            JalvoLiaSDK.getStatus(activity) == JalvoLiaSDKStatus.GRACE_PERIOD_EXCEEDED
        ) {
            livenessesViewModel.getErrorLiveData().value = true
            return
        }
        // The observer is attached before launching, so the session outcome written to the
        // LiveData is received.
        observeLivenessState()
        // The cast requires the activity to be a GallazaMainActivity.
        JalvoLiaSessionActivity.createAndLaunchSession(
            activity as GallazaMainActivity,
            handleZoomSDKCallbackUseCase,
            sessionToken
        )
    }

    /**
     * Re-attaches the observer and shows the loading dialog, then launches a new session one
     * second later.
     */
    private fun scheduleLivenessRetry() {
        observeLivenessState()
        showLoadingDialog()
        livenessRetryHandler.postDelayed(
            livenessRetryRunnable,
            1000
        )
    }

    private fun observeLivenessState() {
        // Removing first keeps exactly one registration no matter how often this is called;
        // observation is tied to the activity, not viewLifecycleOwner.
        livenessesViewModel.getSessionResponseLiveData().removeObserver(livenessStateObserver)
        livenessesViewModel.getSessionResponseLiveData().observe(activity, livenessStateObserver)
    }

    private fun observeSessionToken() {
        livenessesViewModel.getEventLiveData().observe(
            viewLifecycleOwner,
            EventObserver { sessionToken ->
                uiHandler.postDelayed({
                    launchZoomSession(sessionToken)
                }, 50)
            }
        )
    }

    internal fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Takes a string resource id; returns early when an error dialog is already showing, so at
     * most one is visible.
     */
    internal fun showErrorDialog(message: Int) {
        errorDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        val builder = AlertDialog.Builder(
            activity,
            R.style.GallazaStyleAlertDialog
        )

        builder.setTitle(
            activity.resources.getString(R.string.gallaza_alert_title_liveness_default_error)
        )
        builder.setMessage(activity.resources.getString(message))
        builder.setPositiveButton(
            activity.resources.getString(R.string.gallaza_alert_positive_button_liveness_default_error),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    onDialogDismissed(dialogInterface)
                }
            }
        )

        errorDialog = builder.create()

        // The dialog is made non-cancelable right after showing, so it closes only through the
        // positive button.
        errorDialog!!.show()
        errorDialog!!.setCancelable(false)

        // Tint the positive button to match the active design flow
        if (gallazaMainViewModel.isDesignV2FlowEnabled()) {
            errorDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(activity, R.color.gallazaMainColorV2)
            ) ?: return
        } else {
            errorDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(activity, R.color.gallazaColorAccent)
            ) ?: return
        }
    }

    /**
     * Order matters: fields are set first, a retry listener is notified, the loading dialog
     * appears, token events are observed, and only then is the session started.
     */
    fun bind(
        viewLifecycleOwner: LifecycleOwner,
        listener: ResultListener?
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.listener = listener

        // Only a ResultRetryListener learns about a rebind; a plain listener is just stored.
        if (listener is ResultRetryListener) {
            listener.onRetry()
        }
        showLoadingDialog()
        observeSessionToken()
        livenessesViewModel.startSession()
    }

    internal fun dismissErrorDialog() {
        errorDialog?.dismiss()
    }

    /**
     * Reuses nothing: a new dialog is inflated each time unless the previous one is still showing.
     */
    internal fun showLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        val builder = AlertDialog
            .Builder(activity, R.style.GallazaStyleAlertDialog)

        val root =
            layoutInflater.inflate(R.layout.gallaza_dialog_liveness_id_check_loading_v2, null)

        builder.setView(root)
        loadingDialog = builder.create()
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    /**
     * Cancels pending session launches on uiHandler, pending retries, and closes both dialogs.
     */
    fun release() {
        // A null token removes every callback and message on uiHandler, including delayed session
        // launches.
        uiHandler.removeCallbacksAndMessages(null)
        livenessRetryHandler.removeCallbacks(livenessRetryRunnable)
        errorDialog?.dismiss()
        dismissLoadingDialog()
    }
}
