package com.gallaza.gallazaSdk.confirmation.domain.models

/** Where back leads from the confirmation view. */
enum class BackNavigationFromConfirmationViewEnum {
    CloseSDK,
    NavigateToCountrySelection,
    NavigateToDocumentSelection,
    NavigateToProviderSelection
}
