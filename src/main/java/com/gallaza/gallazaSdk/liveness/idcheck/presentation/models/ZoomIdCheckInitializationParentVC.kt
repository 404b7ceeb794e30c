package com.gallaza.gallazaSdk.liveness.idcheck.presentation.models

/** The screen the liveness ID check was started from. */
enum class ZoomIdCheckInitializationParentVC {
    SplashScreen,
    CountrySelection,
    DocumentsSelection,
    ConfirmationView,
    IdentificationResults
}
