package com.gallaza.gallazaSdk.navigation.models

/** Where the flow goes when the issuing country may be skipped. */
enum class CountrySkippingNavigationEnum {
    CloseSDK,
    NavigateToCountrySelection,
    NavigateToDocumentSelection,
    NavigateToCameraForAnalyzation
}
