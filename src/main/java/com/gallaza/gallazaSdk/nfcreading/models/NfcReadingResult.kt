package com.gallaza.gallazaSdk.nfcreading.models

/**
 * Started, Failed and Stopped are singletons with no data; only NfcReadingSucceeded carries the
 * read values.
 */
sealed class NfcReadingResult {

    object NfcReadingStarted : NfcReadingResult()
    object NfcReadingFailed : NfcReadingResult()
    object NfcReadingStopped : NfcReadingResult()

    data class NfcReadingSucceeded(
        val dg1: String,
        val dg2: String,
        val dg11: String,
        val dg12: String,
        val dg14: String,
        val dg15: String,
        val com: String,
        val sod: String
    ) : NfcReadingResult()
}
