/*
 * Settings are made through GallazaBuilderV2: its fields start at defaults, withAuthToken sets the
 * token, and build copies every current value into the read-only properties of a new
 * GallazaSettingsV2.
 */
package com.gallaza.gallazaSdk.api.initialization

import com.gallaza.gallazaSdk.api.logging.GallazaSDKLoggingSettings
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.api.ui.GallazaUISettingsV2

/**
 * The settings the host app hands to GallazaController: only the auth token is required.
 */
class GallazaSettingsV2 private constructor(builder: GallazaBuilderV2) {
    val authToken: String? = builder.authToken
    val selectedLocale: String? = builder.selectedLocale
    val gallazaUISettingsV2: GallazaUISettingsV2 = builder.uiSettingsV2
    val gallazaSDKLoggingEnum: GallazaSDKLoggingSettings.GallazaSDKLoggingEnum = builder.loggingEnum
    val issuingCountrySkippedEnum: IssuingCountrySkippedEnum = builder.issuingCountrySkippedEnum
    val sslPinning: Boolean = builder.sslPinning

    class GallazaBuilderV2 {
        /**
         * Defaults apply to anything not set: no token or locale, a new UI settings object,
         * logging NONE, country not skipped and SSL pinning off.
         */
        internal var authToken: String? = null
        internal var selectedLocale: String? = null
        internal var uiSettingsV2 = GallazaUISettingsV2()
        internal var loggingEnum = GallazaSDKLoggingSettings.GallazaSDKLoggingEnum.NONE
        internal var issuingCountrySkippedEnum = IssuingCountrySkippedEnum.IssuingCountryNotSkipped
        internal var sslPinning = false

        fun withAuthToken(authToken: String): GallazaBuilderV2 {
            this.authToken = authToken
            return this
        }

        /**
         * Later builder changes do not reach a built object, but the UI settings instance is
         * shared, so changing its properties shows in both.
         */
        fun build(): GallazaSettingsV2 = GallazaSettingsV2(this)
    }
}
