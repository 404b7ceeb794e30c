/*
 * Declares what a document-capture flow screen must offer. It moves between country selection,
 * document selection, camera and results, holds the chosen country and document type, and reports
 * status and results. It also exposes loading, error and retake flags as RxJava BehaviorSubjects.
 * The interface fixes no call order, which is left to implementations.
 */
package app.flow.view;

import app.callback.SentryErrorLogger;
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps;
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country;
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass;
import com.gallaza.idenfysdk.core.networking.Status;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface DocumentFlowView {
    void setRetakeSteps(RetakeSteps retakeSteps);

    void openSession(SentryErrorLogger sentryLogger);

    void resetFlow();

    void selectStep(int step);

    void finish();

    void setCountry(Country country);

    Country getCountry();

    void setDocumentType(DocumentTypeClass documentType);

    DocumentTypeClass getDocumentType();

    void addDocumentType(DocumentTypeClass documentType);

    void setStatus(String docCheckStatus, Status status);

    /**
     * The status here is a plain int, while setStatus takes a Status object together with a
     * separate document-check string.
     */
    void showResults(Object serviceDetailsEntity, List<? extends CombinedStep> additionalSteps, int
            status, String transactionId);

    void dismiss();

    void goBack();

    void showCountrySelection();

    void showDocumentSelection();

    void showCamera();

    void showResultsScreen();

    void clearErrors();

    void onRetry();

    void showLoading();

    void hideLoading();

    /**
     * Each of these three getters returns a BehaviorSubject, which replays its latest Boolean to a
     * new subscriber. An observer that attaches late still learns the current flag.
     */
    BehaviorSubject<Boolean> getLoadingSubject();

    BehaviorSubject<Boolean> getErrorSubject();

    BehaviorSubject<Boolean> getRetakeSubject();
}
