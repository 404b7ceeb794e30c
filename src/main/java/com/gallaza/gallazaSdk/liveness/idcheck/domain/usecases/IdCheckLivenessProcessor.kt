/*
 * Drives one ID-check liveness run, from SDK setup to server verification. On construction it
 * resets state and, unless the SDK reports a lockout or exceeded grace period, loads and saves a
 * license, initializes the SDK, fetches a session token and launches the session activity. The
 * face-scan callback starts enrollment and moves the SDK to the ID step, and the ID-scan callback
 * waits on statusSubject until enrollment is FINISHED before verifying. Network work runs on the
 * io scheduler and results return on the main scheduler, with every subscription held in
 * compositeDisposable.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

import android.content.Context
import com.jalvolia.sdk.JalvoLiaFaceScanProcessor
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback
import com.jalvolia.sdk.JalvoLiaIDScanNextStep
import com.jalvolia.sdk.JalvoLiaIDScanProcessor
import com.jalvolia.sdk.JalvoLiaIDScanResult
import com.jalvolia.sdk.JalvoLiaIDScanResultCallback
import com.jalvolia.sdk.JalvoLiaIDScanStatus
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.ResponseBody
import app.identification.details.IdentificationUserDetailsService
import sdk.internal.core.face.liveness.domain.token.LivenessSessionTokenResponse as LivenessSessionToken
import app.liveness.model.LivenessLicense
import app.facescan.JalvoLiaInitializer
import app.facescan.FetchLivenessLicenseUseCase
import app.facescan.SaveLivenessLicenseUseCase
import app.jalvolia.UuidGenerator

/**
 * Runs one JalvoLia session. The face scan is enrolled first, then the ID scan is verified, and
 * both use one external database reference ID.
 */
