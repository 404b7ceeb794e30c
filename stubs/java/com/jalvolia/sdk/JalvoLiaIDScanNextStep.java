// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): what the session scans after the face.
package com.jalvolia.sdk;

public enum JalvoLiaIDScanNextStep {
    SELECT_ID_CARD,
    SELECT_PASSPORT
}
