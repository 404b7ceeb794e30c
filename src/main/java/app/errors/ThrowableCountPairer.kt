/*
 * Stateless RxJava BiFunction that pairs a Throwable with an Int count unchanged.
 */
package app.errors

import io.reactivex.functions.BiFunction

object ThrowableCountPairer : BiFunction<Throwable, Int, Pair<Throwable, Int>> {

    override fun apply(throwable: Throwable, count: Int): Pair<Throwable, Int> {
        return Pair(throwable, count)
    }
}
