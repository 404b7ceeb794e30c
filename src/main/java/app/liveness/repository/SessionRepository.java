/*
 * Exposes the LivenessLicense as an Rx Single and accepts a replacement.
 */
package app.liveness.repository;

import app.liveness.model.LivenessLicense;
import io.reactivex.Single;

public interface SessionRepository {
    Single<LivenessLicense> getSessionSingle();
    void setSession(LivenessLicense session);
}
