// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the SDK's state.
package com.jalvolia.sdk;

public enum JalvoLiaSDKStatus {
    NEVER_INITIALIZED,
    INITIALIZED,
    KEY_EXPIRED_OR_INVALID,
    DEVICE_LOCKED_OUT,
    GRACE_PERIOD_EXCEEDED
}
