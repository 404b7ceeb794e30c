// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): how an ID scan ended.
package com.jalvolia.sdk;

public enum JalvoLiaIDScanStatus {
    SUCCESS,
    UNSUCCESS
}
