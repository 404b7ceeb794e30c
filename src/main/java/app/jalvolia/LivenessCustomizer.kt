/*
 * Builds the JalvoLia customization that sets the colors, images and fonts of the liveness
 * session, and maps a session status to an error message string resource. buildCustomization takes
 * one of three paths: it returns a ready-made customization from the caller untouched, or it wraps
 * the caller's GallazaLivenessUISettings in a GallazaLivenessUIHelper, or it fills a default
 * settings object from app colors, drawables and bundled fonts. In the last two paths, a fresh
 * customization with an accent-colored feedback background and no exit animations goes to the
 * helper's setupCustomLiveness and is then returned. Throughout, isDesignV2FlowEnabled chooses
 * between the V2 and the original colors and drawables.
 */
package app.jalvolia

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaExitAnimationStyle
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization
import com.jalvolia.sdk.JalvoLiaFrameCustomization
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUIHelper
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUISettings
import com.gallazaSdk.R

/**
 * Holds no state, so both functions depend only on their arguments and on the context's resources.
 */
object LivenessCustomizer {

    /**
     * Only TIMEOUT gets the face-timeout message, and every other status falls to the default
     * error string. For example, TIMEOUT yields gallaza_alert_message_liveness_face_timeout_error,
     * and any other value yields gallaza_alert_message_liveness_default_error.
     */
    fun getLivenessErrorMessageId(zoomSessionStatus: JalvoLiaSessionStatus): Int {
        return when (zoomSessionStatus) {
            JalvoLiaSessionStatus.TIMEOUT -> R.string.gallaza_alert_message_liveness_face_timeout_error
            else -> R.string.gallaza_alert_message_liveness_default_error
        }
    }

