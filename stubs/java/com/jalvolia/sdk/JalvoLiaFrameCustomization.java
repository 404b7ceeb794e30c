// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the session frame's look.
package com.jalvolia.sdk;

public class JalvoLiaFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int borderWidth;
}
