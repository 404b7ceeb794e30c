/*
 * Presenter contract for results: it shows and hides loading, retries, releases, and exposes a
 * behavior subject that replays the latest outcome to new subscribers.
 */
package app.identification.flow;

import io.reactivex.subjects.BehaviorSubject;

import com.gallaza.gallazaSdk.identificationresults.domain.models.IdentificationResultOutcome;

public interface IdentificationResultsPresenter {

    void showLoading();

    void hideLoading();

    void release();

    BehaviorSubject<IdentificationResultOutcome> getStateSubject();

    void retry();
}
