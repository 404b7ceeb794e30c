/*
 * Gates the start of server-side processing of an identification on four Boolean triggers.
 * Document type and country are signalled through goBack and resetFlow, liveness through onRetry,
 * and the upload of every expected photo through showResults. Each session started by
 * addDocumentType, setDocumentType or setRetakeSteps builds fresh liveness, photo and loading
 * subjects in initSession, then zips the four triggers into identificationCompletedSubject. The
 * subscription made by finish turns that into a call to startProcessingRequest, whose waiting
 * settings decide in onResultsReceived whether to wait for results or release the callbacks.
 * Per-step upload statuses are tracked separately in pendingStepStatuses through setStatus.
 */
package app.flow.view

import app.background.model.BackgroundPhotosUploadingStatus
import app.callback.SentryErrorLogger
import app.error.handle.GallazaErrorHandler
import app.identification.callbacks.delivery.IdentificationResultsCallbacks
import app.identification.callbacks.state.AutoIdentificationStatusListener
import app.identification.details.IdentificationUserDetailsService
import app.identification.flow.IdentificationResultsPresenter
import app.identification.flow.ResultsWaitingSettingsRepository
import app.identification.results.state.IdentificationResultsView
import app.verification.mapping.RetakeStepMapper

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaCallbackControllerAfterSDKCloses
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaUserFlowController
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.ObservingIdentificationSessionEnum
import com.gallaza.gallazaSdk.identificationresults.domain.models.ResultsWaitingSettings
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.Status

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject

