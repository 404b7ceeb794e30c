/*
 * Replaces the whole result in the shared holder with the one given. Any statuses merged in
 * earlier by the status handlers are overwritten unless the new result carries them.
 */
package app.identification.callbacks.state

import app.identification.store.ManualIdentificationResultsHolder
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult

class IdentificationResultStore(
    private val identificationCallbacksRepository: ManualIdentificationResultsHolder
) {
    fun storeResult(internalGallazaIdentificationResult: InternalIdentificationResult) {
        identificationCallbacksRepository.setResults(internalGallazaIdentificationResult)
    }
}
