/*
 * Only the frame background, border color, border width and feedback background color are used;
 * the other settings are not read here.
 */
package com.gallaza.gallazaSdk.api.liveliness

import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization
import com.jalvolia.sdk.JalvoLiaFrameCustomization

/** Puts the liveness UI settings onto the liveness SDK's customization. */
class GallazaLivenessUIHelper(private val settings: GallazaLivenessUISettings) {
    /**
     * Each call builds new frame and feedback customizations and sets them, replacing whatever
     * those two parts held before.
     */
    fun setupCustomLiveness(customization: JalvoLiaCustomization) {
        customization.setFrameCustomization(JalvoLiaFrameCustomization().apply {
            backgroundColor = settings.livenessFrameBackgroundColor
            borderColor = settings.livenessFrameColor
            borderWidth = settings.livenessFrameWidth
        })
        customization.setFeedbackCustomization(JalvoLiaFeedbackCustomization().apply {
            backgroundColors = settings.livenessFeedbackBackgroundColor
        })
    }
}
