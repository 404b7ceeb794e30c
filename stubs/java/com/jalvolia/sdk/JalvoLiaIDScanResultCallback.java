// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the app's answer to an ID scan.
package com.jalvolia.sdk;

public class JalvoLiaIDScanResultCallback {

    private final JalvoLiaSessionActivity session;

    JalvoLiaIDScanResultCallback(JalvoLiaSessionActivity session) {
        this.session = session;
    }

    public void succeed() {
        session.finishSession();
    }

    public void cancel() {
        session.finishSession();
    }
}
