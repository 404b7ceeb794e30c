/*
 * Starts the liveness SDK in production mode, always with the same license key and PEM public key
 * held as fields. initialize passes the license description and callback straight to the SDK.
 * initializeWithGallazaSettings first installs a UI customization built from the Gallaza liveness
 * UI settings, so the SDK is already customized when initialization runs.
 */
package app.facescan

import android.content.Context
import com.jalvolia.sdk.JalvoLiaSDK
import app.jalvolia.LivenessCustomizer
import app.liveness.model.LivenessLicense
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings

class JalvoLiaInitializer {

    /**
     * PEM text passed to both initialization calls; the header, footer and embedded line breaks
     * are part of the string.
     */
    private val publicKey = "-----BEGIN PUBLIC KEY-----\n" +
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArHQrrYUheFa1TE2/UHV5\n" +
        "7DeNI6H7ksrPyHZR4Asm60Cp1qyy3xeJrDFtmOd08s+bhK2l8E4r+SWFuiCcnP0Z\n" +
        "ZpolS1WHdz7J1Fh9Yz5H2/UtXrs632ALOF/x5ub3SwjT85AM1+qBVZ22juFe3h+x\n" +
        "N/2k7ZLP9b2Ol/2za7LMhgu5F2xzKkx319MksbMWeTrDeMqVFsvzjHhSgg2quSpj\n" +
        "q/4t2Q4xMXgf6Fy0sNdlDYaY5QPPG+s7E/yJMHlWrH6rrDdi2Jaic8OZfnyRonWi\n" +
        "GXoJCu2qyesUBTxM0Ip60U8FRgMfP6Adpq+i8ziRPbMO+zRUhSeCBuBp8zGRcWOd\n" +
        "jwIDAQAB\n" +
        "-----END PUBLIC KEY-----\n"

    private val licenseKey = "YOUR_DEVICE_KEY_IDENTIFIER"

    fun initialize(
        activityContext: Context,
        livelinessLicense: LivenessLicense,
        zoomInitializationCallback: JalvoLiaSDK.InitializeCallback
    ) {
        JalvoLiaSDK.initializeInProductionMode(
            activityContext,
            livelinessLicense.describe(),
            licenseKey,
            publicKey,
            zoomInitializationCallback
        )
    }

    fun initializeWithGallazaSettings(
        activityContext: Context,
        gallazaSettings: GallazaSettings,
        livelinessLicense: LivenessLicense,
        zoomInitializationCallback: JalvoLiaSDK.InitializeCallback
    ) {
        // The customization is set before initializeInProductionMode, so a changed order would
        // start the SDK without these UI settings.
        JalvoLiaSDK.setCustomization(
            LivenessCustomizer.buildCustomization(
                activityContext,
                gallazaSettings.gallazaUISettings.gallazaLivenessUISettings,
                gallazaSettings
            )
        )

        JalvoLiaSDK.initializeInProductionMode(
            activityContext,
            livelinessLicense.describe(),
            licenseKey,
            publicKey,
            zoomInitializationCallback
        )
    }
}