    fun buildCustomization(
        context: Context,
        settings: GallazaLivenessUISettings?,
        gallazaSettings: GallazaSettings
    ): JalvoLiaCustomization {
        // A fully custom JalvoLia customization from the caller takes precedence
        val livenessCustomUISettings = settings?.livenessCustomUISettings
        // Returning here skips every resource lookup and the helper. The caller's object comes
        // back unchanged, and the other fields of the settings are ignored.
        if (livenessCustomUISettings != null) {
            return livenessCustomUISettings
        }

        // This is non-null exactly when the V2 design is on, and it later decides the oval
        // progress color.
        val whiteColor: Int? = if (gallazaSettings.isDesignV2FlowEnabled) {
            ContextCompat.getColor(context, R.color.gallazaWhite)
        } else {
            null
        }
        // Resolved for both designs, but only the default-settings branch below uses it.
        val livenessBackgroundColor = ContextCompat.getColor(context, R.color.gallazaLivenessBackgroundColor)
        // V2 takes the face-camera preview accent and the original design takes the app accent.
        // This one color feeds the feedback background and most of the default accent fields.
        val livenessAccentColor = ContextCompat.getColor(
            context,
            if (gallazaSettings.isDesignV2FlowEnabled) {
                R.color.gallazaFaceCameraPreviewSessionLivenessAccentColor
            } else {
                R.color.gallazaColorAccent
            }
        )
        // New instances are made on every call, so no customization object is shared between
        // calls.
        val customization = JalvoLiaCustomization()
        val feedbackCustomization = JalvoLiaFeedbackCustomization()
        val frameCustomization = JalvoLiaFrameCustomization()
        // The feedback background is set to the accent even when the caller supplied settings,
        // because this runs before the branch below.
        feedbackCustomization.backgroundColors = livenessAccentColor
        customization.setFrameCustomization(frameCustomization)
        customization.setFeedbackCustomization(feedbackCustomization)
        // Both exit animations are disabled, whichever settings path follows.
        customization.setExitAnimationSuccessCustom(JalvoLiaExitAnimationStyle.NONE)
        customization.setExitAnimationUnsuccessCustom(JalvoLiaExitAnimationStyle.NONE)

        // With caller settings, the helper uses them as given and none of the defaults below
        // apply. Otherwise a default settings object is filled in.
        val ideFyLivenessUIHelper = if (settings != null) {
            GallazaLivenessUIHelper(settings)
        } else {
            val ideFyLivenessUISettings = GallazaLivenessUISettings()
            ideFyLivenessUISettings.livenessFeedbackBackgroundColor = livenessAccentColor
            ideFyLivenessUISettings.livenessFrameBackgroundColor = livenessBackgroundColor
            ideFyLivenessUISettings.livenessFrameColor = livenessBackgroundColor
            ideFyLivenessUISettings.livenessFrameWidth = 0
            ideFyLivenessUISettings.livenessIdentificationProgressStrokeWidth = 2
            ideFyLivenessUISettings.livenessIdentificationProgressRadialOffset = 6
            ideFyLivenessUISettings.livenessIdentificationProgressStrokeColor = livenessAccentColor
            ideFyLivenessUISettings.livenessIdentificationOvalProgressColor1 = livenessBackgroundColor
            ideFyLivenessUISettings.livenessIdentificationOvalProgressColor2 = livenessBackgroundColor
            // The flag picks between the V2 and the original drawables for the cancel button, the
            // permissions screen and the branding image.
            if (gallazaSettings.isDesignV2FlowEnabled) {
                ideFyLivenessUISettings.livenessCancelButtonImage = R.drawable.gallaza_ic_liveliness_camera_session_cancel_image_v2
                ideFyLivenessUISettings.livenessCameraPermissionsScreenImage = R.drawable.gallaza_ic_liveliness_camera_permissions_screen_image_v2
                ideFyLivenessUISettings.livenessOverlayBrandingImage = R.drawable.gallaza_ic_liveliness_overlay_branding_image_v2
            } else if (!gallazaSettings.isDesignV2FlowEnabled) {
                ideFyLivenessUISettings.livenessCancelButtonImage = R.drawable.gallaza_ic_liveliness_camera_session_cancel_image
                ideFyLivenessUISettings.livenessCameraPermissionsScreenImage = R.drawable.gallaza_ic_liveliness_camera_permissions_screen_image
                ideFyLivenessUISettings.livenessOverlayBrandingImage = R.drawable.gallaza_ic_liveliness_overlay_branding_image
            }
            // This color comes from the V2 palette in both designs, as do the disabled button
            // color and the result foreground color below.
            ideFyLivenessUISettings.livenessReadyScreenForegroundColor = ContextCompat.getColor(context, R.color.gallazaSecondColorV2)
            ideFyLivenessUISettings.livenessReadyScreenBackgroundColor = livenessBackgroundColor
            ideFyLivenessUISettings.livenessReadyScreenTextBackgroundColor = livenessAccentColor
            ideFyLivenessUISettings.livenessReadyScreenButtonBorderColor = livenessAccentColor
            ideFyLivenessUISettings.livenessReadyScreenButtonBorderWidth = 1
            ideFyLivenessUISettings.livenessReadyScreenButtonCornerRadius = 4
            ideFyLivenessUISettings.livenessReadyScreenButtonBackgroundNormalColor = livenessAccentColor
            ideFyLivenessUISettings.livenessReadyScreenButtonBackgroundHighlightedColor = livenessAccentColor
            ideFyLivenessUISettings.livenessReadyScreenButtonBackgroundDisabledColor = ContextCompat.getColor(context, R.color.gallazaSecondColorV2)
            ideFyLivenessUISettings.livenessReadyScreenShowBrandingImage = true
            // Each font property loads its asset anew, so the bold file is opened several times
            // per call. A missing asset makes createFromAsset throw a RuntimeException.
            ideFyLivenessUISettings.livenessReadyScreenButtonFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            ideFyLivenessUISettings.livenessReadyScreenHeaderFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            ideFyLivenessUISettings.livenessReadyScreenSubtextFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_regular.ttf")
            ideFyLivenessUISettings.livenessRetryScreenImageBorderColor = livenessAccentColor
            ideFyLivenessUISettings.livenessResultScreenForegroundColor = ContextCompat.getColor(context, R.color.gallazaSecondColorV2)
            ideFyLivenessUISettings.livenessResultScreenIndicatorColor = livenessAccentColor
            ideFyLivenessUISettings.livenessResultScreenUploadProgressFillColor = livenessAccentColor
            ideFyLivenessUISettings.livenessResultScreenUploadProgressTrackColor = livenessBackgroundColor
            ideFyLivenessUISettings.livenessResultScreenShowUploadProgressBar = true
            ideFyLivenessUISettings.livenessResultScreenMessageFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            // Constructed with the accent color first and the background color second. Its fonts
            // match the ready screen's bold and regular choices.
            val livenessIdCheckCustomization = GallazaLivenessUISettings.LivenessIdCheckCustomization(livenessAccentColor, livenessBackgroundColor)
            livenessIdCheckCustomization.buttonFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            livenessIdCheckCustomization.headerFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            livenessIdCheckCustomization.subtextFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_regular.ttf")
            ideFyLivenessUISettings.livenessIdCheckCustomization = livenessIdCheckCustomization

            // Same flag split as the drawables above, here for the success result background.
            if (gallazaSettings.isDesignV2FlowEnabled) {
                ideFyLivenessUISettings.livenessResultScreenResultAnimationSuccessBackgroundImage = R.drawable.gallaza_ic_liveliness_results_success_icon_background_v2
            } else if (!gallazaSettings.isDesignV2FlowEnabled) {
                ideFyLivenessUISettings.livenessResultScreenResultAnimationSuccessBackgroundImage = R.drawable.gallaza_ic_liveliness_results_success_icon_background
            }
            // The V2 design paints the oval progress white, otherwise in the accent color
            if (whiteColor != null) {
                // These writes replace the background color assigned to both oval progress colors
                // earlier in this branch.
                val ovalProgressColor = whiteColor
                ideFyLivenessUISettings.livenessIdentificationOvalProgressColor1 = ovalProgressColor
                ideFyLivenessUISettings.livenessIdentificationOvalProgressColor2 = ovalProgressColor
            } else {
                val ovalProgressColor = livenessAccentColor
                ideFyLivenessUISettings.livenessIdentificationOvalProgressColor1 = ovalProgressColor
                ideFyLivenessUISettings.livenessIdentificationOvalProgressColor2 = ovalProgressColor
            }
            ideFyLivenessUISettings.livenessFeedbackFont = Typeface.createFromAsset(context.assets, "fonts/hkgrotesk_bold.ttf")
            // This is the last expression of the else branch, so this helper becomes
            // ideFyLivenessUIHelper.
            GallazaLivenessUIHelper(ideFyLivenessUISettings)
        }
        // The helper receives the customization after frame, feedback and exit animations are set,
        // and the same instance is then returned.
        ideFyLivenessUIHelper.setupCustomLiveness(customization)
        return customization
    }
}
