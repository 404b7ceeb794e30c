/*
 * Holds one identification session's state for the screens that share it, and moves the user from
 * step to step. initializeSession must run first: it builds the API client, the error handler and
 * the liveness parts from the settings. Session data is then loaded off the main thread, or passed
 * in when restoring. onSessionDataLoaded builds the per-session service, the flow presenter and
 * the retake handler, then publishes the countries and documents. Screens observe the many
 * LiveData flags and call back into the camera, upload and navigation methods, and completeStep
 * and navigateToNextScreen advance the current document's steps. Every Rx chain shares
 * compositeDisposable, and coroutine uploads use uploadScope; onCleared ends both.
 */
package app.cropping.mapping

import app.feature.onboarding.data.CountrySelectionDownloader
import com.gallaza.docscanning.docScanningRepo.DocScanningRepository
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.gallaza.idenfysdk.core.networking.models.requestBodies.PdfUploadModel
import app.background.storage.InMemoryBackgroundPhotoStore
import app.background.upload.BackgroundUploadingRepositoryImpl
import app.background.usecase.BackgroundPhotosUploadManager
import app.background.usecase.BackgroundPhotosUploadTrigger
import app.background.usecase.BackgroundPhotosZipper
import app.camera.callbacks.PhotoCropper
import app.camera.callbacks.PhotoUploadFlow
import app.camera.callbacks.PhotoUploader
import app.camera.callbacks.PresignedPhotoUploadUseCase
import app.camera.callbacks.StreamUploadUseCase
import app.enummap.StepViewModelBuilder
import app.feature.onboarding.data.BitmapStoreImpl
import app.feature.onboarding.data.PdfUploaderImpl
import app.gallaza.domain.documenttype.DocumentTypeUseCase
import com.gallaza.gallazaSdk.camerasession.domain.model.event.GallazaCameraViewTypeEnum
import com.gallaza.gallazaSdk.camerasession.ui.model.CameraSessionButtonState
import com.gallaza.gallazaSdk.camerasession.ui.model.CropRect
import com.gallaza.gallazaSdk.camerasession.ui.model.CroppingArea
import com.gallaza.gallazaSdk.camerasession.ui.model.PhotoToCroppingType
import com.gallaza.gallazaSdk.core.domain.models.CameraResult
import com.gallaza.gallazaSdk.core.domain.models.CaptureResult
import com.gallaza.gallazaSdk.core.utils.PresignedUrlModelFormatter
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.CameraLibrary
import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.FotoapparatLibrary
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.networking.models.requestBodies.DocumentTypeRequest
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraViewSize
import io.fotoapparat.result.BitmapPhoto
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale
import android.nfc.Tag
import android.nfc.tech.IsoDep
import app.confirmation.navigation.BackNavigationResolver
import app.document.state.DocumentState
import app.error.parse.ErrorMessageParser
import app.identification.flow.ManualResultsPresenter
import app.identification.results.WaitingFragment
import app.identification.flow.UploadedPhotosStateHolder
import app.identification.results.state.AuthenticationResultHolder
import app.nfc.NfcDataSubmitter
import app.nfc.NfcFailureReporter
import app.nfc.NfcReader
import app.nfc.NfcStatusRepository
import app.nfc.reading.NfcKeyValuesMapper
import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingKeyValuesModel
import com.gallaza.gallazaSdk.nfcreading.models.NfcReadingResult
import io.reactivex.Single
import org.jmrtd.BACKeySpec
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SettingsAuthTokenSupplier
import app.callback.SentryErrorLogger
import app.camera.callbacks.BackActionResolver
import app.countries.logic.CountrySetter
import app.facescan.LivenessSubmitUseCase
import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck
import app.sdk.config2.ProviderInfo
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import com.gallaza.idenfysdk.core.networking.models.requestBodies.CountrySetRequest
import sdk.provider.repository.ProviderListSourceImpl
import sdk.provider.repository.ProviderRepositoryImpl
import app.countries.logic.CountryByIpFetcher
import app.countries.logic.CountryListLoader
import app.country.CountrySkippingNavigator
import app.country.DocumentSelectionNavigator
import app.di.ServiceLocator
import app.error.handle.GallazaErrorHandler
import app.error.store.ErrorStore
import app.facescan.JalvoLiaLivenessHandler
import app.facescan.LivenessLicenseHolder
import app.feature.onboarding.data.CountrySelectionDataLoader
import app.feature.onboarding.data.DocumentTypesFetcher
import app.feature.onboarding.mapper.DocumentTypeClassMapper
import app.feature.onboarding.data.PartnerInfoFetcher
import app.feature.onboarding.data.SdkVersionSenderImpl
import app.feature.onboarding.data.UserDetailsStoreImpl
import app.feature.onboarding.model.CountrySelectionState
import app.flow.view.IdentificationFlowPresenter
import app.identification.details.IdentificationUserDetailsService
import app.identification.errors.ErrorNavigationMapper
import app.identification.flow.AutoResultHandler
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.gallazaSdk.identificationresults.domain.models.HandleBackActionFromIdentificationResultsEnum
import app.identification.flow.IdentificationResultsPresenterImpl
import app.identification.flow.RedirectUrlRepository
import app.identification.flow.ResultsWaitingSettingsRepository
import app.identification.session.IdentificationRetakeHandler
import app.identification.results.state.UploadProgressPresenter
import app.identification.session.InactivityTimer
import app.identification.session.StartSessionHandler
import app.liveness.nav.LivenessNavigation
import app.network.GallazaApiService
import app.network.Resource
import app.network.SdkConfigFactory
import app.verification.mapping.RetakeStepMapper
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.LivenessUiEvent
import com.gallaza.gallazaSdk.navigation.models.CountrySkippingNavigationEnum
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import app.sdk.core.session.status.model.SessionStatus
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.internal.settings.GallazaInternalSettings
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import app.document.state.CameraSessionEvent
import com.gallaza.gallazaSdk.camerasession.domain.model.event.CameraSessionEvent as CameraSessionResultEvent
import com.gallaza.gallazaSdk.CoreSdkInitialization.models.CustomWaitingFragment
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The SDK's main view model, shared by the main screen and all its fragments. It builds the
 * identity service's client and the use cases of the session, loads the session's data, and holds
 * the flags and live data through which the screens navigate one another.
 */
class IdentificationViewModel(application: Application) : AndroidViewModel(application) {

    // region Session and its dependencies

    lateinit var gallazaSettings: GallazaSettings
        /**
         * Only initializeSession assigns gallazaSettings. Reading it earlier throws
         * UninitializedPropertyAccessException, and so does every getter below that reads the
         * settings.
         */
        private set
    /**
     * Starts as a fresh default instance until initializeSession replaces it; saveState writes
     * whatever instance is current into the bundle.
     */
    private var internalSettings = GallazaInternalSettings()
    /**
     * Taken from initializeSession's restored argument, so it is true only when the host passes a
     * saved session back in.
     */
    var isRestoring = false
    /**
     * Null until onSessionDataLoaded runs. After that, loadDocumentTypes replaces only its
     * document list, through copy, once the service answers for a newly chosen country.
     */
    var countrySelectionState: CountrySelectionState? = null
        private set

    /**
     * The error handler, the presenters and every subscription made here all share this one
     * container. onCleared clears it, which disposes each subscription added so far.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Another name for the same container, not a separate one.
     */
    val disposablesC: CompositeDisposable get() = compositeDisposable

