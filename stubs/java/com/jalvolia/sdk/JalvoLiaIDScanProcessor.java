// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the app's handler of an ID scan.
package com.jalvolia.sdk;

public interface JalvoLiaIDScanProcessor {
    void processIDScanWhileJalvoLiaSDKWaits(JalvoLiaIDScanResult result, JalvoLiaIDScanResultCallback callback);
}
