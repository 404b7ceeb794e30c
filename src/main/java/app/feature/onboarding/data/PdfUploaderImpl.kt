/*
 * Uploads a PDF and reports the outcome to the document flow. The flow is first told a step has
 * started, then the request runs on the IO scheduler, and the response or error comes back on the
 * main scheduler.
 */
package app.feature.onboarding.data

import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.networking.models.requestBodies.PdfUploadModel
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class PdfUploaderImpl(
    private val apiService: GallazaApiService,
    private val rxJavaUtils: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val storeIdentificationSessionData: DocumentFlowView,
    private val handleErrorUseCase: GallazaErrorHandler
) : PdfUploader {

    override fun uploadPdf(pdfUploadModel: PdfUploadModel) {
        // The model's hashCode ties selectStep to the later showResults call for the same upload.
        val requestCode = pdfUploadModel.hashCode()
        storeIdentificationSessionData.selectStep(requestCode)

        // The subscription is added to the shared CompositeDisposable, so clearing it cancels an
        // upload in progress. Failures go to the error handler instead of showResults.
        compositeDisposable.add(
            apiService.uploadPdf(pdfUploadModel)
                .subscribeOn(rxJavaUtils.ioScheduler)
                .observeOn(rxJavaUtils.mainScheduler)
                .subscribe({ success: ResponseBody ->
                    storeIdentificationSessionData.showResults(
                        success,
                        storeIdentificationSessionData.documentType!!.combinedStepList,
                        requestCode,
                        pdfUploadModel.step!!
                    )
                }, { error ->
                    handleErrorUseCase.onError(error)
                })
        )
    }
}
