/*
 * Turns the SDK's session outcome into what the host receives: a finishing activity result for
 * regular starts, or a cleared callbacks handler for manual and custom ID starts. Observers on the
 * view model feed errors and results into onErrorResponse and onSuccessResponse. A response flag
 * kept in the view model lets only the first of them through. Each then picks immediate or delayed
 * delivery from the redirect mode, the DesignV2 flag and the results-view settings. Subclasses
 * must call observeStatus, observeResults and observeEndEvents to wire this up, and can call
 * finishSession to end early.
 */
package com.gallaza.gallazaSdk.core.ui.view

import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.sdk.core.session.status.model.SessionStatus
import app.identification.callbacks.delivery.CallbacksDeliveryUseCaseImpl
import app.verification.mapping.AuthenticationResultMapper
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.SdkResponseModels.ExitCode
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R

open class GallazaResultActivity : GallazaBaseActivity() {

    /**
     * The delays live in the companion, so every instance shares them, and returnErrorAsync can
     * overwrite errorDelayMs for all later errors.
     */
    companion object {
        // delay before returning the success callback, in milliseconds
        private var resultDelayMs = 1200

        // delay before returning the error callback, in milliseconds
        private var errorDelayMs = 1000
    }

    /**
     * Built on first access with this activity as its argument.
     */
    internal val presenter: CallbacksDeliveryUseCaseImpl by lazy {

        CallbacksDeliveryUseCaseImpl(this)
    }

    // Blocking dialog shown when the session is closed
    private var closeDialog: AlertDialog? = null

    // Handlers for delayed success and error callbacks
    val successHandler = Handler()
    val errorHandler = Handler()

    /**
     * Converts the internal result into the object put under the ON_AUTHENTICATION_RESULT extra
     * whenever a regular start finishes with success.
     */
    private val resultMapper = AuthenticationResultMapper()

    /** Lifecycle callbacks  */
    override fun onDestroy() {
        super.onDestroy()
        // closeDialog is null unless showCloseDialog ran; cancelling here removes the
        // non-cancelable dialog when the activity goes away.
        closeDialog?.cancel()
    }

    // region Pipelines of observers

    /**
     * Observes session status, shows blocking dialog if session is closed
     */
    fun observeStatus() {
        // Bound to this activity's lifecycle; only SessionClosedStatus reacts, and every other
        // status is ignored.
        viewModel.cameraResultUseCase.observe(this, Observer { sessionStatus ->
            if (sessionStatus == SessionStatus.SessionClosedStatus) {
                showCloseDialog()
            }
        })
    }

    /**
     * Observes SDK error and success responses
     */
    fun observeResults() {
        // Null values are skipped, so clearing the LiveData never triggers delivery; each non-null
        // error is logged and then routed through the once-only checks in onErrorResponse.
        viewModel.gallazaErrorLiveData.observe(
            this
        ) { error ->
            if (error != null) {
                LoggingHelper.logSDKCallbacks(
                    "onErrorEvent:" + error.gallazaErrorResponse
                )
                onErrorResponse(error)
            }
        }

        // Same pattern for success: a null result is ignored, and a non-null one goes through the
        // guard in onSuccessResponse.
        viewModel.getAuthenticationResultLiveData().observe(this) { resultData ->
            if (resultData != null) {
                LoggingHelper.logSDKCallbacks(
                    "onSuccessEvent:" + resultData.getIdentificationStatus()
                )
                onSuccessResponse(resultData)
            }
        }
    }

    /**
     * Receives SDK errors and discards them, so registering it causes no visible reaction.
     */
    private object NoOpErrorObserver : Observer<GallazaError> {
        override fun onChanged(value: GallazaError) {
            // do nothing
        }
    }

    fun observeEndEvents() {
        // Registered against this activity's lifecycle; any error values it receives are dropped.
        viewModel.sdkErrorLiveData.observe(this, NoOpErrorObserver)
    }

    // endregion

