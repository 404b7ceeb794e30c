/*
 * Polls the NFC init endpoint until the response status is no longer Processing. defer builds a
 * fresh initNfc request for each subscription. repeatWhen resubscribes after each completion, and
 * takeUntil ends the stream once a response with a different status arrives.
 */
package app.nfc

import app.network.GallazaApiService
import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus
import com.gallaza.gallazaSdk.nfcreading.models.NfcKeyValuesResponse
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class NfcStatusRepository(private val apiService: GallazaApiService) : NfcStatusPoller {

    override fun pollNfcStatus(authToken: String): Observable<NfcKeyValuesResponse> {
        return Observable.defer {
            apiService.initNfc(AuthTokenRequest(authToken))
        }.repeatWhen(RetryDelayer.delayer)
            .takeUntil(ProcessingStatusFilter.processingFilter)
    }

    private class RetryDelayer : Function<Observable<Any>, ObservableSource<*>> {
        /**
         * Delaying each completion signal by 3 seconds makes each new request start 3 seconds
         * after the previous one finishes.
         */
        override fun apply(observable: Observable<Any>) = observable.delay(3, TimeUnit.SECONDS)

        companion object {
            val delayer = RetryDelayer()
        }
    }

    private class ProcessingStatusFilter : Predicate<NfcKeyValuesResponse> {
        /**
         * takeUntil emits the matching response and then stops. For example, Processing,
         * Processing and then a finished status give three emissions.
         */
        override fun test(it: NfcKeyValuesResponse) = it.status != NFCKeyValuesResponseStatus.Processing.rawValue

        companion object {
            val processingFilter = ProcessingStatusFilter()
        }
    }
}
