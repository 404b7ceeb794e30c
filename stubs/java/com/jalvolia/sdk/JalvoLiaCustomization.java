// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the session screen's look.
package com.jalvolia.sdk;

/**
 * Each setter only stores its value in a package-visible field; the defaults are fresh
 * customization objects and NONE.
 */
public class JalvoLiaCustomization {
    JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();
    JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();
    JalvoLiaExitAnimationStyle exitAnimationSuccess = JalvoLiaExitAnimationStyle.NONE;
    JalvoLiaExitAnimationStyle exitAnimationUnsuccess = JalvoLiaExitAnimationStyle.NONE;

    public void setFrameCustomization(JalvoLiaFrameCustomization value) {
        frameCustomization = value;
    }

    public void setFeedbackCustomization(JalvoLiaFeedbackCustomization value) {
        feedbackCustomization = value;
    }

    public void setExitAnimationSuccessCustom(JalvoLiaExitAnimationStyle value) {
        exitAnimationSuccess = value;
    }

    public void setExitAnimationUnsuccessCustom(JalvoLiaExitAnimationStyle value) {
        exitAnimationUnsuccess = value;
    }
}
