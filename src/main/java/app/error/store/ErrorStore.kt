package app.error.store

import io.reactivex.subjects.BehaviorSubject

/**
 * Simple in-app store for emitting the latest error identifier as a [BehaviorSubject].
 */
class ErrorStore : StringStateHolder {

    /**
     * BehaviorSubject replays the latest identifier to new subscribers; nothing is emitted before
     * the first setState.
     */
    private val state: BehaviorSubject<String> = BehaviorSubject.create()

    override fun getState(): BehaviorSubject<String> = state

    /**
     * Publishes a new error identifier.
     *
     * @param identifier error identifier to emit.
     */
    override fun setState(identifier: String) {
        state.onNext(identifier)
    }
}
