package com.gallaza.gallazaSdk.nfcreading.models

/** Why the chip was not read, as nfc/failed takes it. */
enum class NFCReadingFailedStatus(val rawValue: String) {
    Failed("FAILED"),
    Timeout("TIMEOUT")
}
