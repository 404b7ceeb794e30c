package com.gallaza.idenfysdk.core.models.documentTypeData

/** An identification step; jsonName is how the server names it. */
enum class Step(val jsonName: String) {
    FRONT("FRONT"),
    BACK("BACK"),
    FACE("FACE"),
    LIVENESS("LIVENESS"),
    NFC("NFC"),
    PASSPORT_COVER("PASSPORT_COVER"),
    UTILITY_BILL("UTILITY_BILL"),
    SECOND_UTILITY_BILL("SECOND_UTILITY_BILL"),
    URJANET("URJANET")
}