    /** SDK delivery logic */
    private fun onSuccessResponse(result: AuthenticationResultResponseInternal) {
        // The response flag is shared with the error path, so only the first of a success or an
        // error is delivered. For example, a success arriving after an error has set the flag is
        // only logged.
        if (viewModel.isResponseEventOccurred()) {
            LoggingHelper.logSDKCallbacks("handleGallazaSuccessEvent: responseEventOccured")
            return
        }
        viewModel.setResponseEventOccurred(true)

        handleGallazaSuccess(result)
    }

    private fun onErrorResponse(error: GallazaError) {

        // A saved liveness result is checked before the once-only flag, so this branch runs even
        // after a response was delivered, and it leaves the flag unchanged.
        if (viewModel.getLivenessResultLiveData().getValue() != null) {
            LoggingHelper.logSDKCallbacks("handleGallazaErrorEvent: savedIdentificationResultResponse!=null")
            handleSavedResultError(error)

            return
        }

        if (viewModel.isResponseEventOccurred()) {
            LoggingHelper.logSDKCallbacks("handleGallazaErrorEvent: responseEventOccured is occured")
            return
        }

        viewModel.setResponseEventOccurred(true)

        handleGallazaError(error)
    }

    /**
     * Returns the success result immediately for immediate redirect sessions with DesignV2 flow enabled
     * or when the success results view is hidden; otherwise returns it with a delay.
     */
    private fun handleGallazaSuccess(result: AuthenticationResultResponseInternal) {
        LoggingHelper.logSDKCallbacks("onSuccessEvent:handleGallazaSuccess")

        val documentSessionUseCase = viewModel.getDocumentSessionUseCase()
        // An immediate return needs all three conditions. With immediate redirect on but DesignV2
        // off, control falls through to the results-view setting below.
        if (documentSessionUseCase != null &&
            documentSessionUseCase.isImmediateRedirect() &&
            viewModel.getGallazaSettings().isDesignV2FlowEnabled
        ) {
            returnSuccessSync(result)
            return
        }

        // The results-view visibility setting is only consulted without DesignV2. With DesignV2, a
        // session that is not an immediate redirect is always delivered after the delay.
        if (!viewModel.isDesignV2FlowEnabled) {
            val settings = viewModel.getGallazaSettings().getGallazaIdentificationResultsSettings()

            if (!settings.isSuccessResultsViewVisible) {
                returnSuccessSync(result)
                return
            }
        }

        deliverSuccessResult(result)
    }

    /**
     * Returns the error immediately for immediate redirect sessions when the error response qualifies
     * or when the error results view is hidden; otherwise returns it with a delay.
     */
    private fun handleGallazaError(error: GallazaError) {
        LoggingHelper.logSDKCallbacks("handleGallazaErrorEvent: handleGallazaError")

        val documentSessionUseCase = viewModel.getDocumentSessionUseCase()
        // Unlike success, an immediate-redirect error returns at once without checking DesignV2,
        // but only when the errors use case accepts the response.
        if (documentSessionUseCase != null && documentSessionUseCase.isImmediateRedirect()) {
            val errorsUseCase = viewModel.getErrorsUseCase()
            if (errorsUseCase.isRecoverable(error.gallazaErrorResponse)) {
                returnErrorSync(error)
                return
            }
        }

        // Without DesignV2, a hidden error results view means there is nothing to wait for, so the
        // error is returned immediately.
        if (!viewModel.isDesignV2FlowEnabled) {
            val settings = viewModel.getGallazaSettings().getGallazaIdentificationResultsSettings()

            if (!settings.isErrorResultsViewVisible) {
                returnErrorSync(error)
                return
            }
        }

        returnErrorAsync(error)
    }

    private fun handleSavedResultError(error: GallazaError) {
        // Under DesignV2 the error's own flag decides. Otherwise the error results view must also
        // be visible. For example, with DesignV2 off, the view hidden and
        // terminateWithoutWaitingResult true, the value is false and the flag is not set.
        val viewedTerminates: Boolean = if (viewModel.isDesignV2FlowEnabled) {
            error.terminateWithoutWaitingResult
        } else {
            (viewModel.getGallazaSettings()
                .getGallazaIdentificationResultsSettings().isErrorResultsViewVisible
                    && error.terminateWithoutWaitingResult)
        }
        if (viewedTerminates) {
            viewModel.setTerminateWithoutWaitingResult(true)
        }

        LoggingHelper.logInfo("gallazaError", "savedIdentificationResultResponsenotnull")
        // onErrorResponse checks this value for non-null just before calling here; the error
        // itself is not delivered, and the saved result is processed instead.
        val savedIdentificationResultResponse: AuthenticationResultResponseInternal =
            viewModel.getLivenessResultLiveData().getValue()!!
        viewModel.processAuthenticationResult(savedIdentificationResultResponse)
    }

