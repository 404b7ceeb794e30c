/*
 * Runs a face liveness check inside the identification flow, using the shared main view model
 * (gallazaMainViewModel) and an activity-scoped LivenessViewModel. observeLivenessState registers
 * the observers. A successful initial load with zoomLiveliness set starts a session through
 * livenessesViewModel.initialize. A success result then either reports the face step and moves on
 * or calls restoreCameraPhoto, while an error result posts a terminating error. createUseCase
 * builds an IdCheckLivenessProcessor with this activity as its listener, and its callbacks drive
 * the loading dialog and step reporting. onIdScanVerified fills stepIds and onIdScanSubmitted
 * reports and clears them, so results are reported only for ids recorded by an earlier verify.
 */
package com.gallaza.gallazaSdk.core.ui.view

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.api.logging.GallazaSDKLoggingSettings
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.IdCheckLivenessProcessor
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.LivenessEventListener
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.LivenessUiEvent
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.Status
import com.gallazaSdk.R
import app.liveness.LivenessViewModel
import app.facescan.LivenessController
import app.jalvolia.LivenessCustomizer

open class IdCheckLivenessActivity : FlowNavigationFragment(), LivenessEventListener {
    /**
     * Assigned in onCreate; every observer and startZoomSession read it, so none of them may run
     * before onCreate.
     */
    lateinit var livenessesViewModel: LivenessViewModel
    /**
     * Replaced on each createUseCase call; the reference keeps only the newest processor.
     */
    var livenessUseCase: IdCheckLivenessProcessor? = null
        private set
    /**
     * showLoadingDialog refuses to open a second dialog while this one is showing. The Dismiss
     * event, onInitializationFailed and onIdScanVerified close it.
     */
    var loadingDialog: AlertDialog? = null
        private set

