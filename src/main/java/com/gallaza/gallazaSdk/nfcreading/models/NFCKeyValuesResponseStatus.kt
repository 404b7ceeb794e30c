package com.gallaza.gallazaSdk.nfcreading.models

/** The nfc/init status: the chip's keys are being worked out, found, or cannot be found. */
enum class NFCKeyValuesResponseStatus(val rawValue: String) {
    Processing("PROCESSING"),
    Finished("FINISHED"),
    CannotAnalise("CANNOT_ANALISE")
}
