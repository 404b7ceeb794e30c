/*
 * Defines fifteen logging categories, each pairing an enum constant with the display string held
 * in its tag property.
 */
package com.gallaza.gallazaSdk.logging.utils

/**
 * Lookups by text must use tag, not name: CAMERALOG carries the tag CameraLog.
 */
enum class GallazaLoggingTypeEnum(val tag: String) {
    CAMERALOG("CameraLog"),
    SPLASHSCREEN("SplashScreen"),
    COUNTRYSELECTION("CountrySelection"),
    DOCUMENTSELECTION("DocumentSelection"),
    LANGUAGESELECTION("LanguageSelection"),
    CONFIRMATION("Confirmation"),
    CAMERASESSION("CameraSession"),
    UPLOADSESSION("UploadSession"),
    IDENTIFICATIONRESULTS("IdentificationResults"),
    NFCSCREEN("NFCScreen"),
    NFCTIMEOUT("NFCTimeOut"),
    NFCREQUIRED("NFCRequired"),
    LEAVINGSDK("LeavingSDK"),
    PROVIDERSELECTION("ProviderSelection"),
    PROVIDERLOGIN("ProviderLogin")
}