internal class IdentificationFlowPresenter(
    private val libraryLifecycleCompositeDisposable: CompositeDisposable,
    private var lifecycleAwareCompositeDisposable: CompositeDisposable,
    private var identificationSessionDisposable: CompositeDisposable,
    private val identificationUserDetailsService: IdentificationUserDetailsService,
    private val storeUploadedPhotosStateUseCase: IdentificationResultsView,
    private val startProcessingIdentificationAPIUseCase: ResultsWaitingSettingsRepository,
    private val checkingIdentificationResultsUseCase: IdentificationResultsPresenter,
    private val identificationResultsManager: RetakeStepMapper,
    private val handleErrorUseCase: GallazaErrorHandler,
    private val rxJavaUtils: SchedulerProvider,
    private val callbacksHandlingUseCase: IdentificationResultsCallbacks,
    private val updateIdentificationStatusAutoAfterResultsUseCase: AutoIdentificationStatusListener
) : DocumentFlowView {
    /**
     * Set only by openSession; while it is null, goBack and resetFlow skip the report but still
     * emit their triggers.
     */
    var navigator: SentryErrorLogger? = null
        private set
    private var countrySelectionModel: Country? = null
    private var documentTypeClass: DocumentTypeClass? = null

    //TRIGGERS
    lateinit var zoomSDKSubjectTrigger: BehaviorSubject<Boolean>
    /**
     * These lateinit triggers, like zoomSDKSubjectTrigger, exist only after initSession has run,
     * so getRetakeSubject or onRetry called before the first session throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facePhotoUploadedTrigger: BehaviorSubject<Boolean>
    lateinit var allPhotosUploadedTrigger: BehaviorSubject<Boolean>

    //DATA VARIABLES
    private var steps: MutableList<CombinedStep> = ArrayList()
    /**
     * Responses accepted by showResults in the current session; their count, not their content,
     * decides when all photos are uploaded.
     */
    private var responses: ArrayList<Any> = ArrayList()
    /**
     * Indices registered by selectStep; showResults drops any response whose index is not here.
     * initSession empties it, so selectStep must be called again after each new session starts.
     */
    private var acceptedStepIndices: ArrayList<Int> = ArrayList()

    /** STATEFUL OBSERVABLES */
    private var documentSelectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Replaced with a new subject by initSession and showLoading, so a subscriber obtained earlier
     * through getLoadingSubject keeps the old instance and no longer sees the emissions from
     * showResults.
     */
    private var uploadSuccessSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Replaced by clearErrors; the session zip subscribes to whatever instance is held when
     * startSession runs, so a goBack after clearErrors only reaches the zip if a new session is
     * started afterwards.
     */
    private var documentTypeSetSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Same binding rule as documentTypeSetSubject: showDocumentSelection replaces it, and only the
     * instance present at startSession feeds the zip.
     */
    private var countrySetSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Never replaced, so its latest value outlives sessions; finish re-subscribes to it in every
     * session and relies on it having been reset to false.
     */
    private var identificationCompletedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** STATEFUL OBSERVABLES END */

    private var pendingStepStatuses: MutableList<BackgroundPhotosUploadingStatus> = ArrayList()

    /**
     * True once no tracked step status is LOADING; REGULAR sessions and markStepsLoading reset it
     * to false, and sessions that are not record identifications set it to true at once.
     */
    private var allStepsLoadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun getCountry(): Country? = countrySelectionModel

    override fun getDocumentType(): DocumentTypeClass? = documentTypeClass

    override fun getLoadingSubject(): BehaviorSubject<Boolean> = uploadSuccessSubject

    override fun getErrorSubject(): BehaviorSubject<Boolean> = documentSelectedSubject

    override fun getRetakeSubject(): BehaviorSubject<Boolean> = facePhotoUploadedTrigger

    fun getProcessingCompleteSubject(): BehaviorSubject<Boolean> = identificationCompletedSubject

    private fun onResultsReceived(resultsWaitingSettings: ResultsWaitingSettings) {
        if (resultsWaitingSettings.skipWaitingForResults) {
            updateIdentificationStatusAutoAfterResultsUseCase.onAutoIdentificationStatus(AutoIdentificationStatus.UNVERIFIED)
            callbacksHandlingUseCase.clear()
        } else {
            GallazaUserFlowController.onProcessingStarted(true)
            // Needs a document type from addDocumentType or setDocumentType; without one the !!
            // throws NullPointerException.
            if (identificationUserDetailsService.isLastStepWaitingSkipped(documentTypeClass!!)) {
                GallazaCallbackControllerAfterSDKCloses.onProcessingStarted(true)
                callbacksHandlingUseCase.clear()
            } else {
                checkingIdentificationResultsUseCase.retry()
            }
        }
    }

    /**
     * Adds a LOADING status for every step whose name matches some Step's jsonName; unmatched
     * names get no entry, so setStatus never waits on them. It appends, so in RETAKE and
     * ANALYZATION sessions the earlier entries stay alongside the new ones.
     */
    private fun markStepsLoading(combinedSteps: List<CombinedStep>) {
        allStepsLoadedSubject = BehaviorSubject.createDefault(false)

        combinedSteps.forEach { combinedStep ->
            val step = Step.values().toList().find {
                    step -> step.jsonName == combinedStep.name
            }

            step?.let {
                pendingStepStatuses += BackgroundPhotosUploadingStatus(combinedStep.name, Status.LOADING)
            }
        }
    }

    /**
     * True only when all four are true; a false on any trigger makes the zip emit false, which
     * startSession ignores.
     */
    private fun checkAllTriggers(
        setDocumentTypeSubjectTrigger: Boolean,
        setDocumentIssuingCountryTrigger: Boolean,
        zoomSDKSubjectTrigger: Boolean,
        allPhotosUploadedTrigger: Boolean
    ): Boolean {
        return setDocumentTypeSubjectTrigger &&
                setDocumentIssuingCountryTrigger &&
                zoomSDKSubjectTrigger &&
                allPhotosUploadedTrigger
    }

    // emits true once document type, country, liveness and all photos have been signalled
    private fun getCurrentSessionTriggers() = Observable.zip(
        documentTypeSetSubject,
        countrySetSubject,
        zoomSDKSubjectTrigger,
        allPhotosUploadedTrigger,
        Function4 { setDocumentTypeSubjectTrigger: Boolean,
                    setDocumentIssuingCountryTrigger: Boolean,
                    zoomSDKSubjectTrigger: Boolean,
                    allPhotosUploadedTrigger: Boolean ->

            checkAllTriggers(
                setDocumentTypeSubjectTrigger,
                setDocumentIssuingCountryTrigger,
                zoomSDKSubjectTrigger,
                allPhotosUploadedTrigger
            )
        }
    )

    /**
     * initSession must run before getCurrentSessionTriggers, because it creates the lateinit
     * triggers that the zip reads.
     */
    private fun startSession(steps: List<CombinedStep>, sessionType: ObservingIdentificationSessionEnum) {
        // Stops the previous results checking and drops the previous session's zip subscription,
        // so two sessions never feed the completion subject at once.
        checkingIdentificationResultsUseCase.release()
        identificationSessionDisposable.clear()

        initSession(steps, sessionType)
        finish()

        // Zip pairs emissions by position, and BehaviorSubjects replay their latest value on
        // subscribe. A trigger signalled before this point therefore still counts as its first
        // value: with country and document type already set, the later onRetry and photo upload
        // make the zip emit true once.
        identificationSessionDisposable.add(getCurrentSessionTriggers()
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .observeOn(rxJavaUtils.getMainScheduler())
            .subscribe {
                // A false from the zip is ignored; true is forwarded to the completion subject
                // observed by finish.
                if (it) {
                    getProcessingCompleteSubject().onNext(true)
                }
            }
        )
    }

    /**
     * REGULAR sessions start step tracking from scratch; RETAKE and ANALYZATION sessions keep the
     * earlier pending statuses.
     */
    private fun initSession(checkList: List<CombinedStep>, action: ObservingIdentificationSessionEnum) {
        uploadSuccessSubject = BehaviorSubject.create()
        zoomSDKSubjectTrigger = BehaviorSubject.create()
        facePhotoUploadedTrigger = BehaviorSubject.create()
        allPhotosUploadedTrigger = BehaviorSubject.create()

        when (action) {
            ObservingIdentificationSessionEnum.REGULAR -> {
                pendingStepStatuses = ArrayList()
                allStepsLoadedSubject = BehaviorSubject.createDefault(false)
            }
            else -> {} // DO nothing
        }

        showLoading()

        // Only record identifications track per-step loading; otherwise the loaded flag is set to
        // true at once.
        if (identificationUserDetailsService.isRecordIdentification()) {
            markStepsLoading(checkList)
        } else {
            allStepsLoadedSubject.onNext(true)
        }

        steps = checkList.toMutableList()
        responses = ArrayList()
        acceptedStepIndices = ArrayList()

        // Without liveness, onRetry marks the liveness trigger done on the freshly created
        // subject, which replays it to the zip. With liveness, a LIVENESS step is appended for the
        // results view, and onRetry has to be called later.
        if (!needsLiveness(checkList)) onRetry() else steps.add(CombinedStep.Basic(Step.LIVENESS.toString()))

        storeUploadedPhotosStateUseCase.showCombinedSteps(steps)
    }

    /**
     * Compares against the enum name Step.FACE.name rather than a jsonName; for example, with zoom
     * liveness enabled, steps FRONT and FACE give true.
     */
    private fun needsLiveness(checkList: List<CombinedStep>): Boolean =
        if (!identificationUserDetailsService.isZoomLivenessEnabled()) {
            false
        } else {
            checkList.any { it.name == Step.FACE.name }
        }

    //call after documents and liveness has been uploaded
    private fun onAllPhotosUploaded() {
        // Reached from showResults only when the last expected response arrives.
        GallazaUserFlowController.onPhotosUploaded(true)
        allPhotosUploadedTrigger.onNext(true)
    }

    /**
     * Also called by finish when the completion subject turns true.
     */
    fun startProcessingRequest() {
        val appToken = identificationUserDetailsService.getGallazaSettings().token
        val processIdentificationUseCase = startProcessingIdentificationAPIUseCase.getWaitingSettings(appToken)
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .observeOn(rxJavaUtils.getMainScheduler())

        // Added to the library-lifecycle container, so dismiss, hideLoading and new sessions do
        // not cancel a running request; errors that outlast retryWhenError go to the error
        // handler.
        libraryLifecycleCompositeDisposable.add(processIdentificationUseCase.retryWhenError(5, 2, false)
            .subscribe({
                onResultsReceived(it)
            }) {
                handleErrorUseCase.onError(it)
            }
        )
    }

    /**
     * Swaps in a fresh subject, so later getLoadingSubject callers do not receive the last loading
     * value.
     */
    override fun showLoading() {
        uploadSuccessSubject = BehaviorSubject.create()
    }

    override fun clearErrors() {
        documentTypeSetSubject = BehaviorSubject.create()
    }

    /**
     * Drops every tracked status, so a later setStatus finds no LOADING entry and reports all
     * steps loaded.
     */
    override fun showCountrySelection() {
        pendingStepStatuses.clear()
    }

    override fun showDocumentSelection() {
        countrySetSubject = BehaviorSubject.create()
    }

    // keep only the front-side step statuses
    override fun showResultsScreen() {
        pendingStepStatuses.removeAll { it.step != Step.FRONT.jsonName }
    }

    /**
     * The only source of the liveness trigger; initSession calls it itself when no liveness step
     * is needed.
     */
    override fun onRetry() {
        zoomSDKSubjectTrigger.onNext(true)
    }

    /**
     * Re-subscribes to the completion subject and replaces any earlier subscription in the
     * lifecycle container.
     */
    override fun finish() {
        lifecycleAwareCompositeDisposable.clear()

        lifecycleAwareCompositeDisposable.add(identificationCompletedSubject
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .observeOn(rxJavaUtils.getMainScheduler())
            .subscribe({
                if (it) {
                    // Resetting to false first means a later finish subscription replays false
                    // instead of true, so the next session does not restart processing; this false
                    // re-enters the subscriber and is ignored.
                    getProcessingCompleteSubject().onNext(false)
                    startProcessingRequest()
                }
            }, {
                handleErrorUseCase.onError(it)
            })
        )
    }

    override fun showCamera() {
        // Emits true at most once per presenter, because the subject is never replaced and
        // hasValue stays true afterwards.
        if (!documentSelectedSubject.hasValue())
            documentSelectedSubject.onNext(true)
    }

    /**
     * Cancels only the session zip; the completion subscription and any running processing request
     * continue.
     */
    override fun dismiss() {
        identificationSessionDisposable.clear()
    }

    /**
     * Cancels the completion subscription, so a completed session starts no processing until
     * finish runs again.
     */
    override fun hideLoading() {
        lifecycleAwareCompositeDisposable.clear()
    }

    /**
     * The document type stored here is the one onResultsReceived later reads.
     */
    override fun addDocumentType(documentTypeClass: DocumentTypeClass) {
        this.documentTypeClass = documentTypeClass

        startSession(documentTypeClass.combinedStepList, ObservingIdentificationSessionEnum.REGULAR)
    }

    override fun goBack() {
        navigator?.reportError(
            GallazaLoggingTypeEnum.DOCUMENTSELECTION.tag,
            "DocumentTypeItemSet",
            identificationUserDetailsService.getGallazaSettings().token
        )

        // The only producer of the document-type trigger.
        documentTypeSetSubject.onNext(true)
    }

    /**
     * With checkList FRONT, BACK, FACE and URJANET, three responses are expected. The third
     * accepted one fires onAllPhotosUploaded; a fourth would not, because the check is an
     * equality. A FACE step, matched case-insensitively against the enum name, also fires the face
     * trigger. An index that is selected once but answered twice is counted twice.
     */
    override fun showResults(response: Any, checkList: List<CombinedStep>, index: Int, step: String) {
        if (index !in acceptedStepIndices) {
            return
        }

        responses.add(response)

        if (step.equals(Step.FACE.name, true)) {
            facePhotoUploadedTrigger.onNext(true)
        }

        //check  if all documents and liveness has been uploaded and then call internal trigger
        //urjanet is not included
        if (responses.size == checkList.filter { it.name != Step.URJANET.jsonName }.size) {
            onAllPhotosUploaded()
        }

        // Emitted for every accepted response, on whichever loading subject instance is current.
        uploadSuccessSubject.onNext(true)

        storeUploadedPhotosStateUseCase.updatePhotoStatus(
            step,
            IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.SUCCESS
        )
    }

    /**
     * Updates only the first LOADING entry for this step, so duplicate step names are settled one
     * per call. With FRONT and FACE loading, a non-LOADING status for FRONT leaves FACE pending
     * and emits nothing; a second call for FACE then emits true. Passing LOADING leaves the entry
     * pending.
     */
    override fun setStatus(step: String, status: Status) {
        //get first loading item for this step
        pendingStepStatuses.firstOrNull { it.step == step && it.status == Status.LOADING }?.apply {
            this.status = status
        }

        val stillLoading = pendingStepStatuses.firstOrNull {
            it.status == Status.LOADING
        }

        if (stillLoading == null) {
            allStepsLoadedSubject.onNext(true)
        }
    }

    override fun selectStep(index: Int) {
        // Indices accumulate and may repeat; initSession is the only place that clears them.
        this.acceptedStepIndices.add(index)
    }

    override fun openSession(navigator: SentryErrorLogger) {
        this.navigator = navigator
    }

    /**
     * Retake steps become basic steps named by each step's toString, and the RETAKE session keeps
     * earlier pending statuses.
     */
    override fun setRetakeSteps(steps: RetakeSteps) {
        val additionalSteps = identificationResultsManager.collectRetakeSteps(steps)

        val combinedStepList = ArrayList<CombinedStep>()

        additionalSteps.forEach { step ->
            combinedStepList.add(CombinedStep.Basic(step.toString()))
        }

        startSession(combinedStepList, ObservingIdentificationSessionEnum.RETAKE)
    }

    override fun resetFlow() {
        navigator?.reportError(
            GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
            "CountrySet",
            identificationUserDetailsService.getGallazaSettings().token
        )

        // The only producer of the country trigger.
        countrySetSubject.onNext(true)
    }

    /**
     * Only stores the country; the country trigger is emitted separately by resetFlow.
     */
    override fun setCountry(country: Country) {
        this.countrySelectionModel = country
    }

    override fun setDocumentType(updatedDocument: DocumentTypeClass) {
        documentTypeClass = updatedDocument
        // Like addDocumentType, but as an ANALYZATION session, which keeps pending step statuses
        // from earlier sessions.
        startSession(updatedDocument.combinedStepList, ObservingIdentificationSessionEnum.ANALYZATION)
    }
}