    private fun deliverSuccessResult(result: AuthenticationResultResponseInternal) {
        returnSuccessAsync(result)
    }

    /**
     * Delivers identification result after resultDelayMs
     *
     * @param result identification results
     */
    private fun returnSuccessAsync(result: AuthenticationResultResponseInternal) {
        // The initialization method is read when the posted block runs, not when it is scheduled.
        // The handler was created with this activity, so the block runs on the looper of the
        // thread that built it.
        successHandler.postDelayed({
            LoggingHelper.logSDKCallbacks(
                "onSuccessEvent:returnSDKSuccessCallbackAsync"
            )

            val method = viewModel.getGallazaSettings().getGallazaInitializationMethod()
            when (method) {
                // Regular starts put the mapped result in an intent, set the authentication result
                // code and finish. Manual and custom ID starts only clear the callbacks handler.
                // Any other method does nothing.
                GallazaInitializationMethod.REGULAR, GallazaInitializationMethod.REGULAR_FLOW_INTENT -> {
                    LoggingHelper.logInfo(
                        "gallazaError", "terminatingGallazaSucessWithRegularSettings"
                    )
                    val intent = Intent()
                    intent.putExtra(
                        "ON_AUTHENTICATION_RESULT",
                        resultMapper.toAuthenticationResult(result)
                    )
                    setResult(GallazaController.AUTHENTICATION_RESULT_CODE, intent)
                    finish()
                }

                GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW -> {
                    viewModel.getCallbacksHandlingUseCase().clear()
                }

                else -> {}
            }
        }, resultDelayMs.toLong())
    }

    /**
     * Delivers error callback after errorDelayMs, which the error's own delay overrides when set
     *
     * @param error error data
     */
    private fun returnErrorAsync(error: GallazaError) {
        // The terminate flag is set right away, before the delay, so the view model sees it while
        // the error is still pending.
        if (error.terminateWithoutWaitingResult) {
            viewModel.setTerminateWithoutWaitingResult(true)
        }
        //If error.seconds==0 the current errorDelayMs is kept
        if (error.seconds != 0) {
            // The error's value is stored unchanged as the postDelayed delay and stays in the
            // shared companion field. Later errors whose seconds are 0 then reuse it instead of
            // the initial 1000.
            errorDelayMs = error.seconds
        }
        // The same branches as the success callback, but ERROR_CODE is used and the raw error
        // response goes under ON_ERROR.
        errorHandler.postDelayed({
            LoggingHelper.logSDKCallbacks("handleGallazaErrorEvent: returnSDKErrorCallbackAsync")
            val method = viewModel.getGallazaSettings().getGallazaInitializationMethod()
            when (method) {
                GallazaInitializationMethod.REGULAR, GallazaInitializationMethod.REGULAR_FLOW_INTENT -> {
                    LoggingHelper.logInfo(
                        "gallazaError", "terminatingRegularWay"
                    )
                    val gallazaErrorResponse = error.gallazaErrorResponse
                    val intent = Intent()
                    intent.putExtra(
                        "ON_ERROR",
                        gallazaErrorResponse
                    )
                    setResult(GallazaController.ERROR_CODE, intent)
                    finish()
                }

                GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW ->
                    viewModel.getCallbacksHandlingUseCase().clear()

                else -> {}
            }
        }, errorDelayMs.toLong())
    }

    //returns the result immediately
    private fun returnSuccessSync(result: AuthenticationResultResponseInternal) {
        LoggingHelper.logSDKCallbacks("onSuccessEvent:returnSDKSuccessCallbackSync")
        returnSuccessCustom(result)
    }

