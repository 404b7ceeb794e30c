/*
 * Stores the chosen document type in the flow view, then sends it to the API once for each
 * emission of the view's errorSubject. Failed calls are retried; on success the selection is
 * reported and the flow navigates back. The subscription goes into the caller's
 * CompositeDisposable, which owns its disposal.
 */
package app.gallaza.domain.documenttype

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaUserFlowController
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.networking.models.requestBodies.DocumentTypeRequest
import io.reactivex.disposables.CompositeDisposable

class DocumentTypeUseCase(private val apiService: GallazaApiService, private val errorUseCase: GallazaErrorHandler, private val storeIdentificationSessionData: DocumentFlowView, private val rxJavaUtils: SchedulerProvider) {
    fun clearSession() {
        storeIdentificationSessionData.goBack()
    }

    fun fetchDocumentType(
        documentTypeClass: DocumentTypeClass,
        documentTypeRequest: DocumentTypeRequest,
        compositeDisposable: CompositeDisposable
    ) {
        storeIdentificationSessionData.clearErrors()
        storeIdentificationSessionData.addDocumentType(documentTypeClass)

        // Nothing is sent until errorSubject emits. concatMapSingle makes one request per emission
        // and waits for it to finish before starting the next, so requests never overlap.
        compositeDisposable.add(storeIdentificationSessionData.errorSubject.subscribeOn(rxJavaUtils.getIoScheduler()).observeOn(rxJavaUtils.mainScheduler).concatMapSingle {
            val request = apiService.setDocumentType(documentTypeRequest).subscribeOn(rxJavaUtils.getIoScheduler())
            request.retryWhenError(5, 1L, false)
                .observeOn(rxJavaUtils.mainScheduler)
        }.subscribeOn(rxJavaUtils.getIoScheduler()).observeOn(rxJavaUtils.mainScheduler).subscribe({
            documentTypeRequest.documentType?.let { GallazaUserFlowController.onDocumentSelected(it) }
            clearSession()
        }, {
            // Any error from errorSubject, or from a request once its retries are used up, ends
            // the whole subscription, so later emissions send nothing.
            errorUseCase.onError(it)
        }))
    }
}
