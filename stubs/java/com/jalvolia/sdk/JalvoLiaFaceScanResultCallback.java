// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the app's answer to a face scan.
package com.jalvolia.sdk;

public class JalvoLiaFaceScanResultCallback {

    private final JalvoLiaSessionActivity session;

    JalvoLiaFaceScanResultCallback(JalvoLiaSessionActivity session) {
        this.session = session;
    }

    /** The face scan is accepted: the session ends. */
    public void succeed() {
        session.finishSession();
    }

    /** The face scan is accepted and the session goes on to scan the document. */
    public void succeed(JalvoLiaIDScanNextStep nextStep) {
        session.scanDocument(nextStep);
    }

    public void cancel() {
        session.finishSession();
    }
}
