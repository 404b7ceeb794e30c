/*
 * Holds a nullable status together with nullable document number, expiry date and birth date
 * strings.
 */
package com.gallaza.gallazaSdk.nfcreading.models

data class NFCReadingKeyValuesModel(
    val status: NFCKeyValuesResponseStatus?,
    val documentNumber: String?,
    val expiryDate: String?,
    val dateOfBirth: String?
)
