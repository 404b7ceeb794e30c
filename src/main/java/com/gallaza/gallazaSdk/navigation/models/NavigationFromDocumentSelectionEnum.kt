package com.gallaza.gallazaSdk.navigation.models

/** Where back leads from the document selection. */
enum class NavigationFromDocumentSelectionEnum {
    CloseSDK,
    NavigateToCountrySelection,
    NavigateToProviderSelection
}
