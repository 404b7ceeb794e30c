/*
 * Six plain constants; unlike the other NFC status enums, none has a rawValue string.
 */
package com.gallaza.gallazaSdk.nfcreading.models

enum class NFCReadingStatus {
    LoadingForKey,
    KeyHasBeenReceived,
    KeyCouldNotBeReceived,
    NFCReadingStarted,
    NFCReadingFinished,
    NFCReadingError
}
