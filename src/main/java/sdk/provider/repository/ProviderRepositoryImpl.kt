/*
 * Sends provider credentials to the login endpoint each time the session's errorSubject emits,
 * retrying failed calls, and reports the outcome. When showLoading is set, it marks the URJANET
 * step as loading beforehand, marks it as succeeded afterwards, then asks the results presenter to
 * retry. The success callback runs for every login that completes. Errors go to the error handler,
 * and the subscription is held in the shared CompositeDisposable, so clearing that disposable
 * stops it.
 */
package sdk.provider.repository

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.identification.flow.IdentificationResultsPresenter
import app.identification.results.state.IdentificationResultsView
import app.network.GallazaApiService
import app.sdk.config2.ProviderCredentials
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import io.reactivex.disposables.CompositeDisposable

class ProviderRepositoryImpl(
    private val apiService: GallazaApiService,
    private val rxJavaUtils: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val handleErrorUseCase: GallazaErrorHandler,
    private val checkingIdentificationResultsUseCase: IdentificationResultsPresenter,
    private var storeIdentificationSessionData: DocumentFlowView,
    private val storeUploadedPhotosStateUseCase: IdentificationResultsView
) : ProviderLoginHandler {

    override fun checkProvider(providerCredentials: ProviderCredentials, showLoading: Boolean, success:() -> Unit) {
        if (showLoading) {
            storeUploadedPhotosStateUseCase.updatePhotoStatus(
                Step.URJANET.jsonName,
                IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.LOADING
            )
        }

        // A login error that gets past retryWhenError ends this subscription, so later
        // errorSubject emissions start no more logins until checkProvider is called again.
        compositeDisposable.add(
            storeIdentificationSessionData.errorSubject
                .subscribeOn(rxJavaUtils.getIoScheduler())
                .flatMapSingle {
                    // Each emission starts its own login, and flatMapSingle lets several run at
                    // once instead of dropping earlier ones.
                    apiService.loginUrjanet(providerCredentials)
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                        .retryWhenError(5, 2L, false)
                }
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe(
                    {
                        if (showLoading) {
                            storeUploadedPhotosStateUseCase.updatePhotoStatus(
                                Step.URJANET.jsonName,
                                IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.SUCCESS
                            )

                            // Results are rechecked only when showLoading is set, while the
                            // success callback below runs in both cases.
                            checkingIdentificationResultsUseCase.retry()
                        }
                        success()
                    },
                    { error ->
                        handleErrorUseCase.onError(error)
                    }
                )
        )

    }
}
