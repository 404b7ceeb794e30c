/*
 * Fetches the document analysis each time the session-stored use case emits, once onBackPressed
 * has subscribed, and reports whether the front side is present as a FrontStatus event. Each
 * response resets the session controller, records its front processing id and sets the flash flag,
 * which ProcessingSessionState also returns from isFinished.
 */
package app.analysis.flow

import app.analysis.result.FrontStatus
import app.error.handle.GallazaErrorHandler
import app.session.control.CameraSessionController
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class DocumentAnalysisRequester(
    private val identificationSessionDisposable: CompositeDisposable,
    private val storeDocumentAnalyzationData: CameraSessionController,
    private val getDocumentInformationAfterAnalyzationUseCase: FetchDocumentDataUseCase,
    private val observeWhenToCreateDocumentAnalysisRequestUseCase: SessionStoredUseCase,
    private val errorUseCase: GallazaErrorHandler,
    private val rxJavaUtils: SchedulerProvider
) : BackActionSource {

    private val resultSubject = PublishSubject.create<FrontStatus>()

    /**
     * Each call adds a new subscription to the shared disposable, so repeated back presses run
     * parallel watchers.
     */
    override fun onBackPressed() {
        identificationSessionDisposable.add(
            observeWhenToCreateDocumentAnalysisRequestUseCase.isSessionStored()
                .subscribeOn(rxJavaUtils.getIoScheduler())
                .flatMapSingle {
                    getDocumentInformationAfterAnalyzationUseCase.fetchDocumentData()
                        .map(RequestDocumentMapper.instance)
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                }
                .observeOn(rxJavaUtils.getMainScheduler())
                .retryWhenError(5, 2L, false)
                .subscribe({ processAnalyzation(it) }) { errorUseCase.onError(it) }
        )
    }

    override fun getBackEvents() = resultSubject

    private fun processAnalyzation(analyzation: DocumentDataAfterAnalyzation) {
        // In ProcessingSessionState this clears the attempt count that DocumentAnalysisImpl checks
        // through isRunning.
        storeDocumentAnalyzationData.stopSession()
        storeDocumentAnalyzationData.setStatus(analyzation.frontProcessingId)
        val result: FrontStatus
        // The mapper turns a missing front id into an empty string, so null and empty ids both
        // give PRESENT with flash enabled; any other id gives ABSENT.
        if (analyzation.frontProcessingId.isEmpty()) {
            storeDocumentAnalyzationData.setFlashEnabled(true)
            result = FrontStatus.FrontPresent.PRESENT
        } else {
            storeDocumentAnalyzationData.setFlashEnabled(false)
            result = FrontStatus.FrontAbsent.ABSENT
        }
        resultSubject.onNext(result)
    }
}
