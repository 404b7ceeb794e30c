/*
 * Hosts the identification flow. restoreFromBundle either rebuilds the session from saved state or
 * starts it from the controller's settings, and applies the custom locale and typeface. The
 * observe* methods connect view-model live data to routing steps such as the NFC and provider
 * checks, the result overlay and close handling. A back press goes to handleBackNavigation, which
 * looks at which fragment tags are present and then shows the restart dialog, shows the abort
 * dialog or posts a navigation event. The dialogs' positive actions lead into handleCloseRequest
 * or closeApp, and blockNavigation together with the retry timer controls whether
 * resumeAuthenticationFlow routes after the app has been in the background.
 */
package com.gallaza.gallazaSdk.core.ui.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.nfc.NfcManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.agreement.store.AgreementStore
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFactory
import app.dialog.AlertDialogHelper
import app.document.state.CameraSessionEvent
import app.facescan.LivenessController
import app.identification.results.IdentificationResultsFragment
import app.identification.results.IdentificationResultsFragment2
import app.liveness.nav.LivenessNavigation
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.core.utils.exhaustive
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.gallazaSdk.navigation.models.NavigationFromDocumentSelectionEnum
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallaza.idenfysdk.core.internal.settings.GallazaInternalSettings
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.Status
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo
import com.gallazaSdk.R
import java.util.Locale

/**
 * Hosting screen for the identification flow.
 *
 * Restores the session from a saved [Bundle], applies a custom locale and typeface from
 * [GallazaSettings], observes the flow's live data and handles back navigation together with
 * the restart and abort dialogs.
 */
