/*
 * Cancels an identification on the server, then fetches the upload URL and hands it to the auto
 * result handler on the main thread. The request carries the token taken from
 * `IdentificationUserDetailsService`. The subscription goes into the injected
 * `CompositeDisposable`, so whoever disposes that container also stops an unfinished cancel chain.
 */
package app.identification.session

import app.error.handle.GallazaErrorHandler
import app.identification.callbacks.delivery.IdentificationResultsCallbacks
import app.identification.details.IdentificationUserDetailsService
import app.identification.flow.AutoResultHandler
import app.identification.flow.UploadUrlProvider
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.disposables.CompositeDisposable

class CancelIdentificationHandler(private val apiService: GallazaApiService,
                                  private var identificationUserDetailsService: IdentificationUserDetailsService,
                                  private val getRedirectModelUseCase: UploadUrlProvider,
                                  private val compositeDisposable: CompositeDisposable,
                                  private val rxJavaUtils: SchedulerProvider,
                                  private val errorUseCase: GallazaErrorHandler,
                                  private val identificationResultsRedirectionModelHandleUseCase: AutoResultHandler,
                                  private val callbacksHandlingUseCase: IdentificationResultsCallbacks) : CancelIdentificationUseCase{

    /**
     * Cancels the identification on the server, then loads the redirect model, hands it on and
     * notifies the callbacks handling. Errors go to the error handler.
     */

    override fun cancelIdentification(){
        compositeDisposable.add(
                apiService.cancelIdentification(AuthTokenRequest(identificationUserDetailsService.getGallazaSettings().token))
                    .flatMap{
                        // The URL request is subscribed on the IO scheduler separately, so it does
                        // not depend on the thread the cancel result arrives on.
                        getRedirectModelUseCase.getUploadUrl().subscribeOn(rxJavaUtils.getIoScheduler())
                    }
                    .subscribeOn(rxJavaUtils.getIoScheduler())
                    .observeOn(rxJavaUtils.getMainScheduler())
                    .subscribe({
                        identificationResultsRedirectionModelHandleUseCase.handleUrlResponse(it)
                        // Callbacks are cleared only after the URL response is handled. On any
                        // error neither step runs.
                        callbacksHandlingUseCase.clear()
                    }, {
                        // A failure in either the cancel or the URL request ends up here.
                        errorUseCase.onError(it)
                    })

        )
    }
}