    /**
     * Every Rx chain in this class subscribes on io and observes on main. This matters because
     * MutableLiveData.value may only be set on the main thread.
     */
    private val schedulers: SchedulerProvider = object : SchedulerProvider {
        override fun getIoScheduler(): Scheduler = Schedulers.io()
        override fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    /**
     * Supplies the session controller, upload controller, network client and capture controller
     * used below. It is built once, with the view model.
     */
    private val serviceLocator = ServiceLocator()
    /**
     * A getter, so it asks the locator on every read instead of holding a reference.
     */
    internal val callbacksHandlingUseCase get() = serviceLocator.sessionController
    @JvmName("callbacksHandlingUseCaseValue")
    internal fun getCallbacksHandlingUseCase() = callbacksHandlingUseCase

    /**
     * initializeSession passes the settings into this store, which the fetchers and the
     * per-session service then read. The settings must be applied before startSessionLoading makes
     * any request.
     */
    private val userDetailsStore = UserDetailsStoreImpl()
    /**
     * Created from the settings in initializeSession. Anything that builds a request before that
     * call throws.
     */
    private lateinit var apiService: GallazaApiService
    private val errorStore = ErrorStore()
    /**
     * The init block runs at construction, so this subscription already exists before
     * initializeSession hands errorStore to the error handler. Observing on main keeps showError's
     * LiveData write on the main thread.
     */
    init {
        // The identifier the error handler stores is shown as the SDK's error.
        errorStore.state.observeOn(AndroidSchedulers.mainThread()).subscribe { showError(it) }
    }

    /**
     * Built in initializeSession from the API client. Every onError in this class goes through it,
     * so it must exist before any request is made.
     */
    lateinit var handleErrorUseCase: GallazaErrorHandler
        private set
    /**
     * Returns a new mapper on each call; no state is kept between calls.
     */
    fun getErrorsUseCase() = ErrorNavigationMapper()

    /** The session's per-identification state; set once the session's data has loaded. */
    var documentSessionUseCase: IdentificationUserDetailsService? = null
        /**
         * Stays null until onSessionDataLoaded. Members that read it with !! (the back resolvers,
         * streamUpload, resultsStateHandler, uploadStepPhoto) throw until then.
         */
        private set
    /**
     * Another name for documentSessionUseCase, read at call time.
     */
    val userDetailsService get() = documentSessionUseCase
    @JvmName("documentSessionUseCaseOrNull")
    fun getDocumentSessionUseCase() = documentSessionUseCase

    /**
     * Starts with a logger built from null. readDocumentChip passes it into every chip read.
     */
    var docScanningRepositoryHolder: SentryErrorLogger? = SentryErrorLogger(null)
        private set
    @JvmName("docScanningRepositoryHolderOrNull")
    fun getDocScanningRepositoryHolder() = docScanningRepositoryHolder

    /**
     * The flow presenter that onSessionDataLoaded builds. Most use cases below receive it as their
     * step selector.
     */
    internal var stepNavigationLiveData: IdentificationFlowPresenter? = null
        private set
    @JvmName("stepNavigationOrNull")
    internal fun getStepNavigationLiveData() = stepNavigationLiveData
    /**
     * Asserts non-null, so each getter and method that passes stepSelector throws a
     * NullPointerException before the session data has loaded.
     */
    internal val stepSelector get() = stepNavigationLiveData!!

    /**
     * Rebuilt around the new service each time session data loads.
     */
    var trackingUseCase: DocumentSelectionNavigator? = null
        private set
    /**
     * Wraps the results presenter and the flow presenter of the current session.
     */
    var providerDocumentsUseCase: IdentificationRetakeHandler? = null
        private set
    @JvmName("providerDocumentsUseCaseOrNull")
    fun getProviderDocumentsUseCase() = providerDocumentsUseCase
    /**
     * Set in onSessionDataLoaded; getDocumentAnalysisStore asserts it non-null.
     */
    private var resultsPresenter: IdentificationResultsPresenterImpl? = null

    /**
     * Holds a Lazy, so resolveNavigation runs only on the first read of .value, not when the lazy
     * is created. Reading the property before session data loads throws, because it is lateinit.
     */
    lateinit var issuingCountryNavigationUseCase: Lazy<CountrySkippingNavigationEnum>
        private set

    /** Where back leads from a camera screen, by the session's settings. */
    val cameraSessionBackActionUseCase get() = BackActionResolver(documentSessionUseCase!!)
    /**
     * cameraSessionBackActionUseCase builds a new resolver on each read and asserts
     * documentSessionUseCase non-null, so it throws before session data loads.
     */
    @JvmName("cameraSessionBackActionUseCaseValue")
    fun getCameraSessionBackActionUseCase() = cameraSessionBackActionUseCase

    /** After the results, a retake is offered while the service asks for steps again. */
    inner class ResultsNavigation {
        /**
         * Recomputed on every read from the latest liveness result. If the result carries retake
         * steps that map to a non-empty list, such as one face step, back means
         * RETAKE_IDENTIFICATION. A missing result, missing retake steps or an empty mapped list
         * all give NAVIGATE_TO_NEXT_SCREEN, because the comparison with true treats null as false.
         */
        val handleBackAction: HandleBackActionFromIdentificationResultsEnum
            get() = if (livenessResultLiveData.value?.retakeSteps?.let { stepsFor(it).isNotEmpty() } == true)
                HandleBackActionFromIdentificationResultsEnum.RETAKE_IDENTIFICATION
            else HandleBackActionFromIdentificationResultsEnum.NAVIGATE_TO_NEXT_SCREEN
    }
    /**
     * One instance per view model; its getter reads livenessResultLiveData afresh each time.
     */
    val navigateFromResultsUseCase = ResultsNavigation()

    /**
     * Built in initializeSession. Its userDetailsStore and service holder are then updated in
     * place by onSessionDataLoaded.
     */
    lateinit var dependencies: SdkDependencies
        private set
    val sdkDependencies get() = dependencies

    /** The liveness parts the liveness screen and processor take. */
    class SdkDependencies(
        val deviceInfoProvider: SchedulerProvider,
        val userIdentifier: LivenessLicenseHolder,
        var userDetailsStore: JalvoLiaLivenessHandler,
        val livenessUseCases: liveness.flow.LivenessModule,
        val livenessCoordinator: LivenessLicenseHolder,
        val progressHandler: CompositeDisposable,
        val userDetailsServiceHolder: java.util.concurrent.atomic.AtomicReference<IdentificationUserDetailsService?>
    )

    /**
     * Must run before startSessionLoading and before any method that makes a request. The steps
     * run in order because each depends on the last: settings are stored, the store gets the
     * settings, the API client is built from them, the error handler is built on the client, and
     * the liveness parts are built on both. A non-null state skips the network load and builds the
     * session at once from what was passed in.
     */
    fun initializeSession(
        settings: GallazaSettings,
        internal: GallazaInternalSettings,
        restored: Boolean,
        state: CountrySelectionState?
    ) {
        gallazaSettings = settings
        internalSettings = internal
        isRestoring = restored
        /**
         * Applied before any fetcher is created, because the fetchers read the store.
         */
        userDetailsStore.applySettings(settings, internal)
        apiService = SdkConfigFactory.createApiService(settings)
        /**
         * Needs apiService, so it must come after the client is created above. Its redirect
         * repository gets a token supplier built from the same settings.
         */
        handleErrorUseCase = GallazaErrorHandler(
            settings, compositeDisposable, errorStore, RedirectUrlRepository(apiService, schedulers, SettingsAuthTokenSupplier(settings)),
            schedulers, AutoResultHandler(serviceLocator.uploadController), serviceLocator.networkClient
        )
        /**
         * One license holder serves as both userIdentifier and livenessCoordinator, so both names
         * refer to the same object.
         */
        val licenseHolder = LivenessLicenseHolder(compositeDisposable, apiService, schedulers, handleErrorUseCase)
        /**
         * The liveness handler starts without a service, and the holder starts empty. Both are
         * filled once the session data loads, so liveness code must read them through dependencies
         * at the time of use.
         */
        dependencies = SdkDependencies(
            deviceInfoProvider = schedulers,
            userIdentifier = licenseHolder,
            userDetailsStore = JalvoLiaLivenessHandler(),
            livenessUseCases = liveness.flow.LivenessModule(apiService, settings),
            livenessCoordinator = licenseHolder,
            progressHandler = CompositeDisposable(),
            userDetailsServiceHolder = java.util.concurrent.atomic.AtomicReference()
        )
        /**
         * Used when restoring. onSessionDataLoaded needs dependencies and handleErrorUseCase,
         * which is why it comes last here.
         */
        if (state != null) onSessionDataLoaded(state)
    }

    /** Loads what the session starts from: documents, partner settings, country by IP, countries. */
    fun startSessionLoading() {
        // The splash stays up until onSessionDataLoaded turns it off. On failure the error goes to
        // handleErrorUseCase, and neither flag is reset here.
        splashScreenLiveData.value = true
        initialLoadingLiveData.value = Resource.loading(null)
        // Combines the bundled country list, partner info, the document types and the country
        // found from the device's IP into one CountrySelectionState.
        val loader = CountrySelectionDataLoader(
            CountryListLoader(getApplication(), true),
            PartnerInfoFetcher(apiService, userDetailsStore),
            DocumentTypesFetcher(apiService, userDetailsStore),
            CountryByIpFetcher(apiService)
        )
        // The loading runs on io and the result arrives on main, where onSessionDataLoaded writes
        // LiveData.
        compositeDisposable.add(
            loader.loadCountrySelectionData()
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .subscribe({ onSessionDataLoaded(it) }, { handleErrorUseCase.onError(it) })
        )
    }

    /**
     * Runs on the main thread, either from the Rx result or directly from initializeSession. It
     * builds every session object before it posts any LiveData, so observers that react to the
     * posts find the service, the flow presenter and the retake handler already in place.
     */
    private fun onSessionDataLoaded(state: CountrySelectionState) {
        countrySelectionState = state
        val service = IdentificationUserDetailsService(state.partnerInfo, gallazaSettings, userDetailsStore)
        // Gives the service the start-up document list; loadDocumentTypes later replaces it when a
        // country is chosen.
        service.setAvailableDocuments(state.documentTypeClassList)
        documentSessionUseCase = service
        // Liveness code that holds the dependencies object reads the current service through this
        // reference.
        dependencies.userDetailsServiceHolder.set(service)
        // The face scan handler reads the session's token from its details.
        dependencies.userDetailsStore = JalvoLiaLivenessHandler(service)
        trackingUseCase = DocumentSelectionNavigator(service)
        // resolveNavigation is deferred until startIdentificationSession or a screen first asks
        // for the value.
        issuingCountryNavigationUseCase = lazy { CountrySkippingNavigator(service).resolveNavigation() }
        resultsPresenter = IdentificationResultsPresenterImpl(
            service, apiService, handleErrorUseCase, schedulers, compositeDisposable,
            RedirectUrlRepository(apiService, schedulers, SettingsAuthTokenSupplier(gallazaSettings)),
            AutoResultHandler(serviceLocator.uploadController), errorStore
        )
        // A non-null local copy of the field, so the constructors below need no !! on each use.
        val resultsPresenter = resultsPresenter!!
        // Besides the shared container, the flow presenter gets two containers of its own, which
        // onCleared does not clear.
        val flow = IdentificationFlowPresenter(
            compositeDisposable, CompositeDisposable(), CompositeDisposable(), service, uploadProgress,
            ResultsWaitingSettingsRepository(apiService), resultsPresenter, RetakeStepMapper(), handleErrorUseCase,
            schedulers, callbacksHandlingUseCase, serviceLocator.uploadController
        )
        stepNavigationLiveData = flow
        // Built on the same presenter instances as the flow, so a retake acts on the current
        // session's state.
        providerDocumentsUseCase = IdentificationRetakeHandler(resultsPresenter, flow)
        // Posted last and in this order: countries first, then the full state, then success for
        // the loading observer, and finally the splash is turned off.
        countriesLiveData.value = Resource.success(state.countries)
        responseLiveData.value = state
        initialLoadingLiveData.value = Resource.success(state)
        splashScreenLiveData.value = false
    }

    /**
     * Writes both settings under fixed keys. gallazaSettings is lateinit, so calling this before
     * initializeSession throws.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable("GALLAZA_SETTINGS_KEY", gallazaSettings)
        outState.putParcelable("GALLAZA_INTERNAL_SETTINGS_KEY", internalSettings)
    }

    // endregion

    // region Settings read by the screens

    val sdkSettings: GallazaSettings get() = gallazaSettings
    /**
     * getGallazaSettings and getSdkSettings return the same object as the two properties; the JVM
     * names keep them from clashing with the properties' getters.
     */
    @JvmName("gallazaSettingsValue")
    fun getGallazaSettings() = gallazaSettings
    @JvmName("sdkSettingsValue")
    fun getSdkSettings() = gallazaSettings

    @get:JvmName("designV2FlowEnabled")
    val isDesignV2FlowEnabled: Boolean get() = gallazaSettings.isDesignV2FlowEnabled
    fun isDesignV2FlowEnabled() = gallazaSettings.isDesignV2FlowEnabled

    /**
     * Both the property and the function read setupAgreementFragment. startIdentificationSession
     * uses it to decide whether a country screen comes first.
     */
    val isPendingSetupAgreementNeeded: Boolean get() = gallazaSettings.setupAgreementFragment
    fun isSetupAgreementPending() = gallazaSettings.setupAgreementFragment

    /**
     * True when the host set an issuing country in the settings.
     */
    val isIssuingCountryProvided: Boolean get() = gallazaSettings.issuingCountry != null

    /**
     * Null until the session data has loaded, so every check below written as partnerInfo?.x ==
     * true is false before then.
     */
    val partnerInfo get() = documentSessionUseCase?.getPartnerInfo()

    // endregion

    // region Screen flags the router observes

    val splashScreenLiveData = MutableLiveData<Boolean?>()
    /**
     * Each Boolean? flag starts with no value, so an observer gets nothing until a screen or step
     * sets it. true opens the screen and false closes it; completeStep and setRetakeRequested
     * write false to close the camera and result screens.
     */
    val initialScreenLiveData = MutableLiveData<Boolean?>()
    val documentSelectionLiveData = MutableLiveData<Boolean?>()
    val documentPhotoResultLiveData = MutableLiveData<Boolean?>()
    val faceCameraSessionLiveData = MutableLiveData<Boolean?>()
    val faceCameraResultLiveData = MutableLiveData<Boolean?>()
    val documentCameraSessionLiveData = MutableLiveData<Boolean?>()
    val confirmationLiveData = MutableLiveData<Boolean?>()
    val docScanningLiveData = MutableLiveData<Boolean?>()
    val authenticationLiveData = MutableLiveData<Boolean?>()
    /**
     * The only non-nullable Boolean flag here; its function getter is renamed for the same JVM
     * reason as above.
     */
    val identificationResultLiveData = MutableLiveData<Boolean>()
    @JvmName("identificationResultLiveDataValue")
    fun getIdentificationResultLiveData() = identificationResultLiveData
    val zoomNavigationLiveData = MutableLiveData<Boolean?>()
    val languageSelectionLiveData = MutableLiveData<Boolean?>()
    val uploadPhotoLiveData = MutableLiveData<Boolean?>()
    val navigationFlagLiveData = MutableLiveData<Boolean?>()
    val accountScreenLiveData = MutableLiveData<Boolean?>()
    val nfcRequiredFlagLiveData = MutableLiveData<Boolean?>()

    /**
     * Wrapped in Event, unlike the plain flags. The four names on the next lines all return this
     * same instance, and loadProviderList posts to it.
     */
    val providerSelectionEvent = MutableLiveData<Event<Boolean>>()
    val providerSelectionLiveData get() = providerSelectionEvent
    val providerSelectionEventLiveData get() = providerSelectionEvent
    val navigateToProviderSelectionEvent get() = providerSelectionEvent
    fun providerSelectionLiveData() = providerSelectionEvent
    val showProviderLoginEvent = MutableLiveData<Event<Boolean>>()
    val providerLoginStateLiveData = MutableLiveData<Event<Boolean>>()
    val cameraPermissionEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Another name for cameraPermissionEvent, not a separate LiveData.
     */
    val sessionUseCase get() = cameraPermissionEvent
    val cameraRetryEvent = MutableLiveData<Event<Boolean>>()
    val nfcReadingLiveData = MutableLiveData<Event<Boolean>>()
    val nfcRequiredLiveData = MutableLiveData<Event<Boolean>>()
    val waitingFragmentLiveData = MutableLiveData<Event<CustomWaitingFragment>>()
    val closeLiveData = MutableLiveData<Event<Boolean>>()
    val urjanetUserErrorEvent = MutableLiveData<Event<Boolean>>()
    val livenessLiveData = MutableLiveData<Event<LivenessUiEvent>>()
    /**
     * Private, and exposed only through the accessor function; the same pattern holds for
     * nfcDisabled, loading, resetFlag and livenessNavigation below.
     */
    private val abortEvents = MutableLiveData<Event<CameraSessionEvent>>()
    fun abortEventLiveData() = abortEvents
    private val nfcDisabled = MutableLiveData<Event<Boolean>>()
    fun nfcDisabledEvent() = nfcDisabled
    private val loading = MutableLiveData<Boolean>()
    fun loadingLiveData() = loading
    private val resetFlag = MutableLiveData<Boolean>()
    fun resetFlagLiveData() = resetFlag
    private val livenessNavigation = MutableLiveData<Event<LivenessNavigation>>()
    val livenessNavigationLiveData get() = livenessNavigation
    fun livenessNavigationLiveData() = livenessNavigation

    /**
     * Has three states: null after resetSessionState, false after markInitialViewClosed, and
     * whatever setNavigationPending last wrote.
     */
    var navigationFlag: Boolean? = null
    @JvmName("navigationFlagValue")
    fun getNavigationFlag() = navigationFlag

    /**
     * setInitialScreenFlag, setCountrySelectionFlag and setSavedInstanceState all write
     * initialScreenLiveData. So do assignments to isSavedInstanceState.
     */
    fun setInitialScreenFlag(flag: Boolean) { initialScreenLiveData.value = flag }
    fun setCountrySelectionFlag(flag: Boolean) = setInitialScreenFlag(flag)
    fun setDocumentPhotoResultFlag(flag: Boolean) { documentPhotoResultLiveData.value = flag }
    fun setFaceCameraSessionFlag(flag: Boolean) { faceCameraSessionLiveData.value = flag }
    /**
     * These two write only the LiveData. The isDocumentSelectionShown field keeps its old value
     * unless that property is assigned directly.
     */
    fun setDocumentSelectionRequired(flag: Boolean) { documentSelectionLiveData.value = flag }
    fun setShowDocumentSelection(flag: Boolean) { documentSelectionLiveData.value = flag }
    /**
     * Renamed because the isSavedInstanceState property's setter already has this JVM name.
     */
    @JvmName("savedInstanceStateFlag")
    fun setSavedInstanceState(flag: Boolean) { initialScreenLiveData.value = flag }
    fun setNfcFlag(flag: Boolean) { nfcRequiredLiveData.value = Event(flag) }
    fun setNavigationPending(flag: Boolean) { navigationFlag = flag }
    /**
     * setRetryFlag and setRetryRequired both store into the same field.
     */
    fun setRetryFlag(flag: Boolean) { retryRequested = flag }
    fun setRetryRequired(flag: Boolean) { retryRequested = flag }
    private var retryRequested = false
    /**
     * Writes the NFC reading flag, the same one NfcEventFlag.stopListening sets to false.
     */
    fun setSessionFlag(flag: Boolean) { nfcReadingEventLiveData.value = flag }

    // endregion

    // region Session data the screens read

    val initialLoadingLiveData = MutableLiveData<Resource<CountrySelectionState>>()
    /**
     * Receives the full loaded state from onSessionDataLoaded, right after the countries are
     * posted.
     */
    val responseLiveData = MutableLiveData<CountrySelectionState>()
    /**
     * Returns this view model itself, for screens that take it as a session holder.
     */
    fun sessionHolder() = this
    /**
     * Reads dependencies at call time. Before session data loads it returns the service-less
     * handler that initializeSession created.
     */
    fun jalvoLiaHandler() = dependencies.userDetailsStore

    val countriesLiveData = MutableLiveData<Resource<List<Country>>>()
    fun getCountries() = countriesLiveData
    /**
     * Written by startIdentificationSession from the start-up list, and later by loadDocumentTypes
     * with the documents of the chosen country.
     */
    val documentTypesLiveData = MutableLiveData<List<DocumentTypeClass>>()
    fun documentTypesLiveData() = documentTypesLiveData
    private val documentTypesMediator = MediatorLiveData<Event<List<DocumentTypeClass>>>()
    fun documentTypesMediator() = documentTypesMediator
    val documentTypesEvent get() = documentTypesMediator

    /**
     * Set by selectDocumentType and cleared by resetSessionState. navigateToNextScreen and
     * completeStep read and advance its current step.
     */
    var currentDocumentType: DocumentTypeClass? = null
    @JvmName("currentDocumentTypeValue")
    fun getCurrentDocumentType() = currentDocumentType

    /**
     * ResultsNavigation reads the retake steps from this result to choose where back leads.
     */
    val livenessResultLiveData = MutableLiveData<AuthenticationResultResponseInternal>()
    @JvmName("livenessResultLiveDataValue")
    fun getLivenessResultLiveData() = livenessResultLiveData
    /**
     * In completeIdentification, only the initialization methods other than manual results and the
     * custom flow hand the result to the host through this LiveData.
     */
    private val authenticationResult = MutableLiveData<AuthenticationResultResponseInternal>()
    fun getAuthenticationResultLiveData() = authenticationResult
    fun setAuthenticationResult(result: AuthenticationResultResponseInternal) { authenticationResult.value = result }
    val manualReviewResultLiveData = MutableLiveData<AuthenticationResultResponseInternal>()
    val identificationStatusAfterRestorationUseCase = MutableLiveData<InternalIdentificationResult>()

    /**
     * Every showError, postError, postGallazaError, onGallazaError and reportError call ends up
     * writing this LiveData.
     */
    val gallazaErrorLiveData = MutableLiveData<GallazaError>()
    val errorLiveData get() = gallazaErrorLiveData
    val sdkErrorLiveData = MutableLiveData<GallazaError>()
    val cameraResultUseCase = MutableLiveData<SessionStatus>()

    /**
     * A plain flag the screens set and read; nothing in this class acts on it.
     */
    private var responseEventOccurred = false
    fun isResponseEventOccurred() = responseEventOccurred
    fun setResponseEventOccurred(occurred: Boolean) { responseEventOccurred = occurred }
    private var terminateWithoutWaitingResult = false
    fun setTerminateWithoutWaitingResult(terminate: Boolean) { terminateWithoutWaitingResult = terminate }

    /**
     * Sets the value synchronously, so it must be called on the main thread. postError and
     * postGallazaError also go through it and do not post.
     */
    fun showError(error: GallazaError) { gallazaErrorLiveData.value = error }
    fun postError(error: GallazaError) = showError(error)
    fun postGallazaError(error: GallazaError) = showError(error)

    /**
     * Only forwards to setAuthenticationResult; no processing happens here.
     */
    fun processAuthenticationResult(result: AuthenticationResultResponseInternal) = setAuthenticationResult(result)

    /**
     * The same clear call that completeIdentification makes for manual results and the custom
     * flow.
     */
    fun updateAnalysisState() = callbacksHandlingUseCase.clear()

    // endregion

    // region Lifecycle the main screen passes on

    val appInBackgroundLiveData = MutableLiveData<Boolean>()
    /**
     * Once registered on a lifecycle, onStop marks the app as in the background and onStart clears
     * that mark. The LiveData has no value until the first of these callbacks.
     */
    val utilsHelper: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) { appInBackgroundLiveData.value = true }
        override fun onStart(owner: LifecycleOwner) { appInBackgroundLiveData.value = false }
    }
    /**
     * One timer for the whole view model, and retryTimer returns that same instance on each call.
     */
    private val inactivityTimer = InactivityTimer()
    fun retryTimer() = inactivityTimer

    /**
     * Starts at false rather than empty. setSessionFlag and NfcEventFlag.stopListening write it.
     */
    val nfcReadingEventLiveData = MutableLiveData<Boolean>(false)
    val nfcEventFlag = MutableLiveData<Event<Boolean>>()
    /**
     * An inner class, so its methods write the outer view model's LiveData.
     */
    val nfcEventFlagLiveData = NfcEventFlag()

    /** The NFC event flag, stopped while the screen is paused. */
    inner class NfcEventFlag {
        fun stopListening() { nfcReadingEventLiveData.value = false }
        // Posts Event(false); startNfcObservingIfNeeded posts Event(true) to the same LiveData.
        fun reset() { nfcEventFlag.value = Event(false) }
    }

    // endregion


    // region Country, language and provider screens

    var selectedCountry: Country? = null
        /**
         * Set by loadDocumentTypes before its early returns, so even a null or too-early choice is
         * kept. navigateToNextScreen reads it when no document is chosen yet.
         */
        private set
    /** True once a country is chosen, which closes the country list dialog. */
    private val countrySelected = MutableLiveData<Boolean>()
    /**
     * The country list dialog closes once this is set to true.
     */
    fun setCountrySelected(selected: Boolean) { countrySelected.value = selected }
    fun getDialogVisibilityLiveData() = countrySelected

    /**
     * Sets the issuing country on the service, then offers the documents for it: the main screen
     * forwards the documents as the event that opens document selection.
     */
    fun loadDocumentTypes(country: Country?) {
        // The choice is stored first, so navigateToNextScreen sees it even when the method returns
        // early next.
        selectedCountry = country
        // Returns without a request while the session data has not loaded yet.
        val flow = stepNavigationLiveData ?: return
        if (country == null) return
        // The documents and templates for the country are requested only after the service has
        // accepted the country. The two requests inside the success callback run independently of
        // each other.
        CountrySetter(apiService, handleErrorUseCase, flow, schedulers).setCountry(
            CountrySetRequest(gallazaSettings.token, country.isoCode), compositeDisposable
        ) {
            // The service answers the documents of the country now set; they replace the start-up list.
            compositeDisposable.add(
                DocumentTypesFetcher(apiService, userDetailsStore).fetchDocumentTypes()
                    .map { DocumentTypeClassMapper.mapDocumentTypes(documentsList = it, nfcRequired = partnerInfo?.nfcRequired == true) }
                    .subscribeOn(schedulers.ioScheduler)
                    .observeOn(schedulers.mainScheduler)
                    .subscribe({
                        // Stays null if the start-up state never loaded; otherwise only the
                        // document list changes.
                        countrySelectionState = countrySelectionState?.copy(documentTypeClassList = it)
                        // The service, the stored state and the LiveData all get the same mapped
                        // list, so they agree on what is offered.
                        documentSessionUseCase?.setAvailableDocuments(it)
                        // Set on the main thread, so document selection observers see the new
                        // country's documents and no longer see the start-up list.
                        documentTypesLiveData.value = it
                    }, { handleErrorUseCase.onError(it) })
            )
            // The document-scanning module takes the templates of the country now set.
            CountrySelectionDownloader(docScanningRepository, compositeDisposable, AuthTokenRequest(gallazaSettings.token))
                .onCountrySelected(country)
        }
    }

    /**
     * Created on first use, inside the country callback, by which time apiService exists.
     */
    private val docScanningRepository by lazy { DocScanningRepository(apiService, schedulers) }

    /**
     * Only sets navigationFlag to false.
     */
    fun onCountryConfirmed() = markInitialViewClosed()

    /** The host app's own locale turns the language choice off. */
    val isLanguageSelectionNeeded: Boolean get() = gallazaSettings.customLocale == null
    /**
     * Another name for isLanguageSelectionNeeded. A non-null customLocale turns the language
     * choice off.
     */
    val isLanguageSelectionNeeded2: Boolean get() = isLanguageSelectionNeeded
    /**
     * Stored by setLanguageSelectionSourceTag, selectLanguageTag and updateCurrentStepState alike.
     */
    private var languageSelectionSourceTag: String? = null
    fun setLanguageSelectionSourceTag(tag: String?) { languageSelectionSourceTag = tag }
    fun selectLanguageTag(tag: String?) = setLanguageSelectionSourceTag(tag)
    fun updateCurrentStepState(tag: String?) = setLanguageSelectionSourceTag(tag)
    /**
     * The three aliases below also write this flag; restoreCurrentStep always hides the language
     * screen.
     */
    fun setLanguageSelectionVisible(visible: Boolean) { languageSelectionLiveData.value = visible }
    fun showLanguageSelection(visible: Boolean) = setLanguageSelectionVisible(visible)
    fun applyCustomLocale(visible: Boolean) = setLanguageSelectionVisible(visible)
    fun restoreCurrentStep() = setLanguageSelectionVisible(false)

    /**
     * Null until loadProviderList answers, and then it holds the service's provider list.
     */
    private val providers = MutableLiveData<List<ProviderInfo>?>()
    fun providersLiveData() = providers
    fun providerSelectedEvent() = showProviderLoginEvent

    /** The utility provider the user chose for the provider log-in. */
    class ProviderSelection {
        /**
         * Set by the provider screen; getCurrentProvider returns the same value.
         */
        var provider: ProviderInfo? = null
        fun getCurrentProvider() = provider
    }
    private val providerChoice = ProviderSelection()
    fun providerSelection() = providerChoice
    /**
     * Returns the provider choice holder, the same object as providerSelection(), not the user
     * details store.
     */
    fun getUserDetailsStore() = providerChoice
    /**
     * Builds a new repository on every call. It asserts resultsPresenter and stepSelector, so it
     * throws before session data loads.
     */
    fun getDocumentAnalysisStore() = ProviderRepositoryImpl(
        apiService, schedulers, compositeDisposable, handleErrorUseCase, resultsPresenter!!, stepSelector, uploadProgress
    )
    private val nextStep = MutableLiveData<Boolean>()
    fun getNextStepLiveData() = nextStep
    private val stepCompleted = MutableLiveData<Event<Boolean>>()
    fun getStepCompletedLiveData() = stepCompleted

    /** Shows an error known by its identifier, in the screen's language. */
    val gallazaErrorUiUseCase get() = this
    /**
     * Both return this view model, whose showError overloads serve as the error UI.
     */
    fun errorHandler() = this
    /**
     * Looks up the message for the identifier from the app's resources and wraps both in a
     * GallazaError. errorStore's subscription calls this overload for each identifier it emits.
     */
    fun showError(identifier: String) = showError(
        GallazaError(GallazaErrorResponse(identifier, ErrorsHelper.getErrorMessageFromIdentifier(getApplication(), identifier)))
    )

    // endregion


    // region NFC chip reading

    val tagLiveData = MutableLiveData<Event<Tag>>()
    /**
     * Carries a chip read's result; readDocumentChip posts a failure here instead of letting an
     * exception escape.
     */
    val nfcResultLiveData = MutableLiveData<Event<NfcReadingResult>>()
    val timeoutLiveData = MutableLiveData<Event<Boolean>>()
    val keyValuesLiveData = MutableLiveData<Event<NFCReadingKeyValuesModel>>()
    /**
     * Both getters build a new use case on each read and pass stepSelector, so they throw before
     * session data loads.
     */
    val nfcFailedUseCase get() = NfcFailureReporter(apiService, compositeDisposable, schedulers, handleErrorUseCase, stepSelector, uploadProgress)
    val sendNfcDataGroupsUseCase get() = NfcDataSubmitter(apiService, compositeDisposable, schedulers, handleErrorUseCase, stepSelector, uploadProgress)

    /** Polls the service until the chip's access keys are ready. */
    fun loadNfcKeyValues() {
        // Each response whose status is Processing is dropped, and every other response is mapped
        // and posted as an event. How often the service is polled, and when polling ends, is set
        // by pollNfcStatus.
        compositeDisposable.add(
            NfcStatusRepository(apiService).pollNfcStatus(gallazaSettings.token)
                .filter { it.status != NFCKeyValuesResponseStatus.Processing.rawValue }
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .subscribe({ keyValuesLiveData.value = Event(NfcKeyValuesMapper.mapToResult(it)) }, { handleErrorUseCase.onError(it) })
        )
    }

    /** One reader for the session, as it counts the failed reads. */
    private val nfcReader by lazy { NfcReader(gallazaSettings) }

    /** Reads the chip off the main thread and posts what it read. */
    fun readDocumentChip(isoDep: IsoDep, key: BACKeySpec) {
        // The blocking read runs on io. Any exception becomes NfcReadingFailed, so the chip screen
        // always receives an event for each call.
        compositeDisposable.add(
            Single.fromCallable { nfcReader.readPassport(isoDep, key, docScanningRepositoryHolder) }
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .subscribe({ nfcResultLiveData.value = Event(it) }, { nfcResultLiveData.value = Event(NfcReadingResult.NfcReadingFailed) })
        )
    }

    // endregion

    // region Confirmation, document analysis and retake

    internal fun getBackActionUseCase() = BackNavigationResolver(documentSessionUseCase!!)
    /**
     * The setter also writes initialScreenLiveData, so assigning the property opens or closes the
     * initial screen.
     */
    var isSavedInstanceState: Boolean = false
        set(value) { field = value; initialScreenLiveData.value = value }
    /**
     * Assigning this property mirrors the value into documentSelectionLiveData.
     */
    var isDocumentSelectionShown: Boolean = false
        set(value) { field = value; documentSelectionLiveData.value = value }
    /**
     * False whenever no session service exists yet.
     */
    val isDocumentSelectionSkipped: Boolean get() = documentSessionUseCase?.isDocumentSelectionSkipped() == true
    /**
     * Returns the partner info, the same value as partnerInfo.
     */
    val documentTypeClassesMediator get() = partnerInfo
    val documentState = MutableLiveData<DocumentState>()

    /**
     * Created with the view model, so onSessionDataLoaded and the upload, liveness and NFC use
     * cases all share one progress presenter.
     */
    internal val uploadProgress = UploadProgressPresenter()
    /**
     * Wraps the same progress presenter, so both report the same uploads.
     */
    internal val stepsMapper = UploadedPhotosStateHolder(uploadProgress)
    internal val authenticationResultStore = AuthenticationResultHolder()
    /**
     * Built on first access only, and it asserts documentSessionUseCase then. It must not be read
     * before session data loads.
     */
    internal val resultsStateHandler: ManualResultsPresenter? by lazy {
        ManualResultsPresenter(serviceLocator.captureController, ErrorMessageParser(), apiService, schedulers)
            .apply { setDocumentSelectionState(documentSessionUseCase!!) }
    }

    // endregion


    // region Liveness

    @get:JvmName("zoomLivenessEnabled")
    val isZoomLivenessEnabled: Boolean get() = partnerInfo?.zoomLiveliness == true
    /**
     * The property's getter is renamed on the JVM so that it does not clash with this function.
     * All four names read partnerInfo.zoomLiveliness, which is false when partner info is missing.
     */
    fun isZoomLivenessEnabled() = isZoomLivenessEnabled
    fun isFaceZoomEnabled() = isZoomLivenessEnabled
    val isZoomFaceRequired: Boolean get() = isZoomLivenessEnabled

    /** The loading state the camera shows while a liveness result is on its way. */
    fun showCameraLoading() { livenessLiveData.value = Event(LivenessUiEvent.ShowLoading) }

    /**
     * Forwards to showError, like the other error aliases.
     */
    fun onGallazaError(error: GallazaError) = showError(error)

    /** Sends the liveness check to the service as the session's liveness step. */
    fun uploadGallazaItem(gallazaObject: LivenessCheck, removeFile: String?) {
        // Builds a new use case and a new liveness API from the settings on every call, and passes
        // stepSelector, so it needs the session data to be loaded.
        LivenessSubmitUseCase(
            stepSelector, uploadProgress, handleErrorUseCase, compositeDisposable, schedulers,
            SdkConfigFactory.createLivenessApi(gallazaSettings)
        ).submitLiveness(gallazaObject)
    }

    // endregion


    // region Camera steps: the photo taken, cropped, confirmed and uploaded

    val combinedStepLiveData = MutableLiveData<CombinedStep>()
    /**
     * navigateToNextScreen sets this to the UI model built for each new step; the three getters
     * below return the same LiveData.
     */
    val currentStepLiveData = MutableLiveData<CurrentStepUIViewModel>()
    @JvmName("currentStepLiveDataValue")
    fun getCurrentStepLiveData() = currentStepLiveData
    val currentStepUIState get() = currentStepLiveData
    val currentStepUILiveData get() = currentStepLiveData
    val resultsTitleLiveData get() = currentStepLiveData
    /**
     * Written by publishCameraState, showCameraFaceSession and resetCameraState. Only
     * publishCameraState derives it from the two fields.
     */
    val cameraStateLiveData = MutableLiveData<CameraSessionButtonState>()
    @JvmName("cameraStateLiveDataValue")
    fun getCameraStateLiveData() = cameraStateLiveData
    val photoTakenLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the cropped photo or the picked file, as a SuccessState, to the photo result screen.
     * cameraSuccessEvent returns this same instance.
     */
    val selectedCountryLiveData = MutableLiveData<CameraSessionResultEvent<CameraSessionResult>>()
    val cameraSuccessEvent get() = selectedCountryLiveData
    val zoomLivenessLiveData = MutableLiveData<Boolean>()
    @JvmName("zoomLivenessLiveDataValue")
    fun getZoomLivenessLiveData() = zoomLivenessLiveData
    val cameraResultLiveData = MutableLiveData<Event<Boolean>>()
    val setupAgreementLiveData = MutableLiveData<Boolean>()
    val uploadButtonEnabledLiveData = MutableLiveData<Boolean>()
    val placeholderVisibleLiveData = MutableLiveData<Boolean>()
    val processingLiveData = MutableLiveData<Boolean>()
    val retakeLiveData = MutableLiveData<Boolean>()
    /**
     * A fixed value for every document step.
     */
    val documentCameraViewType = GallazaCameraViewTypeEnum.WithoutRectangle
    var screenVisible = false
    var uploadPending = false
    var isCaptureActive = false
    var isAnalysisActive = false
    var didFace = false

    /** The document's frame on screen, where the camera panel leaves it. */
    private var croppingArea = CroppingArea()
    /**
     * Each setter copies the area with one edge replaced, so the four calls may arrive in any
     * order. postPhotoToCropping reads the area as it stands then.
     */
    fun setDocumentRectangleLeftOffsetPx(px: Float) { croppingArea = croppingArea.copy(left = px) }
    fun setDocumentRectangleTopOffsetPx(px: Float) { croppingArea = croppingArea.copy(top = px) }
    fun setDocumentRectangleRightOffsetPx(px: Float) { croppingArea = croppingArea.copy(right = px) }
    fun setDocumentRectangleBottomOffsetPx(px: Float) { croppingArea = croppingArea.copy(bottom = px) }
    /**
     * Starts all zero. postPhotoToCropping treats any rectangle whose right edge is not past its
     * left edge as unset.
     */
    var cropRect: CropRect = CropRect(0, 0, 0, 0)
        private set
    fun setCropRect(rect: CropRect) { cropRect = rect }

    /** The camera frame's place on screen, as the document camera measures it. */
    private var frameOffset = 0
    private var frameLeft = 0
    private var frameTop = 0
    private var frameWidth = 0
    fun setFrameOffset(offset: Int) { frameOffset = offset }
    fun setFrameLeft(left: Int) { frameLeft = left }
    fun setFrameTop(top: Int) { frameTop = top }
    fun setFrameWidth(width: Int) { frameWidth = width }
    val cameraResetLiveData = MutableLiveData<Boolean>()

    /**
     * The count of photo retakes so far. canRetryPhoto holds while it is below MAX_PHOTO_RETAKES,
     * so with a limit of 3 it is true after 0, 1 or 2 retakes and false after the third.
     * setCanRetry(true) and setRetakeRequested(true) add one; addToFaceRetakeCount(true) resets it
     * to 0 and addToFaceRetakeCount(false) adds one.
     */
    private var photoRetakes = 0
    fun canRetryPhoto() = photoRetakes < MAX_PHOTO_RETAKES
    fun setCanRetry(retry: Boolean) { if (retry) photoRetakes++ }
    fun addToFaceRetakeCount(reset: Boolean) { photoRetakes = if (reset) 0 else photoRetakes + 1 }

    /**
     * Created on first access with a fresh in-memory photo store. Building it passes stepSelector,
     * so the first access must come after session data loads.
     */
    internal val backgroundPhotosUploadManager: BackgroundPhotosUploadManager? by lazy {
        BackgroundPhotosUploadManager(
            BackgroundPhotosZipper(),
            BackgroundUploadingRepositoryImpl(stepSelector, InMemoryBackgroundPhotoStore(hashMapOf()), apiService, schedulers),
            getApplication()
        )
    }

    /** A frame of the recorded session, kept for the background video when the partner records. */
    fun postCameraBytes(bytes: ByteArray) {
        // Frames that arrive before a step is set are dropped.
        val step = combinedStepLiveData.value ?: return
        // Frames are kept only when the partner records the identification, and each is filed
        // under the current step's name.
        if (partnerInfo?.recordIdentification == true) backgroundPhotosUploadManager?.addPhoto(bytes, step.name)
    }

    /** Crops the photo the camera took, then opens the photo result screen for it. */
    fun postPhotoToCropping(
        photo: BitmapPhoto, previewSize: CameraViewSize, type: PhotoToCroppingType, mirrored: Boolean,
        ratio: Double, cameraLibraryEnum: CameraLibrary?
    ) {
        // When cropPhoto returns null, the uncropped bitmap is used. A null library falls back to
        // FotoapparatLibrary.
        val cropped = PhotoCropper().cropPhoto(croppingArea, photo, previewSize, type, mirrored, ratio, cameraLibraryEnum ?: FotoapparatLibrary)
            ?: photo.bitmap
        // An unset rectangle means the whole cropped image. For example, with cropRect (0,0,0,0)
        // and a 1080×720 crop, right is not greater than left, so the rectangle becomes
        // CropRect(0,0,1080,720).
        val rect = cropRect.takeIf { it.right > it.left } ?: CropRect(0, 0, cropped.width, cropped.height)
        // The step name is null when no step is set; the result still goes out with that null
        // name.
        selectedCountryLiveData.value = CameraSessionResultEvent.SuccessState(
            CameraSessionResult.CameraSessionImageResultSize(cropped, combinedStepLiveData.value?.name, croppingArea, rect, false)
        )
        // A FACE crop opens the face result screen; every other type opens the document result
        // screen.
        if (type == PhotoToCroppingType.FACE) faceCameraResultLiveData.value = true
        else documentPhotoResultLiveData.value = true
    }

    /** A picture or PDF picked from the phone's files instead of a photo, for the photo result screen. */
    fun postPickedFile(result: CameraSessionResult) {
        // Picked files always go to the document result screen, never the face one.
        selectedCountryLiveData.value = CameraSessionResultEvent.SuccessState(result)
        documentPhotoResultLiveData.value = true
    }

    /**
     * Both camera result paths upload the photo and complete the step. A null image result does
     * nothing.
     */
    fun postCameraBitmapResult(result: CameraResult.BitmapResult) = uploadStepPhoto(result.bitmap)
    fun postCameraImageResult(result: CaptureResult.ImageCaptureResult?) { result?.let { uploadStepPhoto(it.bitmap) } }
    fun postCameraUriResult(result: CameraResult.UriResult) {
        // Returns without uploading or advancing when no step is set, or when the Uri cannot be
        // opened.
        val step = combinedStepLiveData.value ?: return
        val pdf = getApplication<Application>().contentResolver.openInputStream(result.uri)?.use { it.readBytes() } ?: return
        // The file is read whole into memory and Base64 encoded without line breaks before the
        // upload.
        PdfUploaderImpl(apiService, schedulers, compositeDisposable, stepSelector, handleErrorUseCase)
            .uploadPdf(PdfUploadModel(gallazaSettings.token, step.name, Base64.encodeToString(pdf, Base64.NO_WRAP)))
        // Runs right after the upload request starts and does not wait for it to finish.
        completeStep()
    }

    /** The camera's picked-file Uri, kept as given. */
    val cameraUriLiveData = object { fun resolve(uri: Uri): Uri = uri }

    /** Uploads the confirmed photo of the current step and moves on to the next step. */
    private fun uploadStepPhoto(bitmap: Bitmap) {
        // Returns silently when no document or step is set, so the step does not advance either.
        val document = currentDocumentType ?: return
        val step = combinedStepLiveData.value ?: return
        // A new upload flow is built per photo. Building it asserts the session service and the
        // background upload manager, and streamUpload() is called twice, so the two uploaders get
        // separate instances.
        val flow = PhotoUploadFlow(
            uploadProgress, BitmapStoreImpl(getApplication()),
            BackgroundPhotosUploadTrigger(documentSessionUseCase!!, backgroundPhotosUploadManager!!, compositeDisposable),
            PhotoUploader(
                compositeDisposable,
                PresignedPhotoUploadUseCase(apiService, streamUpload(), PresignedUrlModelFormatter(), stepSelector, schedulers),
                streamUpload(), userDetailsStore
            )
        )
        // The scope is a MainScope, so prepareAndUpload starts on the main dispatcher. The
        // coroutine is cancelled if the view model is cleared.
        uploadScope.launch {
            flow.prepareAndUpload(this, bitmap, document.isThisStepIsLast, step.name, document.combinedStepList)
        }
        // launch returns at once, so the step advances and the next screen opens while the upload
        // is still running.
        completeStep()
    }

    /**
     * A property initializer, so the scope exists from construction even though it is declared
     * after uploadStepPhoto.
     */
    private val uploadScope = MainScope()

    /**
     * Ends all running uploads and disposes the shared subscriptions. The flow presenter's own
     * containers are not reached from here.
     */
    override fun onCleared() {
        uploadScope.cancel()
        compositeDisposable.clear()
    }

    /**
     * A new use case on each call; it asserts the session service.
     */
    private fun streamUpload() = StreamUploadUseCase(apiService, compositeDisposable, handleErrorUseCase, stepSelector, documentSessionUseCase!!, schedulers)

    /**
     * All four camera and result screens are closed before the step advances, so the next screen
     * opens on its own. Without a document, no step advances and navigateToNextScreen decides from
     * the country alone.
     */
    private fun completeStep() {
        documentPhotoResultLiveData.value = false
        faceCameraResultLiveData.value = false
        documentCameraSessionLiveData.value = false
        faceCameraSessionLiveData.value = false
        currentDocumentType?.increaseCurrentStep()
        navigateToNextScreen()
    }

    // endregion


    // region Camera screen states

    private var captureAllowed = true
    /**
     * Both fields start at capture allowed and no result ready.
     */
    private var resultReady = false

    /** The camera buttons: capture while the camera runs, retake and next once a result shows. */
    private fun publishCameraState() {
        // Capture-related buttons follow captureAllowed and result-related buttons follow
        // resultReady. For example, a running camera with no photo yet publishes (true, true,
        // false, false).
        cameraStateLiveData.value = CameraSessionButtonState(captureAllowed, captureAllowed, resultReady, resultReady)
    }

    /**
     * Most setters below pass their flag through unchanged. setCapturing and setCameraRestarted
     * invert it, so setCapturing(true) disables capture.
     */
    fun setCaptureEnabled(enabled: Boolean) { captureAllowed = enabled; publishCameraState() }
    fun setCapturing(isCapturing: Boolean) = setCaptureEnabled(!isCapturing)
    /**
     * True while capture is disabled.
     */
    fun shouldWaitForCapture() = !captureAllowed
    fun setCameraActive(active: Boolean) = setCaptureEnabled(active)
    fun setCameraRunning(running: Boolean) = setCaptureEnabled(running)
    fun setCameraStarted(started: Boolean) = setCaptureEnabled(started)
    fun setCameraResumed(resumed: Boolean) = setCaptureEnabled(resumed)
    fun setCameraSessionActive(active: Boolean) = setCaptureEnabled(active)
    fun setCameraRestarted(restarted: Boolean) = setCaptureEnabled(!restarted)
    fun setReadyToCapture(ready: Boolean) = setCaptureEnabled(ready)
    /**
     * setNextStepAvailable and setFaceResultShown also write resultReady and republish the
     * buttons.
     */
    fun setContinueEnabled(enabled: Boolean) { resultReady = enabled; publishCameraState() }
    fun setNextStepAvailable(available: Boolean) = setContinueEnabled(available)
    fun setFaceResultShown(shown: Boolean) = setContinueEnabled(shown)

    /** A retake closes the photo result and counts against the retakes allowed. */
    fun setRetakeRequested(requested: Boolean) {
        // A false request changes nothing.
        if (!requested) return
        // Counts against MAX_PHOTO_RETAKES, the same counter that canRetryPhoto reads.
        photoRetakes++
        resultReady = false
        // The camera returns to capture mode with the result buttons off, and both result screens
        // close.
        captureAllowed = true
        publishCameraState()
        documentPhotoResultLiveData.value = false
        faceCameraResultLiveData.value = false
    }
    fun updateRetakeStatus(requested: Boolean) = setRetakeRequested(requested)

    fun setZoomLivenessStarted(started: Boolean) { zoomLivenessLiveData.value = started }
    fun updateStartCameraLivenessStatusUseCase(state: Boolean) = setZoomLivenessStarted(state)
    /**
     * Only true closes the face camera; false leaves it as it is.
     */
    fun closeCamera(close: Boolean) { if (close) faceCameraSessionLiveData.value = false }
    fun setFileUploadStarted(started: Boolean) { uploadPhotoLiveData.value = started }
    fun setLoading(isLoading: Boolean) { loading.value = isLoading }
    /**
     * Only ever sets processing to true; nothing here sets it back to false.
     */
    fun updateLoadingStatus() { processingLiveData.value = true }
    fun updateFacePhotoStatus(taken: Boolean) { didFace = taken }
    val previewVisibilityLiveData = MutableLiveData<Boolean>()
    fun setPreviewActive(active: Boolean) { previewVisibilityLiveData.value = active }

    /**
     * The fields in this group are only stored by their setters. setViewCreated and
     * setNewViewModel store the inverse of their flag into viewDestroyed.
     */
    private var analysisRunning = false
    fun setAnalysisRunning(running: Boolean) { analysisRunning = running }
    fun setAnalysisStarted(started: Boolean) = setAnalysisRunning(started)
    private var skipToFaceView = false
    fun setSkipToFaceView(skip: Boolean) { skipToFaceView = skip }
    private var livenessInProgress = false
    fun setLivenessInProgress(inProgress: Boolean) { livenessInProgress = inProgress }
    private var viewDestroyed = false
    fun setViewDestroyed(destroyed: Boolean) { viewDestroyed = destroyed }
    fun setViewCreated(created: Boolean) = setViewDestroyed(!created)
    fun setNewViewModel(created: Boolean) = setViewCreated(created)
    fun setResultsDetached(detached: Boolean) = setViewDestroyed(detached)
    private var authTokenSent = false
    fun setAuthTokenSent(sent: Boolean) { authTokenSent = sent }

    // endregion


    // region Results

    val approvedAnimationLiveData = MutableLiveData<Boolean>()
    /**
     * Written by proceedToNextStep.
     */
    val retakeProceedLiveData = MutableLiveData<Boolean?>()
    /**
     * A plain flag the screens set and read.
     */
    var sessionClosed = false

    fun reportError(error: GallazaError) = showError(error)

    /** Once the uploads' animation ends the service is asked to process the identification. */
    fun onUploadAnimationFinished() { stepNavigationLiveData?.startProcessingRequest() }

    /**
     * Forwards the retake choice to the results screen.
     */
    fun proceedToNextStep(proceed: Boolean) { retakeProceedLiveData.value = proceed }

    /**
     * The identification has its result: it is kept, the automatic status is set from it, and the
     * host gets it, through the callbacks when it started the SDK for manual results. There, a
     * result that the partner reviews first waits on the manual review screen, which polls for the
     * review and hands on its status.
     */
    fun completeIdentification(result: AuthenticationResultResponseInternal) {
        // The result is stored before anything else, whichever path follows.
        authenticationResultStore.setAuthenticationResult(result)
        // The status is compared in upper case, so "approved" gives APPROVED. DENIED or SUSPECTED
        // gives FAILED, and a null or unknown status gives UNVERIFIED.
        val autoStatus = when (result.identificationStatus?.uppercase()) {
            GallazaIdentificationStatus.APPROVED.name -> AutoIdentificationStatus.APPROVED
            GallazaIdentificationStatus.DENIED.name, GallazaIdentificationStatus.SUSPECTED.name -> AutoIdentificationStatus.FAILED
            else -> AutoIdentificationStatus.UNVERIFIED
        }
        // The upload controller is told the automatic status on every path, including the early
        // return below.
        serviceLocator.uploadController.onAutoIdentificationStatus(autoStatus)
        val service = documentSessionUseCase
        // An approved result counts as reviewed when the service reports the review successful,
        // and a failed result when it reports the review failed. An unverified result never counts
        // as reviewed.
        val reviewed = when (autoStatus) {
            AutoIdentificationStatus.APPROVED -> service?.isReviewSuccessful() == true
            AutoIdentificationStatus.FAILED -> service?.isReviewFailed() == true
            else -> false
        }
        // The waiting screen is shown only for manual results, when the partner reviews this
        // outcome and the result has not been manually reviewed yet.
        if (reviewed && !result.manualReviewed && gallazaSettings.gallazaInitializationMethod == GallazaInitializationMethod.WITH_MANUAL_RESULTS) {
            // Posted, so that the results screen ends its own work before the waiting screen replaces it.
            waitingFragmentLiveData.postValue(Event(CustomWaitingFragment.FragmentProvided(WaitingFragment())))
            // In that case the host gets nothing yet; the waiting screen hands on the status
            // later.
            return
        }
        // For manual results and the custom flow the callbacks are cleared. Every other
        // initialization method gets the result through authenticationResult.
        when (gallazaSettings.gallazaInitializationMethod) {
            GallazaInitializationMethod.WITH_MANUAL_RESULTS, GallazaInitializationMethod.CUSTOM_ID_FLOW -> callbacksHandlingUseCase.clear()
            else -> setAuthenticationResult(result)
        }
    }

    /**
     * Only another name for completeIdentification.
     */
    fun finishIdentification(result: AuthenticationResultResponseInternal) = completeIdentification(result)

    // endregion

    // region Flow actions

    fun startIdentificationSession() {
        // Does nothing before session data has loaded.
        val service = documentSessionUseCase ?: return
        // Without a country screen the documents are offered as the session starts; with one (after
        // a provider log-in) the country screen offers them once the country is set.
        val countryScreen = isPendingSetupAgreementNeeded && issuingCountryNavigationUseCase.value == CountrySkippingNavigationEnum.NavigateToCountrySelection
        // The start-up list is offered only if no list is set yet. Because of the &&, the lazy
        // country navigation resolves here only when the setup agreement is pending.
        if (documentTypesLiveData.value == null && !countryScreen) documentTypesLiveData.value = countrySelectionState?.documentTypeClassList
        // selectDocumentType also calls this method, so a session start request goes out on every
        // document choice, not just once.
        StartSessionHandler(
            apiService, service, handleErrorUseCase, stepSelector,
            SdkVersionSenderImpl(apiService, gallazaSettings), schedulers
        ).startSession(gallazaSettings.token, compositeDisposable)
    }

    /**
     * Opens what the current step needs: the document or face camera, the NFC screens, the
     * provider log-in (a URJANET retake), or, once every step is done, the results screen.
     */
    fun navigateToNextScreen() {
        // Reads currentDocumentType once, so the steps below all act on the same document.
        val document = currentDocumentType
        // The chip that the partner requires right after the country comes before the document,
        // whose uploads its report leaves to count afresh.
        if (document == null && selectedCountry != null) {
            uploadProgress.showRetry()
            documentSelectionLiveData.value = true
            return
        }
        val step = document?.getCurrentCombinedStep()
        // With no document, or once every step is done, the results screen opens.
        if (document == null || step == null) {
            authenticationLiveData.value = true
            return
        }
        combinedStepLiveData.value = step
        // Asserts partnerInfo and stepSelector, so this point is reached only after session data
        // loads.
        currentStepLiveData.value = StepViewModelBuilder(
            partnerInfo?.showInstruction == true, gallazaSettings, partnerInfo!!, stepSelector, Locale.getDefault()
        ).updateStep(step.name, document.documentTypeEnum)
        // NFC, URJANET, and FACE or LIVENESS step names each open their own screen; any other step
        // name opens the document camera.
        when (step.name) {
            Step.NFC.jsonName -> nfcRequiredLiveData.value = Event(true)
            Step.URJANET.jsonName -> urjanetUserErrorEvent.value = Event(true)
            Step.FACE.jsonName, Step.LIVENESS.jsonName -> faceCameraSessionLiveData.value = true
            else -> documentCameraSessionLiveData.value = true
        }
    }

    /**
     * Marks the initial view as closed by setting the flag to false.
     */
    fun markInitialViewClosed() { navigationFlag = false }

    /**
     * The order matters: the document is set on this class, the service and the flow first, then
     * its details are requested, the session is started, and only then does the confirmation or
     * the first step open.
     */
    fun selectDocumentType(document: DocumentTypeClass) {
        currentDocumentType = document
        documentSessionUseCase?.setDocumentType(document.documentTypeEnum)
        stepNavigationLiveData?.setDocumentType(document)
        DocumentTypeUseCase(apiService, handleErrorUseCase, stepSelector, schedulers).fetchDocumentType(
            document, DocumentTypeRequest(gallazaSettings.token, document.documentTypeEnum.name), compositeDisposable
        )
        // Runs after the document is set on the service, so the session starts for that document.
        startIdentificationSession()
        // Where the session asks for it, the steps are confirmed first; the confirmation goes on.
        if (documentSessionUseCase?.isDocumentOnboardingNeeded() == true) confirmationLiveData.value = true
        else navigateToNextScreen()
    }

    /**
     * Only another name for selectDocumentType.
     */
    fun selectDocumentForSkip(document: DocumentTypeClass) = selectDocumentType(document)

    /**
     * A plain flag the screens set and read.
     */
    var zoomLiveness = false

    /** Back from the liveness check to the photo the camera took. */
    fun restoreCameraPhoto() { faceCameraResultLiveData.value = true }

    /**
     * Clearing the document sends navigateToNextScreen back to document selection or to the
     * results screen, depending on whether a country is set. navigationFlag returns to null.
     */
    fun resetSessionState() {
        currentDocumentType = null
        navigationFlag = null
    }

    /**
     * Uses a new mapper on each call. ResultsNavigation relies on an empty list here to mean there
     * is nothing to retake.
     */
    fun stepsFor(retakeSteps: RetakeSteps): List<Step> = RetakeStepMapper().collectRetakeSteps(retakeSteps)
    fun mapRetakeSteps(retakeSteps: RetakeSteps) = stepsFor(retakeSteps)

    /** The steps left to take, as a retake asks for them, from the first. */
    fun setAvailableDocuments(steps: List<CombinedStep>) {
        // Replaces the step list with a copy and rewinds to the first step. Nothing happens when
        // no document is chosen.
        currentDocumentType?.combinedStepList = steps.toMutableList()
        currentDocumentType?.currentStepPosition = 0
    }

    /** The retake's uploads are counted afresh; the results screen then opens its first step. */
    fun refreshSteps() = uploadProgress.showRetry()

    /**
     * Asks the liveness screen to retry.
     */
    fun requestNextFrame() { livenessNavigation.value = Event(LivenessNavigation.Retry) }

    /** Opens the chip reading screen; before a document is chosen, the chip is the one step its report counts. */
    fun notifyNfcDocumentType() {
        // With no document type on the flow, the progress report counts only the NFC step.
        if (stepNavigationLiveData?.getDocumentType() == null) uploadProgress.showCombinedSteps(listOf(CombinedStep.Basic(Step.NFC.jsonName)))
        nfcReadingLiveData.value = Event(true)
    }

    /**
     * Loads the providers on io and answers on main; a failure goes to the error handler.
     */
    fun loadProviderList() {
        compositeDisposable.add(
            ProviderListSourceImpl(apiService).getProviderList(AuthTokenRequest(gallazaSettings.token))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .subscribe({
                    providers.value = it.providers
                    // Turns loading off only on success; on failure the flag is left as it was.
                    loading.value = false
                    // The NFC required screen goes on to the providers once they are in; on the other routes the
                    // screen is already opened after the splash, and the list reaches it there.
                    if (nfcRequiredLiveData.value?.peekContent() == true) providerSelectionEvent.value = Event(true)
                }, { handleErrorUseCase.onError(it) })
        )
    }

    /**
     * Publishes the face result buttons directly and sets resultReady, but leaves captureAllowed
     * as it was. The next publishCameraState call therefore follows captureAllowed again.
     */
    fun showCameraFaceSession() { resultReady = true; cameraStateLiveData.value = CameraSessionButtonState(false, false, true, true) }

    /**
     * Turns every button on without changing either field, so the next publishCameraState call
     * replaces this state.
     */
    fun resetCameraState() { cameraStateLiveData.value = CameraSessionButtonState(true, true, true, true) }

    fun startNfcObservingIfNeeded() {
        // Posts only when the partner requires NFC; otherwise the flag is left as it was.
        if (partnerInfo?.nfcRequired == true) nfcEventFlag.value = Event(true)
    }

    // endregion

    companion object {
        /**
         * The retake limit that canRetryPhoto compares against.
         */
        private const val MAX_PHOTO_RETAKES = 3
    }
}
