// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the session's exit animation.
package com.jalvolia.sdk;

public enum JalvoLiaExitAnimationStyle {
    NONE
}
