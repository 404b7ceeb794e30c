/*
 * Follows a manual identification review and publishes each state through one BehaviorSubject as
 * Waiting, Failed or Success. release() reports WAITING, starts polling and starts the 20-minute
 * countdown. Each tick of the countdown publishes the time left, and its end publishes
 * Failed("expired"). Polling fetches the authentication result every 30 seconds until a reviewed
 * one arrives. handleResult then reports that result as APPROVED or FAILED and publishes it.
 * start() pauses polling, and clearState() resumes it while a poll is still requested.
 */
package app.identification.flow

import app.error.parse.ErrorMessageParser
import app.identification.callbacks.state.ManualIdentificationStatusListener
import app.identification.details.IdentificationUserDetailsService
import app.identification.mapping.AuthResultMapper
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus
import com.gallaza.gallazaSdk.identificationresults.domain.models.ManualIdentificationResult
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

internal class ManualResultsPresenter(
    private val updateIdentificationStatusManualAfterResultsUseCase: ManualIdentificationStatusListener,
    private val mapThrowableToGallazaError: ErrorMessageParser,
    private val apiService: GallazaApiService,
    private val rxJavaUtils: SchedulerProvider
) : ResultsStateHandler {

    /**
     * Must be set through setDocumentSelectionState before any request is sent. While it is null,
     * each poll completes empty and is repeated 30 seconds later.
     */
    private var userDetailsService: IdentificationUserDetailsService? = null
    /**
     * Set by release and cleared by handleResult. clearState restarts polling only while this flag
     * is true.
     */
    private var pollingRequested = false

    /**
     * Holds the latest state, so a subscriber that arrives later receives it at once.
     */
    private val stateSubject = BehaviorSubject.create<ManualIdentificationResult>()
    private var disposables = CompositeDisposable()
    private val countdownTimer = ManualCountdownTimer(
        object : ResultsMessageView {
            override fun clearMessage() {
                stateSubject.onNext(ManualIdentificationResult.ManualIdentificationFailed("expired"))
            }

            override fun showMessage(response: String) {
                stateSubject.onNext(ManualIdentificationResult.ManualIdentificationWaiting(response))
            }
        }
    )

    /**
     * Cleared by start and set again by clearState. While it is false, every fetch returns an
     * empty Observable.
     */
    private var active = true;

    private fun fetchAuthenticationResults(): Observable<AuthenticationResultResponseInternal> {
        val details = userDetailsService
        return if (!active || details == null) {
            Observable.empty()
        } else {
            val token = details.getGallazaSettings().token
            apiService.getAuthenticationResult(AuthTokenRequest(token)).toObservable()
        }
    }

    // Polls the authentication result until it has been manually reviewed.
    private fun startPolling() {
        if (!pollingRequested) {
            return
        }
        // defer builds a new request on each resubscription. takeUntil completes after the first
        // reviewed response, and filter lets only that response through, so unreviewed responses
        // never reach handleResult.
        val source = Observable.defer { fetchAuthenticationResults() }
            .repeatWhen(RepeatDelayFunction)
            .takeUntil(ManualReviewedPredicate)
            .filter(ManualReviewedFilter)
            .subscribeOn(rxJavaUtils.ioScheduler)
            .observeOn(rxJavaUtils.mainScheduler)

        val disposable = source
            .retryWhenError(5, 2L, false)
            .subscribe({ response -> handleResult(response) }, { error ->
                val message = mapThrowableToGallazaError.getErrorIdentifier(error)
                stateSubject.onNext(ManualIdentificationResult.ManualIdentificationFailed(message))
            })
        disposables.add(disposable)
    }

    private fun handleResult(authenticationResult: AuthenticationResultResponseInternal) {
        // Clearing the flag keeps later clearState calls from restarting polling. Cancelling the
        // countdown stops further Waiting ticks.
        pollingRequested = false
        countdownTimer.cancel()
        val resultModel = AuthResultMapper.toResultModel(authenticationResult)
        if (resultModel.manualApproved) {
            notifyApproved()
        } else if (!resultModel.manualApproved) {
            notifyFailed()
        }
        // Success is published for both approved and rejected reviews. The listener call above is
        // what tells the two apart.
        stateSubject.onNext(ManualIdentificationResult.ManualIdentificationSuccess(resultModel))
    }

    private fun notifyApproved() {
        updateIdentificationStatusManualAfterResultsUseCase
            .onManualIdentificationStatus(InternalManualIdentificationStatus.APPROVED)
    }

    fun notifyFailed() {
        updateIdentificationStatusManualAfterResultsUseCase
            .onManualIdentificationStatus(InternalManualIdentificationStatus.FAILED)
    }

    fun getResultsSubject(): BehaviorSubject<ManualIdentificationResult> {
        return stateSubject
    }

    override fun start() {
        // Pauses polling: the flag makes pending fetches empty, and clear disposes the running
        // subscription while leaving the container usable.
        active = false
        disposables.clear()
    }

    override fun setDocumentSelectionState(identificationUserDetailsService: IdentificationUserDetailsService) {
        this.userDetailsService = identificationUserDetailsService
    }

    override fun getStateSubject(): BehaviorSubject<ManualIdentificationResult> {
        return stateSubject
    }

    override fun clearState() {
        active = true
        disposables = CompositeDisposable()
        startPolling()
    }

    override fun release() {
        updateIdentificationStatusManualAfterResultsUseCase
            .onManualIdentificationStatus(InternalManualIdentificationStatus.WAITING)
        System.currentTimeMillis()
        // Must be set before startPolling, which returns without subscribing while the flag is
        // false.
        pollingRequested = true
        startPolling()
        countdownTimer.start()
    }
}
