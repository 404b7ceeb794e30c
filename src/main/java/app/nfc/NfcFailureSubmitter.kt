package app.nfc

import com.gallaza.gallazaSdk.nfcreading.models.NfcStatusRequest

/** Tells the server that the chip could not be read, and why. */
interface NfcFailureSubmitter {
    fun uploadNfcReadingFailure(nfcReadingFailedRequestModel: NfcStatusRequest)
}
