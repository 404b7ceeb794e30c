/*
 * Holds the SDK settings and an optional provider config in memory, for other components to read
 * through SdkSettingsHolder.
 */
package app.feature.onboarding.data

import app.sdk.config2.ProviderInfo
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.idenfysdk.core.internal.settings.GallazaInternalSettings

class UserDetailsStoreImpl : SdkSettingsHolder {

    /**
     * This field is lateinit, so reading either settings getter before applySettings throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGallazaSettings: GallazaSettings

    lateinit var mInternalGallazaSettings: GallazaInternalSettings

    /**
     * Starts as null and stays null until setSdkConfig is called.
     */
    private var sdkConfig: ProviderInfo? = null

    override fun getSdkConfig(): ProviderInfo? = sdkConfig

    override fun setSdkConfig(config: ProviderInfo?) {
        sdkConfig = config
    }

    override fun applySettings(
        gallazaSettings: GallazaSettings,
        gallazaInternalSettings: GallazaInternalSettings
    ) {
        // Both settings are replaced in one call.
        this.mGallazaSettings = gallazaSettings
        this.mInternalGallazaSettings = gallazaInternalSettings
    }

    override fun getInternalSettings(): GallazaInternalSettings {
        return mInternalGallazaSettings
    }

    override fun getGallazaSettings(): GallazaSettings {
        return mGallazaSettings
    }
}
