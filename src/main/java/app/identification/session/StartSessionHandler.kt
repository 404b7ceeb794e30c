package app.identification.session

import app.error.handle.GallazaErrorHandler
import app.feature.onboarding.data.ResponseSource
import app.flow.view.DocumentFlowView
import app.identification.details.IdentificationUserDetailsService
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.DeviceType
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.core.utils.resolve
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import com.gallaza.idenfysdk.core.networking.models.requestBodies.SetDeviceTypeForAPI
import io.reactivex.disposables.CompositeDisposable

/**
 * [startSession] starts the token session once, then sets the device type and the SDK version,
 * retrying each call. Errors go to the error handler.
 */
class StartSessionHandler(private val apiService: GallazaApiService,
                          private val identificationUserDetailsService: IdentificationUserDetailsService,
                          private val gallazaErrorUseCase: GallazaErrorHandler,
                          private val storeIdentificationSessionData: DocumentFlowView,
                          private val setSdkVersionUseCase: ResponseSource,
                          private val rxJavaUtils: SchedulerProvider) {

    /**
     * Start auth token session using [AuthTokenRequest].
     */
    fun startSession(authToken : String,
                     compositeDisposable: CompositeDisposable) {

        // The flag is set before any request, so a call made while this chain runs goes straight to
        // the camera; a failed chain clears it, so a later call starts the session again.
        if(identificationUserDetailsService.isSessionNotStarted()) {
            identificationUserDetailsService.markSessionStarted()
            // Uses the token from settings, not the authToken argument.
            val setDeviceTypeForAPI = SetDeviceTypeForAPI(identificationUserDetailsService.getGallazaSettings().token, DeviceType.resolve().name)

            compositeDisposable.add(
                apiService.startTokenSession(AuthTokenRequest(authToken))
                    .subscribeOn(rxJavaUtils.getIoScheduler())
                    .retryWhenError(5, 1L, false)
                    .flatMap {
                        // Sent only after the token session has started.
                        apiService.setPlatform(setDeviceTypeForAPI)
                            .subscribeOn(rxJavaUtils.getIoScheduler())
                            .retryWhenError(5, 5L, false)
                    }
                    .flatMap {
                        setSdkVersionUseCase.fetchResponse()
                            .subscribeOn(rxJavaUtils.getIoScheduler())
                            .retryWhenError(5, 5L, false)
                    }
                    .observeOn(rxJavaUtils.getMainScheduler())
                    .subscribe({
                                 // The camera opens only once all three calls succeed.
                                 storeIdentificationSessionData.showCamera()
                               }, {
                                    // After the retries run out, the error ends the chain and the
                                    // camera is not opened.
                                    identificationUserDetailsService.markSessionNotStarted()
                                    gallazaErrorUseCase.onError(it)
                               })
            )
        } else {
            storeIdentificationSessionData.showCamera()
        }

    }
}
