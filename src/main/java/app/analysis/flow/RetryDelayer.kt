/*
 * Used with repeatWhen, it delays each completion signal by 3000 ms before resubscription, spacing
 * out the polling requests.
 */
package app.analysis.flow

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryDelayer private constructor() : Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(observable: Observable<Any>): ObservableSource<*> =
        observable.delay(
            3000L,
            TimeUnit.MILLISECONDS
        )

    companion object {
        @JvmField
        val instance = RetryDelayer()
    }
}
