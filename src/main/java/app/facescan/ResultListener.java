/*
 * Single-method callback that is handed a LivenessSession result.
 */
package app.facescan;

import liveness.result.LivenessSession;

public interface ResultListener {
    public void onResult(LivenessSession result);
}
