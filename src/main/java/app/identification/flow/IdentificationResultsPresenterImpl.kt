/*
 * Polls the server for the authentication result of the current token and publishes outcomes
 * through a BehaviorSubject, which callers read via getStateSubject. Polling starts only after
 * retry has set redirectPending; showLoading pauses it by clearing pollingDisposables, and
 * hideLoading resumes it. Each poll result goes to handleProcessingStatus. Unfinished results are
 * published as they arrive, while a finished one ends the loop and triggers handleFinishedResult.
 * That method either records an NFC failure or fetches the upload URL before publishing success.
 * Errors from either request are handed to errorUseCase.
 */
package app.identification.flow

import app.error.handle.GallazaErrorHandler
import app.error.store.StringStateHolder
import app.identification.details.IdentificationUserDetailsService
import app.identification.results.state.AuthTokenHolder
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.domain.models.IdentificationResultOutcome
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class IdentificationResultsPresenterImpl(
    private val identificationUserDetailsService: IdentificationUserDetailsService,
    private val apiService: GallazaApiService,
    private val errorUseCase: GallazaErrorHandler,
    private val rxJavaUtils: SchedulerProvider,
    private val libraryLifecycleDisposable: CompositeDisposable,

    private val getRedirectModelUseCase: UploadUrlProvider,
    private val identificationResultsRedirectionModelHandleUseCase: AutoResultHandler,
    private val storeGallazaError: StringStateHolder
) :
    IdentificationResultsPresenter {
    /**
     * Gate for startPolling: false until retry is called, and set back to false once a FINISHED
     * result arrives, so a later hideLoading does not restart polling for a finished session.
     */
    private var redirectPending: Boolean = false

    /**
     * Being a BehaviorSubject, it replays the latest outcome to each new subscriber obtained from
     * getStateSubject.
     */
    private val resultSubject = BehaviorSubject.create<IdentificationResultOutcome>()
    override fun getStateSubject(): BehaviorSubject<IdentificationResultOutcome> = resultSubject
    /**
     * Read inside each deferred fetch; while false, a fetch completes empty instead of calling the
     * server.
     */
    private var pollingActive = true
    /**
     * Cleared on showLoading to stop the running poll loop, and replaced with a fresh instance on
     * each hideLoading.
     */
    private var pollingDisposables = CompositeDisposable()

    /** Repeats each completed poll after a 3 second delay. */
    private object RepeatDelayFunction : Function<Observable<Any>, ObservableSource<*>> {
        override fun apply(observable: Observable<Any>): ObservableSource<*> {
            return observable.delay(
                3000L,
                TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Matches FINISHED without regard to case; used with takeUntil, the finished result is still
     * emitted downstream before the chain completes.
     */
    private object ProcessingFinishedPredicate : Predicate<AuthenticationResultResponseInternal> {
        override fun test(result: AuthenticationResultResponseInternal): Boolean {
            return result.processingStatus.equals(GallazaProcessingStatus.FINISHED.status, true)
        }
    }

    /**
     * When nfcFailed is set, only the NFC failure identifier is stored and nothing is published.
     * Otherwise the redirect URL is saved as the auth token and handed to the redirection handler,
     * and only then is the finished result published as success.
     */
    private fun handleFinishedResult(result: AuthenticationResultResponseInternal) {
        if (result.nfcFailed) {
            storeGallazaError.setState(ErrorsHelper.GALLAZA_NFC_AUTHENTICATION_FAILED_IDENTIFIER)
        } else {
            val getRedirectionModel = getRedirectModelUseCase.getUploadUrl()
                .subscribeOn(rxJavaUtils.ioScheduler)
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe({ redirectionUrl: URLResponse ->

                    AuthTokenHolder.instance.authToken = redirectionUrl.redirectUrl

                    identificationResultsRedirectionModelHandleUseCase.handleUrlResponse(redirectionUrl)

                    resultSubject.onNext(IdentificationResultOutcome.IdentificationResultSuccess(result))
                }, { throwable ->
                    errorUseCase.onError(throwable)
                })

            // Tracked by the library-wide disposable rather than pollingDisposables, so
            // showLoading does not cancel this request.
            libraryLifecycleDisposable.add(getRedirectionModel)
        }
    }



    override fun showLoading() {
        pollingActive = false
        pollingDisposables.clear()
    }

    override fun hideLoading() {
        pollingActive = true
        pollingDisposables = CompositeDisposable()
        startPolling()
    }

    /**
     * Publishes Pending without stopping polling or clearing any subscription.
     */
    override fun release() {
        resultSubject.onNext(IdentificationResultOutcome.IdentificationResultPending)
    }

    private fun startPolling() {
        if (!redirectPending) return

        // Because of defer, each repetition calls fetchAuthenticationResults again, so the
        // pollingActive check and the token lookup happen on every poll rather than once.
        val observable = Observable.defer { fetchAuthenticationResults() }
            .repeatWhen(RepeatDelayFunction)
            .takeUntil(ProcessingFinishedPredicate)
            .subscribeOn(rxJavaUtils.ioScheduler)
            .observeOn(rxJavaUtils.mainScheduler)
        // Failures pass through retryWhenError with the arguments 5, 2 and false before any error
        // reaches errorUseCase.
        val retrySingle = observable.retryWhenError(5, 2L, false)
        val subscription = retrySingle.subscribe(
            {
                handleProcessingStatus(it)
            }
        ) { throwable ->

            errorUseCase.onError(throwable)
        }
        pollingDisposables.add(subscription)
    }

    override fun retry() {
        redirectPending = true
        startPolling()
    }

    /**
     * Fetches the authentication result from the server, or completes empty while polling is paused.
     */
    private fun fetchAuthenticationResults(): Observable<AuthenticationResultResponseInternal> {
        if (!pollingActive) {
            return Observable.empty()
        }
        val authToken = identificationUserDetailsService.getGallazaSettings().token
        val authTokenRequest = AuthTokenRequest(authToken)
        return apiService.getAuthenticationResult(authTokenRequest).toObservable()
    }

    private fun handleProcessingStatus(result: AuthenticationResultResponseInternal) {
        val processingStatus = result.processingStatus
        if (processingStatus.equals(
                GallazaProcessingStatus.FINISHED.status,
                ignoreCase = true
            )
        ) {
            redirectPending = false
                handleFinishedResult(result)
        } else {
            resultSubject.onNext(IdentificationResultOutcome.IdentificationResultSuccess(result))
        }
    }
}
