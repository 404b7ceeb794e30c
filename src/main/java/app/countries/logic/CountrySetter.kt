/*
 * Sends the chosen issuing country to the API and finishes the local flow once the API accepts it.
 * The document selection view is shown before the request starts. Only a successful response
 * notifies GallazaUserFlowController, resets the stored flow and runs the caller's success
 * callback, in that order. Failures go to the error handler instead. The subscription lives in the
 * caller's CompositeDisposable, so disposing it drops any pending callbacks.
 */
package app.countries.logic

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaUserFlowController
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.CountrySetRequest
import io.reactivex.disposables.CompositeDisposable

class CountrySetter(
    private val apiService: GallazaApiService,
    private val errorUseCase: GallazaErrorHandler,
    private val storeIdentificationSessionData : DocumentFlowView,
    private val rxJavaUtils: SchedulerProvider,
) {
    private fun clearStoredSession() {
        storeIdentificationSessionData.resetFlow()
    }

    fun setCountry(
        countrySetRequest: CountrySetRequest,
        compositeDisposable: CompositeDisposable,
        success: () -> Unit,
    ) {
        // This runs before the request, so the UI moves on whether or not the call later succeeds.
        storeIdentificationSessionData.showDocumentSelection()
        val setCountryObservable = apiService.setCountry(countrySetRequest)
        // The request runs on the I/O scheduler, and both callbacks are delivered on the main
        // scheduler.
        compositeDisposable.add(setCountryObservable.retryWhenError(5, 1L, false)
            .subscribeOn(rxJavaUtils.ioScheduler)
            .observeOn(rxJavaUtils.mainScheduler)
            .subscribe(
                {
                    GallazaUserFlowController.onIssuingCountrySelected(countrySetRequest.country)
                    // The flow is reset after the controller learns the country and before the
                    // caller's success callback runs.
                    clearStoredSession()
                    success()
                },
                { throwable -> errorUseCase.onError(throwable) }
            ))
    }
}
