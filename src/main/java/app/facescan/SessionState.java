/*
 * Resettable state whose BehaviorSubject replays the latest LivenessLicense to new subscribers.
 */
package app.facescan;

import app.liveness.model.LivenessLicense;
import io.reactivex.subjects.BehaviorSubject;

public interface SessionState {
    public void reset();
    public BehaviorSubject<LivenessLicense> getSessionSubject();
}
