/*
 * Holds plain mutable values with no logic. A new instance has every color, width and image at 0,
 * every flag false and every typeface and nested object null. GallazaLivenessUIHelper reads only
 * the frame colors and width and the feedback background color.
 */
package com.gallaza.gallazaSdk.api.liveliness

import android.graphics.Typeface
import com.jalvolia.sdk.JalvoLiaCustomization

/**
 * How the face liveness screens look. Colors are color ints, images drawable ids; a null typeface
 * keeps the liveness SDK's own. A whole customization of the host's own replaces all of them.
 */
class GallazaLivenessUISettings {
    var livenessCustomUISettings: JalvoLiaCustomization? = null
    /**
     * A color int of 0 is fully transparent, so an unset color is not a neutral default.
     */
    var livenessFeedbackBackgroundColor = 0
    var livenessFeedbackFont: Typeface? = null
    var livenessFrameBackgroundColor = 0
    var livenessFrameColor = 0
    var livenessFrameWidth = 0
    var livenessIdentificationProgressStrokeWidth = 0
    var livenessIdentificationProgressRadialOffset = 0
    var livenessIdentificationProgressStrokeColor = 0
    var livenessIdentificationOvalProgressColor1 = 0
    var livenessIdentificationOvalProgressColor2 = 0
    /**
     * Android resource ids are never 0, so 0 here means no image has been set.
     */
    var livenessCancelButtonImage = 0
    var livenessCameraPermissionsScreenImage = 0
    var livenessOverlayBrandingImage = 0
    var livenessReadyScreenForegroundColor = 0
    var livenessReadyScreenBackgroundColor = 0
    var livenessReadyScreenTextBackgroundColor = 0
    var livenessReadyScreenButtonBorderColor = 0
    var livenessReadyScreenButtonBorderWidth = 0
    var livenessReadyScreenButtonCornerRadius = 0
    var livenessReadyScreenButtonBackgroundNormalColor = 0
    var livenessReadyScreenButtonBackgroundHighlightedColor = 0
    var livenessReadyScreenButtonBackgroundDisabledColor = 0
    var livenessReadyScreenShowBrandingImage = false
    var livenessReadyScreenButtonFont: Typeface? = null
    var livenessReadyScreenHeaderFont: Typeface? = null
    var livenessReadyScreenSubtextFont: Typeface? = null
    var livenessRetryScreenImageBorderColor = 0
    var livenessResultScreenForegroundColor = 0
    var livenessResultScreenIndicatorColor = 0
    var livenessResultScreenUploadProgressFillColor = 0
    var livenessResultScreenUploadProgressTrackColor = 0
    var livenessResultScreenShowUploadProgressBar = false
    var livenessResultScreenMessageFont: Typeface? = null
    var livenessResultScreenResultAnimationSuccessBackgroundImage = 0
    /**
     * Null by default; when set, its two colors are fixed at construction while its three fonts
     * can be set later and may stay null.
     */
    var livenessIdCheckCustomization: LivenessIdCheckCustomization? = null

    class LivenessIdCheckCustomization(val accentColor: Int, val backgroundColor: Int) {
        var buttonFont: Typeface? = null
        var headerFont: Typeface? = null
        var subtextFont: Typeface? = null
    }
}
