package app.nfc

import com.gallaza.gallazaSdk.nfcreading.models.NfcDataRequest

/** Sends the data read from the document's chip. */
interface NfcSubmitter {
    fun uploadNfcData(nfcDataModel: NfcDataRequest)
}
