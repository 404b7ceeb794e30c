/*
 * Receives back presses and exposes a PublishSubject of FrontStatus values for subscribers.
 */
package app.analysis.flow;

import app.analysis.result.FrontStatus;

import io.reactivex.subjects.PublishSubject;

public interface BackActionSource {

    void onBackPressed();

    PublishSubject<FrontStatus> getBackEvents();
}
