package com.gallaza.gallazaSdk.camerasession.domain.model.event

/** Where back leads from the camera session. */
enum class HandleBackActionFromCameraSessionEnum {
    CloseSDK,
    NavigateToCountrySelection,
    NavigateToDocumentSelection,
    NavigateToProviderSelection,
    NAVIGATE_BACK_TO_DOCUMENT_SESSION
}
