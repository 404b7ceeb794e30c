package app.error.handle

import app.error.store.StringStateHolder
import io.reactivex.subjects.BehaviorSubject

/**
 * Thin wrapper around [StringStateHolder] that exposes the underlying `BehaviorSubject`.
 */
internal class ErrorStoreWrapper(
        private val storeGallazaError: StringStateHolder
) {

    /**
     * Read from the holder on every access, so it always returns the holder's current subject.
     */
    val errorSubject: BehaviorSubject<String>
        get() = storeGallazaError.state

    fun getStore(): StringStateHolder = storeGallazaError
}
