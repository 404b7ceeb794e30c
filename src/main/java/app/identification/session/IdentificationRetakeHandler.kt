/*
 * Passes the presenter's results subject through unchanged and forwards retake steps to the
 * document flow view.
 */
package app.identification.session

import app.flow.view.DocumentFlowView
import app.identification.flow.IdentificationResultsPresenter
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps
import com.gallaza.gallazaSdk.identificationresults.domain.models.IdentificationResultOutcome
import io.reactivex.subjects.BehaviorSubject

/**
 * Exposes the identification results stream and stores the steps to retake in the session data.
 */
class IdentificationRetakeHandler(private val checkingIdentificationResultsUseCase: IdentificationResultsPresenter,
                                  private val storeIdentificationSessionData: DocumentFlowView) {

    /**
     * Being a `BehaviorSubject`, a new subscriber gets the latest outcome at once, and all callers
     * share the presenter's single subject.
     */
    fun getResultsStream(): BehaviorSubject<IdentificationResultOutcome> {
        return checkingIdentificationResultsUseCase.getStateSubject()
    }

    fun saveRetakeSteps(retakeSteps: RetakeSteps) {
        storeIdentificationSessionData.setRetakeSteps(retakeSteps)
    }
}
