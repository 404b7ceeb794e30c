/*
 * Synchronous getter and setter for the current LivenessLicense.
 */
package app.liveness.store;

import app.liveness.model.LivenessLicense;

public interface SessionHolder {

    LivenessLicense getSession();
    void setSession(LivenessLicense session);
}
