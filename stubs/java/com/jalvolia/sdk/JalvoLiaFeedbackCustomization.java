// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the colours of the feedback bar.
package com.jalvolia.sdk;

public class JalvoLiaFeedbackCustomization {
    public int backgroundColors;
}
