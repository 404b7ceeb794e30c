package app.identification.callbacks.delivery

import app.identification.store.ManualIdentificationResultsHolder

internal class CallbacksDeliveryHandler(
    private val identificationCallbacksRepository: ManualIdentificationResultsHolder
) : IdentificationResultsCallbacks {

    /**
     * Stays null until register is called, so clear does nothing before that.
     */
    private var callbacksDeliveryUseCase: IdentificationResultsListener? = null

    // Hands the currently stored results to the registered use case, if there is one
    override fun clear() {
        callbacksDeliveryUseCase?.onResultsReceived(
            identificationCallbacksRepository.getResults())
    }

    /**
     * A later call replaces the earlier listener, and only the latest one receives results.
     */
    override fun register(
        callbacksDeliveryUseCase: IdentificationResultsListener) {
        this.callbacksDeliveryUseCase = callbacksDeliveryUseCase
    }
}
