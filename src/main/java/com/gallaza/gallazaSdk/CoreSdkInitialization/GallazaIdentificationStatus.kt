package com.gallaza.gallazaSdk.CoreSdkInitialization

/** The identification status strings the server sends in the authentication result. */
enum class GallazaIdentificationStatus(val status: String) {
    APPROVED("APPROVED"),
    DENIED("DENIED"),
    SUSPECTED("SUSPECTED"),
    REVIEWING("REVIEWING")
}
