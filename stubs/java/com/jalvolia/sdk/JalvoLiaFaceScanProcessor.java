// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the app's handler of a face scan.
package com.jalvolia.sdk;

public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult result, JalvoLiaFaceScanResultCallback callback);
}
