package com.gallaza.gallazaSdk.identificationresults.domain.models

/** Where back leads from the identification results. */
enum class HandleBackActionFromIdentificationResultsEnum {
    NavigateToCountrySelection,
    NavigateToDocumentSelection,
    NavigateToCameraSession,
    NAVIGATE_TO_NEXT_SCREEN,
    NAVIGATE_TO_ACCOUNT_SCREEN,
    RETAKE_IDENTIFICATION
}
