/*
 * Builds an NFCReadingKeyValuesModel from a key-values response. It reads three entries from the
 * response's map and turns the raw status into one of three status cases.
 */
package app.nfc.reading

import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus
import com.gallaza.gallazaSdk.nfcreading.models.NfcKeyValuesResponse
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingKeyValuesModel

object NfcKeyValuesMapper {
    fun mapToResult(nfcReadingKeyValuesModelDTO: NfcKeyValuesResponse): NFCReadingKeyValuesModel {
        // keyValues can be null, and then the safe calls leave all three fields null. A key
        // missing from the map also gives null instead of throwing.
        val keyValues = nfcReadingKeyValuesModelDTO.keyValues
        val documentNumber = keyValues?.get("DOCUMENT_NUMBER")
        val expiry = keyValues?.get("EXPIRY_DATE")
        val birthDate = keyValues?.get("DATE_OF_BIRTH")

        // Any status other than a known raw value is still being processed
        val status =
            when (nfcReadingKeyValuesModelDTO.status) {
                NFCKeyValuesResponseStatus.Finished.rawValue -> {
                    NFCKeyValuesResponseStatus.Finished
                }

                NFCKeyValuesResponseStatus.CannotAnalise.rawValue -> {
                    NFCKeyValuesResponseStatus.CannotAnalise
                }

                else -> {
                    NFCKeyValuesResponseStatus.Processing
                }
            }

        // Arguments go in the order status, document number, expiry, birth date. The last three
        // come from the same map, so swapping them would still compile.
        return NFCReadingKeyValuesModel(status, documentNumber, expiry, birthDate)
    }
}
