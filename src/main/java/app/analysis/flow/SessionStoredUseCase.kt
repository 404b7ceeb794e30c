/*
 * Reports whether the session is stored by handing back the DocumentFlowView's errorSubject
 * directly as an Observable of Booleans.
 */
package app.analysis.flow

import app.flow.view.DocumentFlowView
import io.reactivex.Observable

class SessionStoredUseCase(private val storeIdentificationSessionData: DocumentFlowView) {
    fun isSessionStored(): Observable<Boolean> {
        return storeIdentificationSessionData.errorSubject
    }
}
