/*
 * Groups the SDK logging level, NONE or FULL, and the liveness log tag.
 */
package com.gallaza.gallazaSdk.api.logging

object GallazaSDKLoggingSettings {
    enum class GallazaSDKLoggingEnum { NONE, FULL }

    object GallazaSDKLoggingConstants {
        const val gallazaLivenessFeatureLogging = "GallazaLivenessFeature"
    }
}
