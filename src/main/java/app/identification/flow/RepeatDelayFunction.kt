/*
 * Spaces out the presenter's polls.
 */
package app.identification.flow

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

// Waits 30 seconds before each repeated request.
internal object RepeatDelayFunction : Function<Observable<Any>, ObservableSource<*>> {
    /**
     * Each completion from repeatWhen is delayed 30 seconds before it resubscribes, so polling
     * resumes 30 seconds after each response.
     */
    override fun apply(observable: Observable<Any>): ObservableSource<*> =
        observable.delay(30L, TimeUnit.SECONDS)
}
