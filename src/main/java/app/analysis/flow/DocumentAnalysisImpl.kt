/*
 * Turns server analysis of an uploaded document photo into AnalysisResult events. showPhoto waits
 * for the upload flag from the flow view, then polls fetchDocumentData until the controller
 * reports finished, and hands each accepted response to processAnalyzation. The
 * CameraSessionController holds the shared state: its attempt count, the last front processing id
 * and the finished flag decide whether a response is fetched, dropped, or turned into an empty or
 * success result.
 */
package app.analysis.flow

import android.graphics.Bitmap
import app.analysis.result.AnalysisResult
import app.error.handle.GallazaErrorHandler
import app.flow.view.DocumentFlowView
import app.identification.details.IdentificationUserDetailsService
import app.session.control.CameraSessionController
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzation
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class DocumentAnalysisImpl(
    private val identificationSessionCompositeDisposable: CompositeDisposable,
    private val getDocumentInformationAfterAnalyzationUseCase: FetchDocumentDataUseCase,
    private val storeDocumentAnalyzationData: CameraSessionController,
    private val storeIdentificationSessionData: DocumentFlowView,
    private val sessionData: IdentificationUserDetailsService?,
    private val handleErrorUseCase: GallazaErrorHandler,
    private val rxJavaUtils: SchedulerProvider
) : PhotoCaptureView {

    /**
     * Subscribers get only results emitted after they subscribe; nothing is replayed.
     */
    private val resultSubject = PublishSubject.create<AnalysisResult>()

    override fun getPhotoEvents() = resultSubject

    /**
     * Returns an empty observable once the controller is finished, so each repeat of the polling
     * loop completes without a request.
     */
    private fun fetchDocumentDataIfNeeded(): Observable<DocumentDataAfterAnalyzationDTO> =
        if (!storeDocumentAnalyzationData.isFinished())
            getDocumentInformationAfterAnalyzationUseCase.fetchDocumentData().toObservable()
        else Observable.empty()

    private fun emitResult(
        list: List<CombinedStep>,
        dte: DocumentTypeEnum,
        list1: List<CombinedStep>
    ) {
        // Each list is copied, so later changes to the caller's lists do not reach the emitted
        // document; originalStepList gets its own copy of the full list.
        val dtc = DocumentTypeClass(dte, list.toMutableList(), list1.toMutableList())
        dtc.originalStepList = list1.toMutableList()
        resultSubject.onNext(AnalysisResult.SuccessResult(dtc))
    }

    private fun processAnalyzation(analyzation: DocumentDataAfterAnalyzation) {
        // Once the attempt limit is reached, any response ends with an empty result instead of
        // steps.
        if (storeDocumentAnalyzationData.isRunning()) {
            emitEmpty()
            return
        }
        // Storing the front id makes the filter in showPhoto drop later responses with the same id
        // until the attempt limit is reached.
        storeDocumentAnalyzationData.setStatus(analyzation.frontProcessingId)
        val identificationSteps = analyzation.identificationSteps
        val list = ArrayList<CombinedStep>()
        identificationSteps.forEach { list.add(CombinedStep.Basic(it)) }
        var dte: DocumentTypeEnum? = null
        val dtc = storeIdentificationSessionData.documentType
        // Matches the server's document type text against each constant's string form; with no
        // match dte stays null and an empty result is emitted.
        for (value in DocumentTypeEnum.values()) {
            if (value.toString() == analyzation.documentType) {
                dte = value
                break
            }
        }
        if (identificationSteps.isNotEmpty() && dtc != null && dte != null) {
            val f1 = sessionData
            if (f1 != null) {
                val info = f1.getPartnerInfo()
                if (info != null && info.nfcRequired)
                    list.add(CombinedStep.Basic(Step.NFC.jsonName))
            }
            // The first list drops steps whose name equals Step.FRONT's string form, while the
            // full list, including any NFC step, is kept as the original.
            emitResult(
                list.filter { it.name != Step.FRONT.toString() }.toList(),
                dte,
                list
            )
        } else emitEmpty()
    }

    /**
     * defer re-checks isFinished on each subscription; repeatWhen resubscribes 3 seconds after
     * each completion, and take(10) stops after ten responses in total.
     */
    private fun fetchDocumentDataWithRetry(): Observable<DocumentDataAfterAnalyzation> =
        Observable.defer { fetchDocumentDataIfNeeded() }
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .map { DocumentDataMapper.instance.apply(it) }
            //re-subscribes after a delay each time the request completes
            .repeatWhen(RetryDelayer.instance)
            .take(10)

    private fun emitEmpty() {
        resultSubject.onNext(AnalysisResult.EmptyResult.EMPTY)
    }

    override fun showPhoto(bitmap: Bitmap) {
        // Each true value from loadingSubject starts a polling run after a 3 second delay; false
        // or a finished controller fetches nothing.
        identificationSessionCompositeDisposable.add(
            storeIdentificationSessionData.loadingSubject
                .delay(
                    3L,
                    TimeUnit.SECONDS,
                    rxJavaUtils.getIoScheduler()
                )
                .map { isUploaded -> isUploaded && !storeDocumentAnalyzationData.isFinished() }
                .observeOn(rxJavaUtils.getMainScheduler())
                .flatMap { shouldFetch -> if (shouldFetch) fetchDocumentDataWithRetry() else Observable.empty() }
                .doOnNext { storeDocumentAnalyzationData.startSession() }
                .filter {
                    // Passes a response only when its front id differs from the stored one or the
                    // attempt limit is hit; startSession above has already counted it.
                    !storeDocumentAnalyzationData.isSupported(it.frontProcessingId) ||
                        storeDocumentAnalyzationData.isRunning()
                }
                .subscribeOn(rxJavaUtils.getIoScheduler())
                .subscribe({ processAnalyzation(it) }) { handleErrorUseCase.onError(it) }
        )
    }
}
