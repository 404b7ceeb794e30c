/*
 * Reports a failed NFC chip read to the server in the same order as the data upload. It selects
 * the NFC step, marks it LOADING, calls failNfc on the IO scheduler and handles the reply on the
 * main scheduler. On success, results are shown only if a document type exists, and the status
 * becomes SUCCESS either way. Errors go to the error handler and leave the status at LOADING.
 */
package app.nfc

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.identification.results.state.IdentificationResultsView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.IdentificationResultsStatus
import com.gallaza.gallazaSdk.nfcreading.models.NfcStatusRequest
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import io.reactivex.disposables.CompositeDisposable

class NfcFailureReporter(
    private val apiService: GallazaApiService,
    private val disposable: CompositeDisposable,
    private val rxJavaUtils: SchedulerProvider,
    private val handleErrorUseCase: GallazaErrorHandler,
    private val storeIdentificationSessionData: DocumentFlowView,
    private var storeUploadedPhotosStateUseCase: IdentificationResultsView
) : NfcFailureSubmitter {

    override fun uploadNfcReadingFailure(nfcReadingFailedRequestModel: NfcStatusRequest) {

        // The hash of Step.NFC is used both to select the step and as the step id when results are
        // shown.
        val stepHashCode = Step.NFC.hashCode()

        storeIdentificationSessionData.selectStep(stepHashCode)
        storeUploadedPhotosStateUseCase.updatePhotoStatus(
            Step.NFC.jsonName,
            IdentificationResultsStatus.LOADING
        )

        // Held in the shared CompositeDisposable, so disposing that container cancels a pending
        // report.
        disposable.add(apiService.failNfc(nfcReadingFailedRequestModel)
            .subscribeOn(rxJavaUtils.ioScheduler)
            .observeOn(rxJavaUtils.mainScheduler)
            .subscribe({
                // Before a document is chosen (the chip the partner requires first) there are no
                // document steps to count the report in.
                storeIdentificationSessionData.getDocumentType()?.let { document ->
                    storeIdentificationSessionData.showResults(it, document.combinedStepList, stepHashCode, Step.NFC.jsonName)
                }
                // This runs even without a document type, so the NFC step is marked done even
                // though no results were shown.
                storeUploadedPhotosStateUseCase.updatePhotoStatus(
                    Step.NFC.jsonName,
                    IdentificationResultsStatus.SUCCESS
                )
            }, {
                handleErrorUseCase.onError(it)
            }))
    }
}