    var navigator: LivenessController? = null
    private val onDismissClickListener: (DialogInterface, Int) -> Unit = { dialog, _ ->
        dialog.dismiss()
    }
    /**
     * Hash codes of the Basic steps registered by registerBasicSteps, in list order;
     * onIdScanSubmitted pairs them by position with step names and then empties the list.
     */
    private val stepIds: MutableList<Int> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // outlives configuration changes.
        livenessesViewModel = ViewModelProvider(this)[LivenessViewModel::class.java]
    }

    private fun observeFeatureConfig() {
        // A null result is ignored. Only SUCCESS with non-null data and the zoomLiveliness flag
        // set marks zoomLiveness and starts a session; loading and error statuses do nothing here.
        gallazaMainViewModel.initialLoadingLiveData.observe(
            this
        ) { result ->
            if ((result ?: return@observe).status == Status.SUCCESS) {
                val data = result.data
                if (data != null) {
                    if (data.partnerInfo.zoomLiveliness) {
                        gallazaMainViewModel.zoomLiveness = true
                        startZoomSession()
                    }
                }
            }
        }
    }

    private fun observeUiEvents() {
        // ShowLoading is posted by onLoadingStarted; Dismiss closes the loading dialog if one
        // exists and is a no-op otherwise.
        gallazaMainViewModel.livenessLiveData.observe(this, EventObserver {
            when (it) {
                LivenessUiEvent.Dismiss -> {
                    loadingDialog?.dismiss()
                }
                LivenessUiEvent.ShowLoading -> {
                    showLoadingDialog()
                }
            }
        })
    }

    private fun observeZoomErrors() {
        // Null and false values are ignored. On true, a report goes out only when the repository
        // holder exists, but the terminating error with seconds = 1200 is posted either way.
        livenessesViewModel.getErrorLiveData().observe(this
        ) { hasError ->
            if (hasError ?: return@observe) {
                val sentryLogger =
                    gallazaMainViewModel.docScanningRepositoryHolder
                if (sentryLogger != null) {
                    val tag = GallazaLoggingTypeEnum.CAMERASESSION.tag
                    val str = "postZoomError"
                    val token = gallazaMainViewModel.gallazaSettings.token
                    sentryLogger.reportError(tag, str, token)
                }
                gallazaMainViewModel.postError(
                    GallazaError(
                        GallazaErrorResponse(
                            ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER,
                            ErrorsHelper.getErrorMessageFromIdentifier(
                                this,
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

    private fun observeZoomResults() {
        livenessesViewModel.getSuccessLiveData().observe(this
        ) { success ->
            if (success ?: return@observe) {
                // Without a current document type the observer returns early and the success flag
                // stays true.
                val currentDocumentType = gallazaMainViewModel.currentDocumentType ?: return@observe
                val sentryLogger =
                    gallazaMainViewModel.docScanningRepositoryHolder
                if (sentryLogger != null) {
                    val tag = GallazaLoggingTypeEnum.CAMERASESSION.tag
                    val str = "postZoomResults"
                    val token = gallazaMainViewModel.gallazaSettings.token
                    sentryLogger.reportError(tag, str, token)
                }
                // LiveData hands its latest value to each new observer, so resetting to false
                // keeps a stored success from being replayed. The false emission this causes is
                // ignored by the guard above.
                livenessesViewModel.getSuccessLiveData().value = false
                val userDetailsService = gallazaMainViewModel.userDetailsService
                // If the service says to skip to the face view, the face step is reported and the
                // flow advances; otherwise the camera photo is restored.
                if (userDetailsService != null && userDetailsService.shouldSkipToFaceView(
                        currentDocumentType
                    )
                ) {
                    reportFaceStep()
                    gallazaMainViewModel.navigateToNextScreen()
                } else {
                    gallazaMainViewModel.restoreCameraPhoto()
                }
            }
        }
    }

    private fun registerBasicSteps() {
        // Requires a current document type; the !! throws if it is null.
        val dtc = gallazaMainViewModel.currentDocumentType!!
        val combinedStepList = dtc.combinedStepList
        // NFC and Urjanet steps are skipped here
        val list: MutableList<Any> = java.util.ArrayList()
        // Each element is cast to CombinedStep, and i drops to 0 only for NFC or URJANET names.
        // For example, [Basic A, NFC, Basic B, Additional C] keeps A, B and C.
        for (o in combinedStepList) {
            val step = o as CombinedStep
            val areEqual = step.name == Step.NFC.jsonName
            var i = 1
            if (areEqual || step.name == Step.URJANET.jsonName) {
                i = 0
            }
            if (i != 0) {
                list.add(step)
            }
        }
        // Only Basic steps are recorded, and Additional steps pass through unchanged. With the
        // list above, stepIds gets A's and B's hash codes, the step counter rises by 2, and
        // navigation advances once.
        for (combinedStep in list) {
            if (combinedStep is CombinedStep.Basic) {
                val objectId = combinedStep.hashCode()
                stepIds.add(objectId)
                dtc.increaseCurrentStep()
                val stepNavigation = gallazaMainViewModel.stepNavigationLiveData
                stepNavigation?.selectStep(objectId)
            } else if (combinedStep is CombinedStep.Additional) {
                Unit
            }
        }
        gallazaMainViewModel.navigateToNextScreen()
    }

    /**
     * Returns without initializing when no load helper is available; observeLivenessState uses the
     * same check.
     */
    private fun startZoomSession() {if (livenessesViewModel.loadHelper() == null) return

        // HTTP logging is turned on only when the SDK logging level is FULL.
        var httpLogging = false
        if (GallazaController.getInstance()
                .settings.sdkLogging == GallazaSDKLoggingSettings.GallazaSDKLoggingEnum.FULL
        ) {
            httpLogging = true
        }
        val livenessUISettings =
            GallazaController.getInstance().settings.gallazaUISettings.gallazaLivenessUISettings
        val settings = GallazaController.getInstance().settings

        // Passes this activity plus use cases taken from the main view model's dependencies into
        // the liveness view model.
        livenessesViewModel.initialize(
            activity = this,
            developerToken = "LIVENESS_DEVICE_KEY_PLACEHOLDER",
            gallazaLivenessUISettings = livenessUISettings,
            gallazaSettings = settings,
            isloggingEnabled = httpLogging,
            gallazaLivenessFeatureLogging = GallazaSDKLoggingSettings.GallazaSDKLoggingConstants.gallazaLivenessFeatureLogging,
            zoomLicenseUseCase = gallazaMainViewModel.dependencies.userIdentifier,
            handleZoomSDKCallbackUseCase = gallazaMainViewModel.dependencies.userDetailsStore,
            getLivenessSessionTokenResponseUseCase = gallazaMainViewModel.dependencies.livenessUseCases.livenessUseCase
        )
    }

    /**
     * The activity's own hashCode is the face step id, used for both selectStep and showResults.
     * showResults runs only when step navigation exists, and then requires a document type (!!).
     */
    private fun reportFaceStep() {
        val dtc = gallazaMainViewModel.currentDocumentType
        dtc?.increaseCurrentStep()
        val hashCode = hashCode()
        val stepNavigation = gallazaMainViewModel.stepNavigationLiveData
        stepNavigation?.selectStep(hashCode)
        val stepNavigationForResults = gallazaMainViewModel.stepNavigationLiveData
        if (stepNavigationForResults != null) {
            val dtc2 = gallazaMainViewModel.currentDocumentType!!
            stepNavigationForResults.showResults("faceResponse", dtc2.combinedStepList, hashCode, Step.FACE.jsonName)
        }
    }

    /**
     * Only IdentificationResults and SplashScreen start a new processor; the other parents just
     * close the dialog. ViewUtils.onDismissed runs in every case.
     */
    private fun dismissResultDialog(vc: ZoomIdCheckInitializationParentVC, di: DialogInterface) {
        when (vc) {
            ZoomIdCheckInitializationParentVC.DocumentsSelection -> Unit
            ZoomIdCheckInitializationParentVC.ConfirmationView -> Unit
            ZoomIdCheckInitializationParentVC.CountrySelection -> Unit
            ZoomIdCheckInitializationParentVC.IdentificationResults -> createUseCase(vc)
            ZoomIdCheckInitializationParentVC.SplashScreen -> createUseCase(vc)
        }
        di.dismiss()
        ViewUtils.onDismissed(Unit)
    }

    private fun showZoomErrorDialog(
        result: JalvoLiaSessionResult,
        zoomIdCheckInitializationParentVC: ZoomIdCheckInitializationParentVC
    ) {
        // The message resource is chosen from the session status. The dialog is not cancelable, so
        // only its positive button closes it through dismissResultDialog.
        val messageId = LivenessCustomizer.getLivenessErrorMessageId(result.status)
        val builder = AlertDialog.Builder(this, R.style.GallazaStyleAlertDialog)
        builder.setTitle(resources.getString(R.string.gallaza_alert_title_liveness_default_error))
        builder.setMessage(resources.getString(messageId))
        builder.setPositiveButton(
            resources.getString(R.string.gallaza_alert_positive_button_liveness_default_error),
            DialogInterface.OnClickListener { dialogInterface, i ->
                dismissResultDialog(
                    zoomIdCheckInitializationParentVC,
                    dialogInterface
                )
            }
        )
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        // -1 is DialogInterface.BUTTON_POSITIVE. Buttons exist only after show(), which is why
        // coloring comes after it; the color depends on the design V2 flag.
        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            dialog.getButton(-1)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gallazaMainColorV2
                    )
                )
        } else {
            dialog.getButton(-1)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gallazaColorAccent
                    )
                )
        }
    }

    fun showLoadingDialog() {
        // Keeps repeated ShowLoading events from stacking dialogs.
        if (loadingDialog?.isShowing == true) {
            return
        }

        val builder = AlertDialog.Builder(this, R.style.GallazaStyleAlertDialog)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.gallaza_dialog_liveness_id_check_loading_v2, null)
        builder.setView(dialogView)
        loadingDialog = builder.create()
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    fun handleZoomResult(zoomSessionResult: JalvoLiaSessionResult, zoomIdCheckInitializationParentVC: ZoomIdCheckInitializationParentVC) {
         // A denied session while the camera permission is granted is retried instead of shown as an error
         if(zoomSessionResult.status == JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED) {
            // If the permission is granted by now, a fresh processor retries with the same parent;
            // if not, the error dialog is shown.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                createUseCase(zoomIdCheckInitializationParentVC)
            } else {
                showZoomErrorDialog(zoomSessionResult, zoomIdCheckInitializationParentVC)
            }
         } else {
            // Every status other than a camera denial goes straight to the error dialog.
            showZoomErrorDialog(zoomSessionResult, zoomIdCheckInitializationParentVC)
         }
    }



    /**
     * The processor reports back through this activity as its listener and context, and shares the
     * main view model's disposables. userDetailsServiceHolder.get()!! throws if the holder is
     * empty.
     */
    fun createUseCase(zoomIdCheckInitializationParentVC: ZoomIdCheckInitializationParentVC){
        livenessUseCase =  IdCheckLivenessProcessor(
            identificationUserDetailsService = gallazaMainViewModel.dependencies.userDetailsServiceHolder.get()!!,
            rxJavaUtils = gallazaMainViewModel.dependencies.deviceInfoProvider,
            getLivenessSessionTokenResponseUseCase = gallazaMainViewModel.dependencies.livenessUseCases.livenessUseCase,
            enrollUserUseCase = gallazaMainViewModel.dependencies.livenessUseCases.sessionUseCase,
            verifyIdLivenessUseCase = gallazaMainViewModel.dependencies.livenessUseCases.idCheckUseCase,
            compositeDisposable = gallazaMainViewModel.disposablesC,
            processingDelegate = this,
            activityContext = this,
            getZoomLicenseUseCaseWithoutStream = gallazaMainViewModel.dependencies.livenessUseCases.enrollmentRepository,
            setZoomLicenseUseCaseWithoutStream = gallazaMainViewModel.dependencies.livenessUseCases.verificationRepository,
            zoomSDKInitializationUseCase = gallazaMainViewModel.dependencies.livenessUseCases.resultStore,
            zoomIdCheckInitializationParentVC = zoomIdCheckInitializationParentVC,
        )
    }

    fun observeLivenessState(){
        // Observers are registered only when a load helper exists; each call adds another set of
        // observers.
        val loadHelper = livenessesViewModel.loadHelper()
        if(loadHelper != null) {
            observeFeatureConfig()
            observeZoomResults()
            observeZoomErrors()
            observeUiEvents()
        }
    }


    override fun onError(errorResponse: Throwable) {
        // Delegates to the main view model's error handler.
        gallazaMainViewModel.handleErrorUseCase.onError(errorResponse)
    }

    override fun onInitializationFailed() {
        // Hides the loading dialog, then shows a terminating too-many-reattempts error with
        // seconds = 1200.
        loadingDialog?.dismiss()
        gallazaMainViewModel.showError(
            GallazaError(
                GallazaErrorResponse(
                    ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER,
                    ErrorsHelper.getErrorMessageFromIdentifier(
                        this,
                        ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER
                    )
                ),
                terminateWithoutWaitingResult = true,
                seconds = 1200
            )
        )
    }

    override fun onIdScanSubmitted() {
        val dtc = gallazaMainViewModel.currentDocumentType
        // orEmpty turns a missing document type into an empty list.
        val basicSteps = dtc?.combinedStepList
            ?.filter { it is CombinedStep.Basic && it.name != Step.NFC.jsonName && it.name != Step.URJANET.jsonName }
            .orEmpty()
        var i = 0
        // i walks the Basic steps kept by registerBasicSteps alongside stepIds, so the n-th stored
        // id is reported with the n-th such step's name.
        for (objectId in stepIds) {
            val stepNavigation = gallazaMainViewModel.stepNavigationLiveData
            stepNavigation?.showResults("response", dtc!!.combinedStepList, objectId, basicSteps[i].name)
            i++
        }
        // Cleared so the same ids are not reported twice.
        stepIds.clear()
    }

    override fun onLoadingStarted() {
        // setValue must run on the main thread; observeUiEvents turns this event into
        // showLoadingDialog.
        gallazaMainViewModel.livenessLiveData.value = (Event(
            LivenessUiEvent.ShowLoading
        ))
    }

    override fun onIdScanVerified() {
        // Resets the coordinator and progress handler and hides the loading dialog before
        // registerBasicSteps records step ids and advances the flow.
        gallazaMainViewModel.dependencies.livenessCoordinator.reset()
        gallazaMainViewModel.dependencies.progressHandler.clear()
        loadingDialog?.dismiss()
        registerBasicSteps()
    }


}