class IdCheckLivenessProcessor(
        private val identificationUserDetailsService: IdentificationUserDetailsService,
        private val rxJavaUtils: SchedulerProvider,
        private val getLivenessSessionTokenResponseUseCase: GetLivenessSessionTokenUseCase,
        private val enrollUserUseCase: EnrollUserUseCase,
        private val verifyIdLivenessUseCase: VerifyIdLivenessUseCase,
        private val compositeDisposable: CompositeDisposable,
        private val activityContext: Context,
        private val processingDelegate: LivenessEventListener,
        private val getZoomLicenseUseCaseWithoutStream: FetchLivenessLicenseUseCase,
        private val setZoomLicenseUseCaseWithoutStream: SaveLivenessLicenseUseCase,
        private val zoomSDKInitializationUseCase: JalvoLiaInitializer,
        val zoomIdCheckInitializationParentVC: ZoomIdCheckInitializationParentVC
) : ZoomProcessorBase(), JalvoLiaFaceScanProcessor, JalvoLiaIDScanProcessor {
    /**
     * Set by resetState before any callback can read it. Enrollment and ID verification send the
     * same value so the server can link them.
     */
    private lateinit var externalDatabaseRefID: String

    /**
     * Replays its latest value, so an ID-scan subscriber that arrives after enrollment finished
     * still sees FINISHED at once.
     */
    private val statusSubject: BehaviorSubject<LivenessIdCheckStatus> = BehaviorSubject.createDefault(LivenessIdCheckStatus.NOT_STARTED)

    /**
     * Set to true once an ID scan is handed off for verification; nothing in this class sets it
     * back to false.
     */
    var livenessRunning = false
    
    /**
     * The license is saved in doOnSuccess before the subscribe handler initializes the SDK, so it
     * is stored even if initialization then fails. gallazaSettings must be non-null here because
     * of the !! on it.
     */
    private fun loadLicenseAndInitialize(context: Context, gallazaSettings: GallazaSettings?) {
        val disposable: Disposable = getZoomLicenseUseCaseWithoutStream.getLicense()
                .subscribeOn(rxJavaUtils.ioScheduler)
                .observeOn(rxJavaUtils.mainScheduler)
                .doOnSubscribe { processingDelegate.onLoadingStarted() }
                .doOnSuccess { zoomLicense: LivenessLicense -> setZoomLicenseUseCaseWithoutStream.saveLivenessLicense(zoomLicense) }
                .subscribe(
                        { zoomLicense: LivenessLicense ->
                            zoomSDKInitializationUseCase.initializeWithGallazaSettings(
                                    context, gallazaSettings!!, zoomLicense, ZoomInitializeCallback())
                        }
                ) { error: Throwable -> processingDelegate.onError(error) }
        compositeDisposable.add(disposable)
    }

    /**
     * Passes this object as both the face-scan and the ID-scan processor, which is how the SDK
     * reaches the two process callbacks below.
     */
    private fun launchJalvoLiaSession(token: LivenessSessionToken) {
        JalvoLiaSessionActivity.createAndLaunchSession(activityContext, this, this, token.sessionToken)
    }

    private fun fetchSessionToken() {
        val disposable = getLivenessSessionTokenResponseUseCase
                .getSessionToken(identificationUserDetailsService.getToken())
                .subscribeOn(rxJavaUtils.ioScheduler)
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe({ livenessSessionToken -> launchJalvoLiaSession(livenessSessionToken) }
                ) { error: Throwable -> processingDelegate.onError(error) }
        compositeDisposable.add(disposable)
    }

    /**
     * Generates a fresh reference ID and disposes pending subscriptions while keeping the
     * composite reusable, since clear is used rather than dispose. It then puts the status back to
     * NOT_STARTED.
     */
    private fun resetState() {
        externalDatabaseRefID = UuidGenerator.generateId()
        compositeDisposable.clear()
        statusSubject.onNext(LivenessIdCheckStatus.NOT_STARTED)
    }

    /**
     * Any null input, a non-SUCCESS status or a missing idScan cancels the SDK callback and sends
     * nothing.
     */
    override fun processIDScanWhileJalvoLiaSDKWaits(zoomIDScanResult: JalvoLiaIDScanResult?, zoomIDScanResultCallback: JalvoLiaIDScanResultCallback?) {
        if (zoomIDScanResultCallback == null || zoomIDScanResult == null) {
            zoomIDScanResultCallback?.cancel()
            return
        }
        if (zoomIDScanResult.status != JalvoLiaIDScanStatus.SUCCESS) {
            zoomIDScanResultCallback.cancel()
            return
        }
        if (zoomIDScanResult.idScan == null) {
            zoomIDScanResultCallback.cancel()
            return
        }
        // Captured locally so the verify request uses the ID that was current when the scan
        // arrived, even if externalDatabaseRefID changes later.
        val refId = externalDatabaseRefID

        // The ID scan is sent only after the face scan enrollment has finished
        val disposable = statusSubject
                .subscribeOn(rxJavaUtils.ioScheduler)
                .filter { it == LivenessIdCheckStatus.FINISHED }
                .flatMapSingle { livenessIdCheckStatus ->
                    verifyIdLivenessUseCase.verifyIdLiveness(
                            identificationUserDetailsService.getToken(), zoomIDScanResult, refId
                    ).subscribeOn(rxJavaUtils.ioScheduler)
                }
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe({ responseBody: ResponseBody? -> processingDelegate.onIdScanVerified() }
                ) { error: Throwable -> processingDelegate.onError(error) }
        compositeDisposable.add(disposable)
        livenessRunning = true
        // The delegate hears of the submission now, and the verify result arrives later through
        // onIdScanVerified or onError.
        processingDelegate.onIdScanSubmitted()
        // Cancelled right away instead of waiting for verification, so the outcome reaches the app
        // only through processingDelegate.
        zoomIDScanResultCallback.cancel()
    }

    /**
     * Any null input, or a session that did not complete successfully, cancels the callback
     * without enrolling.
     */
    override fun processSessionWhileJalvoLiaSDKWaits(zoomSessionResult: JalvoLiaSessionResult?, zoomFaceScanResultCallback: JalvoLiaFaceScanResultCallback?) {
        if (zoomFaceScanResultCallback == null || zoomSessionResult == null) {
            zoomFaceScanResultCallback?.cancel()
            return
        }
        if (zoomSessionResult!!.status != JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            zoomFaceScanResultCallback!!.cancel()
            return
        }
        // STARTED is emitted when enrollment is subscribed and FINISHED only on success. On error
        // the status stays STARTED, so a pending ID verification does not run.
        val disposable: Disposable = enrollUserUseCase.enrollUser(
                identificationUserDetailsService.getToken(), zoomSessionResult, externalDatabaseRefID)
                .subscribeOn(rxJavaUtils.ioScheduler)
                .observeOn(rxJavaUtils.mainScheduler)
                .doOnSubscribe { disposable1: Disposable? -> statusSubject.onNext(LivenessIdCheckStatus.STARTED) }
                .subscribe({ responseBody: ResponseBody? -> statusSubject.onNext(LivenessIdCheckStatus.FINISHED) }
                ) { error: Throwable -> processingDelegate.onError(error) }
        compositeDisposable.add(disposable)
        // Called without waiting for enrollment, so the SDK moves straight to the ID step. A
        // PASSPORT document type selects the passport flow, and any other type selects the ID card
        // flow.
        zoomFaceScanResultCallback!!.succeed(if (identificationUserDetailsService.getDocumentType() == DocumentTypeEnum.PASSPORT) JalvoLiaIDScanNextStep.SELECT_PASSPORT else JalvoLiaIDScanNextStep.SELECT_ID_CARD)
    }

    /**
     * A successful SDK initialization continues to the session token fetch, and a failed one ends
     * the flow with onInitializationFailed.
     */
    inner class ZoomInitializeCallback : JalvoLiaSDK.InitializeCallback() {
        override fun onCompletion(successful: Boolean) {
            if (successful) {
                fetchSessionToken()
            } else {
                processingDelegate.onInitializationFailed()
            }
        }
    }

    init {
        resetState()
        // DEVICE_LOCKED_OUT or GRACE_PERIOD_EXCEEDED reports failure without any network call, and
        // any other status goes on to license loading.
        if (JalvoLiaSDK.getStatus(activityContext) != JalvoLiaSDKStatus.DEVICE_LOCKED_OUT && JalvoLiaSDK.getStatus(activityContext) != JalvoLiaSDKStatus.GRACE_PERIOD_EXCEEDED) {
            loadLicenseAndInitialize(activityContext, identificationUserDetailsService.getGallazaSettings())
        } else {
            processingDelegate.onInitializationFailed()
        }
    }
}
