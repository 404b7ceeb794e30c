/*
 * State handler contract with start and release lifecycle calls, document selection state read
 * from the user details service, a clear call, and a behavior subject of manual results.
 */
package app.identification.flow;

import io.reactivex.subjects.BehaviorSubject;

import app.identification.details.IdentificationUserDetailsService;
import com.gallaza.gallazaSdk.identificationresults.domain.models.ManualIdentificationResult;

public interface ResultsStateHandler {
    void start();

    void release();

    void setDocumentSelectionState(IdentificationUserDetailsService identificationUserDetailsService);

    void clearState();

    BehaviorSubject<ManualIdentificationResult> getStateSubject();
}