    //returns the error immediately
    private fun returnErrorSync(error: GallazaError) {
        LoggingHelper.logSDKCallbacks("handleGallazaErrorEvent: returnSDKErrorCallbackSync")
        // Same outcome per method as returnErrorAsync, run at once with no delay and no change to
        // the terminate flag.
        val method = viewModel.getGallazaSettings().getGallazaInitializationMethod()
        when (method) {
            GallazaInitializationMethod.REGULAR, GallazaInitializationMethod.REGULAR_FLOW_INTENT -> {
                val gallazaErrorResponse = error.gallazaErrorResponse
                val intent = Intent()
                intent.putExtra("ON_ERROR", gallazaErrorResponse)
                setResult(GallazaController.ERROR_CODE, intent)
                finish()
            }

            GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW -> {
                viewModel.getCallbacksHandlingUseCase().clear()
            }

            else -> {}
        }
    }

    /**
     * Same branches as the delayed success path, executed immediately on the calling thread.
     */
    private fun returnSuccessCustom(result: AuthenticationResultResponseInternal) {
        val method = viewModel.getGallazaSettings().getGallazaInitializationMethod()
        when (method) {
            GallazaInitializationMethod.REGULAR, GallazaInitializationMethod.REGULAR_FLOW_INTENT -> {
                LoggingHelper.logInfo(
                    "gallazaError", "terminatingGallazaSucessWithCustomSettings"
                )
                val intent = Intent()
                intent.putExtra(
                    "ON_AUTHENTICATION_RESULT",
                    resultMapper.toAuthenticationResult(result)
                )
                setResult(GallazaController.AUTHENTICATION_RESULT_CODE, intent)
                finish()
            }

            GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW ->
                // Notifying host app
                viewModel.getCallbacksHandlingUseCase().clear()

            else -> {}
        }
    }

    /**
     * Only the regular start returns a user exit; for other methods nothing is delivered.
     */
    private fun returnUserExit() {
        // Manual and custom ID starts are already handled by finishSession before this is reached,
        // so only other non-regular methods fall into the empty branch.
        val method = viewModel.getGallazaSettings().getGallazaInitializationMethod()
        when (method) {
            GallazaInitializationMethod.REGULAR, GallazaInitializationMethod.REGULAR_FLOW_INTENT -> {
                // The exit code is passed to the host under ON_USER_EXIT together with
                // USER_EXIT_CODE.
                val exitCode: ExitCode = ExitCode(1)
                val intent = Intent()
                intent.putExtra("ON_USER_EXIT", exitCode)
                setResult(GallazaController.USER_EXIT_CODE, intent)
                finish()
                return
            }

            else -> {}
        }
    }

    //Shows a blocking alert dialog when the session is closed
    private fun showCloseDialog() {
        // The builder adds no buttons, and setCancelable(false) blocks back-press and
        // outside-touch dismissal. The dialog stays until onDestroy cancels it.
        val builder = AlertDialog.Builder(this, R.style.GallazaStyleAlertDialog)
        val customIdfyCloseSession = layoutInflater
            .inflate(R.layout.gallaza_dialog_identification_session_on_close_sdk_user_action_v2, null)
        builder.setView(customIdfyCloseSession)
        closeDialog = builder.create()
        closeDialog?.apply {
            setCancelable(false)
        }
        closeDialog?.show()
    }

    /**
     * Finishes the session. With manual results updates the analysis state, otherwise processes the saved
     * result if there is one or returns a user exit.
     */
    fun finishSession() {
        // Manual and custom ID starts never deliver a result or exit from here, even when a saved
        // liveness result exists.
        when (viewModel.getGallazaSettings().getGallazaInitializationMethod()) {
            // Manual results only update the analysis state; no result or exit is returned here.
            GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW -> viewModel.updateAnalysisState()
            else -> {
                val result = viewModel.getLivenessResultLiveData().getValue()
                // also returns the non-null result itself, so the elvis branch runs only when no
                // liveness result is saved. In that case the host gets a user exit instead.
                result?.also {
                    viewModel.processAuthenticationResult(it)
                } ?: returnUserExit()
            }
        }
    }

}
