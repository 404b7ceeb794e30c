/*
 * Lets only true values pass an RxJava Boolean filter and drops false ones.
 */
package app.camera.callbacks

import io.reactivex.functions.Predicate

internal object IsTruePredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