open class GallazaMainActivity3: GallazaResultActivity(),
    IdentificationResultsFragment.ResultsCompletionListener,
    IdentificationResultsFragment2.RetakeListener {

    /**
     * Stays null until showRestartDialog first runs, which is why getRestartAppDialog returns a
     * nullable value; each call to showRestartDialog replaces it with a new dialog.
     */
    private var restartAppDialog: AlertDialog? = null

    /**
     * Assigned only in showAbortDialog, so reading it before the abort dialog has been shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var closeAppDialog: AlertDialog

    /**
     * Set from outside through setBlockNavigation; while it is true, resumeAuthenticationFlow
     * clears the session flag instead of routing to the current step.
     */
    private var blockNavigation = false

    /**
     * Loads the font from the app's assets at customFontPath. If that fails, for example because
     * the asset is missing, the exception is printed and setCustomTypeface is never called, so the
     * settings keep whatever typeface they had.
     */
    private fun applyCustomTypeface(gallazaSettings: GallazaSettings){
        if(gallazaSettings.customFontPath != null){
            try{
                val assets = applicationContext.assets
                gallazaSettings.setCustomTypeface(Typeface.createFromAsset(assets, gallazaSettings.customFontPath))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Decides what follows a successful session load. If NFC is required and the adapter is
     * missing or disabled, nfcDisabledEvent fires. If NFC is required and available, or NFC is not
     * required, a required provider selection loads the provider list; otherwise loading is
     * switched off. A null partnerInfo fails both `== true` checks and only turns loading off.
     * Example: nfcRequired=false with providerSelectionRequired=true calls loadProviderList.
     */
    private fun checkNfcAndProviderSelection(partnerInfo: PartnerInfo?) {
        if (partnerInfo?.nfcRequired == true) {
            // The cast is nullable and the adapter is read through `?.`, so a device with no NFC
            // service or no adapter is treated the same as one with NFC switched off.
            val nfcManager = getSystemService(Context.NFC_SERVICE) as NfcManager?
            val nfcAdapter = nfcManager?.defaultAdapter
            if(nfcAdapter == null || !nfcAdapter.isEnabled){
                viewModel().nfcDisabledEvent().value = Event(true)
            }else if(partnerInfo.providerSelectionRequired){
                viewModel().loadProviderList()
            }else {
                viewModel().loadingLiveData().value = false
            }
        }else if(partnerInfo?.providerSelectionRequired == true) {
            viewModel().loadProviderList()
        }else{
            viewModel().loadingLiveData().value = false
        }
    }

    /**
     * Sets the JVM default locale and pushes it into the base context's resource configuration, so
     * only resources looked up afterwards pick up the new language. The string is passed to
     * Locale's language-only constructor.
     */
    private fun applyCustomLocale(gallazaSettings: GallazaSettings){
        if(gallazaSettings.customLocale != null){
            val configuration = resources.configuration
            val locale = Locale(gallazaSettings.customLocale!!)
            Locale.setDefault(locale)
            configuration.locale = locale
            baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
        }
    }

    /**
     * Starts the retry timer and then checks it once. If it already reports zero or fewer
     * milliseconds left, the flow resumes immediately; otherwise this method does nothing more.
     */
    private fun tickRetryTimer(){
        viewModel().retryTimer().start()

        if (viewModel().retryTimer().millisLeft <= 0) {
            resumeAuthenticationFlow()
        }
    }

    /**
     * An open camera permission screen stops all routing. When the initial session fragment is
     * gone, the screen is closed first, and execution then continues to the default-screen check
     * below instead of returning.
     */
    private fun routeToCurrentStep(){
        val cameraPermissionFragment: Fragment? = supportFragmentManager.findFragmentByTag("CameraPermissionFragment")
        val sessionInitialFragment = supportFragmentManager.findFragmentByTag("IdentificationSessionInitialFragment")

        if(cameraPermissionFragment != null){
            return
        }

        if(sessionInitialFragment == null) {
            if(viewModel().isDesignV2FlowEnabled()){
                handleCloseRequest()
            }else {
                closeCurrentScreen()
            }
        }

        // Every non-V2 flow, and every V2 flow whose camera back action is not CloseSDK, goes back
        // to the default screen with the session state reset. A V2 flow set to CloseSDK is left to
        // the close path above.
        if(!viewModel().isDesignV2FlowEnabled() || viewModel().cameraSessionBackActionUseCase.backAction != HandleBackActionFromCameraSessionEnum.CloseSDK) {
            openDefaultScreen()
            viewModel().resetSessionState()
        }
    }

    /**
     * Acts only when no AuthenticationFragment is showing. Routing happens only when the
     * NFC-reading value is exactly false and navigation is not blocked, so a null value takes the
     * else branch and clears the session flag.
     */
    private fun resumeAuthenticationFlow()
    {
        if (supportFragmentManager.findFragmentByTag("AuthenticationFragment") == null)
        {
            if (viewModel().nfcReadingEventLiveData.value == false && !blockNavigation)
            {
                routeToCurrentStep()
            }
            else
            {
                viewModel().setSessionFlag(false)
            }
        }
    }

    /**
     * Reached from handleCloseRequest when a setup agreement is still pending in the non-V2 flow.
     * It clears the agreement state, signals a reset through resetFlagLiveData and clears the
     * composite disposable, which disposes all its current subscriptions but leaves it usable for
     * new ones.
     */
    private fun resetIdentificationFlow(){
        AgreementStore.resetAgreementState()

        if(!viewModel().isDesignV2FlowEnabled()) {
            openDefaultScreen()
        }

        viewModel().resetFlagLiveData().value = true
        viewModel().compositeDisposable.clear()
    }

    /**
     * Needs a non-null liveness result and a non-null providerDocumentsUseCase, because both are
     * dereferenced with `!!`. Each retake step becomes a Basic combined step built from its
     * toString, and NFC is added last when a retry is requested and NFC did not fail. Example: two
     * retake steps with nfcRetry=true and nfcFailed=false give three combined steps, the last
     * named after Step.NFC.
     */
    override fun onResultsComplete() {
        val resultData =  viewModel().livenessResultLiveData.value!!
        val retakeDocumentSteps: List<Step> = viewModel().stepsFor(resultData.retakeSteps)
        viewModel().providerDocumentsUseCase!!.saveRetakeSteps(resultData.retakeSteps)

        val combinedSteps: MutableList<CombinedStep> = mutableListOf()
        for (documentStep in retakeDocumentSteps)
        {
            combinedSteps.add(CombinedStep.Basic( documentStep.toString()))
        }
        if (!resultData.nfcFailed && resultData.nfcRetry)
        {
            combinedSteps.add(CombinedStep.Basic(Step.NFC.name))
        }

        viewModel().setAvailableDocuments(combinedSteps)
        viewModel().refreshSteps()
    }

    /**
     * The saved-state branch marks the session as restoring and needs both settings objects in the
     * bundle, because each is unwrapped with `!!`. It also replays any saved result, response or
     * error. The fresh branch takes settings from the controller with new internal settings and
     * applies only the locale, not the typeface.
     */
    fun restoreFromBundle(savedInstanceState: Bundle?){
        if (savedInstanceState != null)
        {
            setRestoringFlag(true)

            // The untyped getParcelable call only checks whether the key is present; the typed
            // call after it does the actual read.
            val gallazaSettings = if (savedInstanceState.getParcelable<Parcelable>("GALLAZA_SETTINGS_KEY") != null)
            {
                savedInstanceState.getParcelable<GallazaSettings>("GALLAZA_SETTINGS_KEY")
                    .also {
                        // The restored settings are also put back on the controller, so later
                        // reads of `GallazaController.getInstance().settings` (for example in
                        // `onBackPressed`) see them and not a fresh default.
                        GallazaController.getInstance().settings = it
                    }
            } else {
                null
            }

            val gallazaInternalSettings = if (savedInstanceState.getParcelable<Parcelable>("GALLAZA_INTERNAL_SETTINGS_KEY") != null)
            {
                savedInstanceState.getParcelable<GallazaInternalSettings>("GALLAZA_INTERNAL_SETTINGS_KEY")
            } else {
                null
            }

            // The third argument is true here and false in the fresh branch, matching the value
            // passed to setRestoringFlag.
            viewModel().initializeSession(gallazaSettings!!, gallazaInternalSettings!!, true, countrySelectionState())

            applyCustomLocale(gallazaSettings)

            applyCustomTypeface(gallazaSettings)

            if (savedInstanceState.getParcelable<Parcelable?>("IDENTIFICATION_RESULT_DATA_KEY") != null)
            {
                val internalIdentificationResult: InternalIdentificationResult? = savedInstanceState.getParcelable("IDENTIFICATION_RESULT_DATA_KEY")
                if (internalIdentificationResult != null)
                {
                    viewModel().identificationStatusAfterRestorationUseCase.value = internalIdentificationResult
                }
            }

            if (savedInstanceState.getParcelable<Parcelable>("IDENTIFICATION_RESPONSE_DATA_KEY") != null)
            {
                val authenticationResponse: AuthenticationResultResponseInternal? = savedInstanceState.getParcelable("IDENTIFICATION_RESPONSE_DATA_KEY")
                if (authenticationResponse != null)
                {
                    // The status string is compared with the approved status ignoring case. An
                    // approved response becomes the authentication result, and any other status is
                    // stored as the liveness result that onResultsComplete later reads.
                    if (authenticationResponse.identificationStatus.equals(GallazaIdentificationStatus.APPROVED.status, true))
                    {
                        viewModel().setAuthenticationResult(authenticationResponse)
                    }
                    else
                    {
                        viewModel().livenessResultLiveData.value = authenticationResponse
                    }
                }
            }

            if (savedInstanceState.getParcelable<Parcelable>("GALLAZA_ERROR_RESPONSE_KEY") != null)
            {
                val gallazaError: GallazaError? = savedInstanceState.getParcelable("GALLAZA_ERROR_RESPONSE_KEY")
                if (gallazaError != null)
                {
                    // With REGULAR initialization the saved error is handed back to the calling
                    // activity as the "ON_ERROR" extra with ERROR_CODE, and the activity finishes.
                    // WITH_MANUAL_RESULTS only clears the callbacks, and any other method ignores
                    // the error.
                    when (viewModel().gallazaSettings.gallazaInitializationMethod)
                    {
                        GallazaInitializationMethod.REGULAR ->
                        {
                            val result = Intent()
                            result.putExtra("ON_ERROR", gallazaError.gallazaErrorResponse)

                            setResult(GallazaController.ERROR_CODE, result)
                            finish()
                        }
                        GallazaInitializationMethod.WITH_MANUAL_RESULTS -> {
                            viewModel().callbacksHandlingUseCase.clear()
                        }
                        else -> {}
                    }
                }
            }
        }
        else
        {
            // A fresh start with no saved state.
            setRestoringFlag(false)

            val gallazaSettings = GallazaController.getInstance().settings
            viewModel().initializeSession(gallazaSettings, GallazaInternalSettings(), false, countrySelectionState())

            applyCustomLocale(GallazaController.getInstance().settings)
        }
    }

    override fun onBackPressed(){
        if(GallazaController.getInstance().settings.isDesignV2FlowEnabled){
            super.onBackPressed()
        }else {
            handleBackNavigation()
        }
    }

    /**
     * With the zoom ID check the document type is selected at once. Otherwise the selection runs
     * 300 ms later on a Handler bound to the calling thread's looper, so the new screen opens only
     * after that delay.
     */
    fun onDocumentSelected(document: DocumentTypeClass){
        if(viewModel().documentSessionUseCase!!.isUseZoomIdCheck()) {
            viewModel().selectDocumentType(document)
        }else {
            Handler().postDelayed({
                viewModel().selectDocumentType(document)

            }, 300)
        }

    }

    fun setBlockNavigation(blockNavigation: Boolean){
        this.blockNavigation = blockNavigation
    }

    fun getRestartAppDialog(): AlertDialog?{
        return restartAppDialog
    }

    /**
     * Checks fragment tags in priority order. Any capture, NFC or photo-result screen opens the
     * restart dialog; the splash screen ignores the press; the initial and provider screens open
     * the abort dialog. After that the setupAgreementFragment setting decides what happens.
     */
    fun handleBackNavigation()
    {
        val nfcFragment = supportFragmentManager.findFragmentByTag("NFCReadingFragment")
        val documentCameraFragment = supportFragmentManager.findFragmentByTag("DocumentsCameraSessionFragment")
        val splashScreenFragment = supportFragmentManager.findFragmentByTag("SplashScreenFragment")
        val documentPhotoResultFragment = supportFragmentManager.findFragmentByTag("DOCUMENT_PHOTO_RESULT_FRAGMENT")
        val faceCameraPhotoResultFragment = supportFragmentManager.findFragmentByTag("FACE_CAMERA_RESULT_FRAGMENT")
        val faceCameraSessionFragment = supportFragmentManager.findFragmentByTag("FACE_CAMERA_SESSION_FRAGMENT")
        val documentCameraSessionFragment = supportFragmentManager.findFragmentByTag("DocumentScanningFragment")
        val identificationSessionInitialFragment = supportFragmentManager.findFragmentByTag("IdentificationSessionInitialFragment")
        val providerSelectionFragment = supportFragmentManager.findFragmentByTag("ProviderSelectionFragment")
        val providerLoginFragment = supportFragmentManager.findFragmentByTag("ProviderLoginFragment")

        if (nfcFragment != null || documentPhotoResultFragment != null || faceCameraPhotoResultFragment != null ||
            faceCameraSessionFragment != null || documentCameraSessionFragment != null || documentCameraFragment != null)
        {
            showRestartDialog()
            return
        }

        if (splashScreenFragment != null)
        {
            return
        }

        if(identificationSessionInitialFragment != null || providerSelectionFragment != null || providerLoginFragment != null){
            showAbortDialog()
            return
        }

        // With the agreement setting on, a V2 flow asks the tracking use case where to go. Country
        // selection falls through to setSavedInstanceState(true), provider selection fires its
        // event, and any other target opens the abort dialog. A null tracking use case makes the
        // back press do nothing. A non-V2 flow always sets the saved-instance flag.
        if (viewModel().gallazaSettings.setupAgreementFragment)
        {
            if (viewModel().isDesignV2FlowEnabled())
            {
                if(viewModel().trackingUseCase == null){
                    return
                }

                when(viewModel().trackingUseCase!!.resolveNavigation()){
                    NavigationFromDocumentSelectionEnum.NavigateToCountrySelection -> {}
                    NavigationFromDocumentSelectionEnum.NavigateToProviderSelection -> {
                        viewModel().providerSelectionLiveData().value = Event(true)
                        return
                    }
                    else -> {
                        showAbortDialog()
                        return
                    }
                }
            }
            viewModel().setSavedInstanceState(true)
            return
        }
        else
        {
            showAbortDialog()
            return
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, and only an explicit true value ticks the
     * retry timer; false and null are ignored.
     */
    fun observeCameraPreviewPause(){
        viewModel().appInBackgroundLiveData.observe(this, Observer { isPause ->
            if (isPause == true)
            {
                LoggingHelper.logLifecycleInfo("onPauseCameraPreviewActivityFromLifecycleOwner")

                tickRetryTimer()
            }
        })
    }

    /**
     * The source is removed before it is added again, so repeated calls keep a single forwarding
     * observer; MediatorLiveData rejects a second addSource for the same source with a different
     * observer. Each document-type list is forwarded wrapped in a one-shot Event.
     */
    fun observeDocumentTypes(){
        viewModel().documentTypesMediator().removeSource(viewModel().documentTypesLiveData())
        viewModel().documentTypesMediator().addSource(viewModel().documentTypesLiveData(), Observer<List<DocumentTypeClass>> {
            viewModel().documentTypesMediator().value = Event(it)
        })

        // `.exhaustive` makes the when an expression, so adding a new LivenessNavigation subtype
        // fails compilation until it is handled here. Back is deliberately a no-op.
        viewModel().livenessNavigationLiveData().observe(this, EventObserver {
            when(it){
                LivenessNavigation.Close -> {
                    viewModel().navigateToNextScreen() }
                LivenessNavigation.Retry -> {
                    viewModel().requestNextFrame() }
                LivenessNavigation.Back ->{ }
                is LivenessNavigation.NavigateToLivenessIdCheckFlow -> {
                    // The session's partner info decides between NFC and provider selection.
                    checkNfcAndProviderSelection(viewModel().partnerInfo)
                }
            }.exhaustive
        })
    }

    /**
     * Only Finished acts, by going through handleCloseRequest; Pending, Cancelled and any other
     * event are ignored.
     */
    fun observeAbortEvents(){
        viewModel().abortEventLiveData().observe(this, EventObserver {
            when(it){
                CameraSessionEvent.Pending -> {}
                CameraSessionEvent.Cancelled -> {}
                CameraSessionEvent.Finished ->{
                    handleCloseRequest()
                }
                else -> {}
            }
        })
    }

    /**
     * A null emission is skipped. SUCCESS shows the result overlay and then runs the NFC and
     * provider check with the response's partner info, LOADING switches the loader on, and ERROR
     * is not handled by this observer.
     */
    fun observeAuthenticationResult(){
        viewModel().initialLoadingLiveData.observe(this, Observer {
            if(it == null){return@Observer}

            when(it.status){
                Status.SUCCESS ->{
                    showResultOverlay()

                    checkNfcAndProviderSelection(it.data?.partnerInfo)
                }
                Status.LOADING -> {
                    viewModel().loadingLiveData().value = true
                }
                Status.ERROR ->{}
            }
        })
    }

    /**
     * Only a true event notifies the NFC document type; false is ignored.
     */
    fun observeSessionFlag(){
        viewModel().nfcEventFlag.observe(this, EventObserver {
            if(it){
                viewModel().notifyNfcDocumentType()
            }
        })
    }
    /**
     * In V2 the camera-session back action chooses the target. Each navigation target returns
     * after posting its state, CloseSDK falls through to closeApp, and any other value returns
     * without closing. In the non-V2 flow a true navigationFlag finishes the incomplete
     * identification (null counts as false), a pending agreement resets the flow, and otherwise
     * the app closes.
     */
    fun handleCloseRequest(){
        if(viewModel().isDesignV2FlowEnabled()){
            when(viewModel().cameraSessionBackActionUseCase.backAction){
                HandleBackActionFromCameraSessionEnum.NavigateToDocumentSelection -> {
                    viewModel().setShowDocumentSelection(true)
                    return
                }
                HandleBackActionFromCameraSessionEnum.NavigateToCountrySelection -> {
                    viewModel().setSavedInstanceState(true)
                    return
                }
                HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection -> {
                    viewModel().providerSelectionLiveData().value = Event(true)
                    return
                }
                HandleBackActionFromCameraSessionEnum.CloseSDK ->{}
                else ->{
                    return
                }
            }
        }else {
            if ((viewModel().navigationFlag ?: false) == true) {
                finishIncompleteIdentification()
                return
            } else if (viewModel().isSetupAgreementPending()) {
                resetIdentificationFlow()
                return
            }
        }

        closeApp()
    }

    /**
     * The session state is reset only when a document session exists and document selection was
     * not skipped; in every other case only the current screen is closed.
     */
    fun finishIncompleteIdentification(){
        closeCurrentScreen()

        val documentSessionUseCase = viewModel().documentSessionUseCase
        if(documentSessionUseCase != null && !documentSessionUseCase.isDocumentSelectionSkipped()) {
            viewModel().resetSessionState()
        }
    }

    /**
     * Guards make this idempotent: nothing is attached if an overlay is already present or no
     * session response exists yet, so repeated SUCCESS emissions do not stack controllers.
     */
    fun showResultOverlay(){
        if(currentOverlay() != null){return}
        if(viewModel().sessionHolder().responseLiveData.value == null){return}

        attachController(LivenessController(this, livenessViewModel(), viewModel(), viewModel().sessionHolder().jalvoLiaHandler(), layoutInflater = layoutInflater))
    }

    /**
     * Each call builds a new abort dialog and overwrites closeAppDialog.
     * AlertDialogHelper.configure runs after show.
     */
    fun showAbortDialog(){
        closeAppDialog = AlertDialogFactory.create(AlertDialogBuilder.AlertDialogParams.create(this,
            R.string.gallaza_alert_title_abort_identification_information, R.string.gallaza_alert_message_abort_identification_information,
            R.string.gallaza_alert_negative_button_abort_identification_information, R.string.gallaza_alert_positive_button_abort_identification_information,
            abortNegativeAction, abortPositiveAction))

        closeAppDialog.show()
        AlertDialogHelper.configure(closeAppDialog, this, viewModel().isDesignV2FlowEnabled())
    }

    /**
     * Same pattern as the abort dialog, but the result is kept in the nullable restartAppDialog.
     */
    fun showRestartDialog(){
        restartAppDialog = AlertDialogFactory.create(AlertDialogBuilder.AlertDialogParams.create(this,
            R.string.gallaza_alert_title_restart_identification_information, R.string.gallaza_alert_message_restart_identification_information,
            R.string.gallaza_alert_negative_button_restart_identification_information, R.string.gallaza_alert_positive_button_restart_identification_information,
            restartNegativeAction, restartPositiveAction))

        restartAppDialog?.show()
        restartAppDialog?.let {
            AlertDialogHelper.configure(it, this, viewModel().isDesignV2FlowEnabled())
        }
    }

    private val restartNegativeAction = { dialog:DialogInterface, id: Int -> dialog.dismiss()}

    /**
     * Confirming a restart goes through handleCloseRequest, so what happens next depends on the
     * design version and the back action, and the dialog is dismissed afterwards.
     */
    private val restartPositiveAction = { dialog:DialogInterface, id: Int ->
        handleCloseRequest()

        dialog.dismiss()
    }

    private val abortNegativeAction = { dialog:DialogInterface, _: Int ->
        dialog.dismiss()
    }

    /**
     * Confirming the abort calls closeApp directly and does not dismiss the dialog itself.
     */
    private val abortPositiveAction = { _: DialogInterface, _: Int ->
        closeApp()
    }
}
