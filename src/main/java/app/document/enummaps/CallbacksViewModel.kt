/*
 * Exposes one action, processCallbacks, which only calls clear on the injected
 * IdentificationResultsCallbacks object.
 */
package app.document.enummaps

import androidx.lifecycle.ViewModel
import app.identification.callbacks.delivery.IdentificationResultsCallbacks

class CallbacksViewModel(private val callbacksHandlingUseCase: IdentificationResultsCallbacks) :
    ViewModel() {

    fun processCallbacks() {
        callbacksHandlingUseCase.clear()
    }
}
