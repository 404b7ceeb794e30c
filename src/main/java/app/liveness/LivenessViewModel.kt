/*
 * Runs a face-liveness check for the UI and publishes every outcome through LiveData. initialize
 * stores the use cases, stops early unless GallazaLivenessHelper is on the classpath, applies SDK
 * customization, then fetches a license and subscribes to the SDK callback streams. Each license
 * goes through LicenseConsumer to JalvoLiaInitializer, and its InitializeCallback either publishes
 * a state, retries the license fetch or launches a session. Session tokens come from the token use
 * case and are either emitted as an Event or used to start JalvoLiaSessionActivity. All Rx
 * subscriptions share one CompositeDisposable, which initialize clears and onCleared disposes.
 */
package app.liveness

import app.liveness.model.LivenessLicense
import app.facescan.FaceScanCallbacks
import app.facescan.JalvoLiaInitializer
import app.facescan.SessionState
import liveness.result.LivenessResult
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotSuccessfulWithoutRetries
import app.jalvolia.LivenessCustomizer
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvolia.sdk.JalvoLiaAuditTrailType
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUISettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.SingleLiveEvent
import com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases.GetLivenessSessionTokenUseCase
import com.gallaza.idenfyliveness.GallazaLivenessHelper
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LivenessViewModel : ViewModel() {

    private val stateLiveData = MutableLiveData<LivenessResult>()
    private val sessionResponseLiveData = MutableLiveData<LivenessSession>()
    private val errorLiveData = SingleLiveEvent<Boolean>()
    private val successLiveData = SingleLiveEvent<Boolean>()
    private val eventLiveData = MutableLiveData<Event<String>>()

    /**
     * These lateinit fields are set only in initialize, so calling startSession or launchSession
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var getZoomLicenseUseCase: SessionState
    private lateinit var handleZoomSDKCallbackUseCase: FaceScanCallbacks
    private lateinit var getLivenessSessionTokenResponseUseCase: GetLivenessSessionTokenUseCase
    private lateinit var gallazaSettings: GallazaSettings

    private val disposables = CompositeDisposable()

    private val livenessLauncher = JalvoLiaInitializer()
    private var sessionToken: String? = null
    private var livenessHelper: GallazaLivenessHelper? = null
    /**
     * Counts failed SDK initializations; launchWithRetry compares it with maxAttempts to decide
     * between fetching the license again and giving up.
     */
    private var launchAttempts = 0
    private val maxAttempts = 5
    /**
     * Makes initialize run at most once per ViewModel; later calls return at once and their
     * arguments are ignored.
     */
    private var started = false
    private var loggingEnabled = false
    private var loggingTag = "gallazaSDKLiveness"

    init {
        // livenessHelper is still null here, so loadHelper creates a new helper when the class can
        // be loaded and leaves the field null otherwise.
        livenessHelper = loadHelper()
    }

    fun getEventLiveData(): MutableLiveData<Event<String>> {
        return eventLiveData
    }

    fun getStateLiveData(): LiveData<LivenessResult> {
        return stateLiveData
    }

    fun getSessionResponseLiveData(): MutableLiveData<LivenessSession> {
        return sessionResponseLiveData
    }

    fun getErrorLiveData(): SingleLiveEvent<Boolean> {
        return errorLiveData
    }

    fun getSuccessLiveData(): SingleLiveEvent<Boolean> {
        return successLiveData
    }

    // JalvoLia Liveliness Support

    private fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    /**
     * Failures that find the count at 0 through 4 each fetch the license again, which is five
     * retries; the sixth failure finds 5, resets the count to 0 and posts Failed.
     */
    private fun launchWithRetry(activity: Activity) {
        if (launchAttempts < maxAttempts) {
            fetchZoomLicense(activity, false)
        } else {
            launchAttempts = 0
            stateLiveData.postValue(LivenessResult.Failed())
        }
        launchAttempts++
    }

    private fun launchZoomSession(activity: Activity, sessionToken: String) {
        try {
            // Presence check for the optional liveness module: if the class cannot be loaded, the
            // method returns without launching and without any error.
            Class.forName("com.gallaza.idenfyliveness.GallazaLivenessHelper")
        } catch (ignored: ClassNotFoundException) {
            return
        }

        // Throws ClassCastException unless the activity is an GallazaMainActivity.
        val mainActivity = activity as GallazaMainActivity
        JalvoLiaSessionActivity.createAndLaunchSession(
            mainActivity, handleZoomSDKCallbackUseCase, sessionToken
        )
    }

    private fun fetchZoomLicense(activity: Activity?, shouldStartActivity: Boolean) {
        if (activity == null) {
            return
        }

        try {
            Class.forName("com.gallaza.idenfyliveness.GallazaLivenessHelper")
        } catch (ignored: ClassNotFoundException) {
            return
        }

        // Idle is posted before subscribing, so observers see a reset state while the license is
        // fetched; postValue may be called from any thread.
        stateLiveData.postValue(LivenessResult.Idle)

        // The license source is read on the io scheduler and delivered on the main thread, and
        // each license it emits starts another SDK initialization through LicenseConsumer.
        val disposable = getZoomLicenseUseCase.getSessionSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LicenseConsumer(activity, shouldStartActivity))
        disposables.add(disposable)
    }

    private fun configureAuditTrail() {
        JalvoLiaSDK.setAuditTrailType(JalvoLiaAuditTrailType.HEIGHT_640)
    }

    private fun observeZoomResults() {
        if (loggingEnabled) {
            Log.d(loggingTag, "start observing liveliness results")
        }
        // Forwards three callback streams to LiveData: the retry subject feeds successLiveData,
        // the success subject feeds errorLiveData and the result subject feeds
        // sessionResponseLiveData. setValue requires the main thread, which observeOn provides.
        disposables.add(
            handleZoomSDKCallbackUseCase.getRetrySubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (loggingEnabled) {
                        Log.d(loggingTag, "zoom success occurred from UseCase")
                    }
                    successLiveData.setValue(it)
                }
        )

        disposables.add(
            handleZoomSDKCallbackUseCase.getSuccessSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (loggingEnabled) {
                        Log.d(loggingTag, "zoom error occurred from UseCase")
                    }
                    errorLiveData.setValue(it)
                }
        )

        disposables.add(
            handleZoomSDKCallbackUseCase.getResultSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (loggingEnabled) {
                        Log.d(loggingTag, "zoom session response from UseCase: $it")
                    }
                    sessionResponseLiveData.setValue(it)
                }
        )
    }

    /**
     * Requests a session token with the token from gallazaSettings, stores it and emits it once as
     * an Event; any error posts true to errorLiveData.
     */
    fun startSession() {
        val request = gallazaSettings.getToken()
        disposables.add(
            getLivenessSessionTokenResponseUseCase.getSessionToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        setSessionToken(response.sessionToken)
                        eventLiveData.setValue(Event(response.sessionToken))
                    },
                    { _ ->
                        errorLiveData.setValue(true)
                    }
                )
        )
    }

    fun initialize(
        activity: Activity?, developerToken: String,
        gallazaLivenessUISettings: GallazaLivenessUISettings?,
        gallazaSettings: GallazaSettings,
        isloggingEnabled: Boolean?,
        gallazaLivenessFeatureLogging: String?,
        zoomLicenseUseCase: SessionState,
        handleZoomSDKCallbackUseCase: FaceScanCallbacks,
        getLivenessSessionTokenResponseUseCase: GetLivenessSessionTokenUseCase
    ) {
        if (started) {
            return
        }
        started = true

        // These are assigned before the classpath check, so the token methods still work when the
        // liveness module is absent, although launchZoomSession then does nothing.
        this.getZoomLicenseUseCase = zoomLicenseUseCase
        this.handleZoomSDKCallbackUseCase = handleZoomSDKCallbackUseCase
        this.getLivenessSessionTokenResponseUseCase = getLivenessSessionTokenResponseUseCase
        this.gallazaSettings = gallazaSettings

        try {
            Class.forName("com.gallaza.idenfyliveness.GallazaLivenessHelper")
        } catch (ignored: ClassNotFoundException) {
            return
        }

        // A null argument keeps the current value: logging off and the default tag.
        if (isloggingEnabled != null) {
            this.loggingEnabled = isloggingEnabled
        }
        if (gallazaLivenessFeatureLogging != null) {
            this.loggingTag = gallazaLivenessFeatureLogging
        }

        configureAuditTrail()

        // With a null activity no customization is set, and fetchZoomLicense below also returns
        // early, so no license is fetched.
        if (activity != null) {
            JalvoLiaSDK.setCustomization(
                LivenessCustomizer.buildCustomization(activity, gallazaLivenessUISettings, gallazaSettings)
            )
        }

        // Resets the license source and drops any subscriptions already held; clear, unlike
        // dispose, leaves the container able to accept new ones.
        this.getZoomLicenseUseCase.reset()
        disposables.clear()
        // Passing false means a successful initialization only publishes a state to stateLiveData
        // and does not launch a session.
        fetchZoomLicense(activity, false)
        observeZoomResults()
    }

    /**
     * Same token request as startSession, but on success the session activity is started; the
     * activity must be a GallazaMainActivity or the cast in launchZoomSession throws.
     */
    fun launchSession(activity: Activity) {
        val request = gallazaSettings.getToken()
        disposables.add(
            getLivenessSessionTokenResponseUseCase.getSessionToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        setSessionToken(response.sessionToken)
                        launchZoomSession(activity, response.sessionToken)
                    },
                    { _ ->
                        errorLiveData.setValue(true)
                    }
                )
        )
    }

    /**
     * Returns the cached helper or creates one when the class loads; any Throwable, such as
     * NoClassDefFoundError, makes it return null.
     */
    fun loadHelper(): GallazaLivenessHelper? {
        try {
            Class.forName("com.gallaza.idenfyliveness.GallazaLivenessHelper")
            if (livenessHelper == null) {
                livenessHelper = GallazaLivenessHelper()
            }
            return livenessHelper
        } catch (ignored: Throwable) {
        }
        return null
    }

    override fun onCleared() {
        // After dispose, any disposable added to the container is disposed immediately, so no
        // subscription outlives the ViewModel.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Inner class so its callback can reach launchWithRetry, launchSession and the LiveData fields
     * of the enclosing ViewModel.
     */
    inner class LicenseConsumer internal constructor(
        private val activity: Activity,
        private val shouldStartActivity: Boolean
    ) : Consumer<LivenessLicense> {

        override fun accept(livenessLicense: LivenessLicense) {
            livenessLauncher.initialize(activity, livenessLicense, InitializeCallback())
        }

        inner class InitializeCallback : JalvoLiaSDK.InitializeCallback() {
            /**
             * An unsuccessful initialization always retries. After success the SDK status decides
             * the result: with shouldStartActivity false, INITIALIZED posts Success,
             * GRACE_PERIOD_EXCEEDED posts Failed without retrying and any other status retries.
             */
            override fun onCompletion(successful: Boolean) {
                if (!successful) {
                    launchWithRetry(activity)
                    return
                }

                val currentStatus = JalvoLiaSDK.getStatus(activity)
                if (shouldStartActivity) {
                    // When a start was requested, a status other than INITIALIZED ends the attempt
                    // with a session response instead of a retry.
                    if (currentStatus != JalvoLiaSDKStatus.INITIALIZED) {
                        sessionResponseLiveData.postValue(
                            LivenessSessionNotSuccessfulWithoutRetries(true, null, false)
                        )
                        return
                    }
                    launchSession(activity)
                    return
                }

                if (currentStatus == JalvoLiaSDKStatus.INITIALIZED) {
                    stateLiveData.postValue(LivenessResult.Success(currentStatus))
                } else if (currentStatus == JalvoLiaSDKStatus.GRACE_PERIOD_EXCEEDED) {
                    stateLiveData.postValue(LivenessResult.Failed(currentStatus))
                } else {
                    launchWithRetry(activity)
                }
            }
        }
    }
}
