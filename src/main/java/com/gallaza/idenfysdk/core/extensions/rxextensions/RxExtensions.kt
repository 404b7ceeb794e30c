/*
 * Adds delayed retries to RxJava Single and Observable. Both hand their stream of errors to
 * retryDelays, which pairs each error with an attempt number. For each pair it emits either a
 * timer, which resubscribes, or the error, which ends the stream.
 */
package com.gallaza.idenfysdk.core.extensions.rxextensions

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Resubscribes up to maxRetries times after an error, delaySeconds apart (doubling each time when
 * exponentialDelay is set). The error after the last retry goes on downstream.
 */
private fun Flowable<Throwable>.retryDelays(
    maxRetries: Int,
    delaySeconds: Long,
    exponentialDelay: Boolean,
    scheduler: Scheduler
): Flowable<Long> =
    zipWith(Flowable.range(1, maxRetries + 1)) { error: Throwable, attempt: Int -> Pair(error, attempt) }
        .flatMap { (error, attempt) ->
            if (attempt > maxRetries) {
                // Attempt maxRetries + 1 is the last one the range yields, and its error ends the
                // stream; with maxRetries 0 the first error passes straight through.
                Flowable.error(error)
            } else {
                // With delaySeconds 2 and exponentialDelay set, attempts 1, 2 and 3 wait 2, 4 and
                // 8 seconds; without it, every wait is 2.
                val delay = if (exponentialDelay) delaySeconds shl (attempt - 1) else delaySeconds
                Flowable.timer(delay, TimeUnit.SECONDS, scheduler)
            }
        }

fun <T> Single<T>.retryWhenError(
    maxRetries: Int,
    delaySeconds: Long,
    exponentialDelay: Boolean,
    scheduler: Scheduler = Schedulers.computation()
): Single<T> = retryWhen { it.retryDelays(maxRetries, delaySeconds, exponentialDelay, scheduler) }

fun <T> Observable<T>.retryWhenError(
    maxRetries: Int,
    delaySeconds: Long,
    exponentialDelay: Boolean,
    scheduler: Scheduler = Schedulers.computation()
): Observable<T> = retryWhen {
    // The errors become a Flowable only so that retryDelays can be reused, and they are turned
    // back into an Observable afterwards.
    it.toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
        .retryDelays(maxRetries, delaySeconds, exponentialDelay, scheduler)
        .toObservable()
}
