// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): how a session ended.
package com.jalvolia.sdk;

public enum JalvoLiaSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    TIMEOUT,
    CONTEXT_SWITCH,
    CAMERA_PERMISSION_DENIED,
    CAMERA_INITIALIZATION_ISSUE,
    GRACE_PERIOD_EXCEEDED,
    UNKNOWN_INTERNAL_ERROR
}
