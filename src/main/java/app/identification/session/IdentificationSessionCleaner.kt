package app.identification.session

import app.flow.view.DocumentFlowView

/**
 * Maps session clean-up onto the flow view: clearing finishes it, ending hides loading.
 */
class IdentificationSessionCleaner(private val storeIdentificationSessionData: DocumentFlowView) {

    fun clearSessionData() {
        storeIdentificationSessionData.finish()
    }

    fun endSession() {
        storeIdentificationSessionData.hideLoading()
    }
}
