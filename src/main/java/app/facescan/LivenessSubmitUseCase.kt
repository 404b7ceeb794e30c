/*
 * Submits a liveness check to the API each time the document flow's retake subject emits, and
 * reports progress through the results view's LIVENESS photo status. The status is set to LOADING
 * at once, before any request. Each successful verification calls onRetry on the flow view and
 * marks the step SUCCESS. The subscription is tied to the library-lifecycle disposable.
 */
package app.facescan

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.identification.results.state.IdentificationResultsView
import app.network.LivenessApi
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck
import io.reactivex.disposables.CompositeDisposable

class LivenessSubmitUseCase(
        private val storeIdentificationSessionData: DocumentFlowView,
        private val storeUploadedPhotosStateUseCase: IdentificationResultsView,
        private val handleErrorUseCase: GallazaErrorHandler,
        private val libraryLifecycleCompositeDisposable: CompositeDisposable,
        private val rxJavaUtils: SchedulerProvider,
        private val apiService: LivenessApi
) {

    /**
     * Every call adds a new subscription, so calling this twice sends two verifications for each
     * retake emission.
     */
    fun submitLiveness(livenessCheck: LivenessCheck) {
        storeUploadedPhotosStateUseCase.updatePhotoStatus(Step.LIVENESS.toString(),
                IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.LOADING)

        libraryLifecycleCompositeDisposable.add(
                storeIdentificationSessionData.retakeSubject
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                        .observeOn(rxJavaUtils.getMainScheduler())
                        .concatMapSingle {
                            apiService.verifyLiveness(livenessCheck)
                                    .subscribeOn(rxJavaUtils.getIoScheduler())
                                    .retryWhenError(5, 1L, false)
                                    .observeOn(rxJavaUtils.getMainScheduler())
                        }
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                        .observeOn(rxJavaUtils.getMainScheduler())
                        .subscribe({
                            storeIdentificationSessionData.onRetry()
                            storeUploadedPhotosStateUseCase.updatePhotoStatus(Step.LIVENESS.toString(),
                                    IdentificationResultsUploadedPhotosState.IdentificationResultsStatus.SUCCESS)
                        }, {
                            // Any error reaching here ends the whole stream, so later retake
                            // emissions no longer trigger submissions.
                            handleErrorUseCase.onError(it)
                        }))
    }

}
