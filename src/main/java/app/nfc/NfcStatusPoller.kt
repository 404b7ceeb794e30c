package app.nfc

import com.gallaza.gallazaSdk.nfcreading.models.NfcKeyValuesResponse
import io.reactivex.Observable

/** Asks the server for the chip's access keys until it has worked them out. */
interface NfcStatusPoller {
    fun pollNfcStatus(authToken: String): Observable<NfcKeyValuesResponse>
}
