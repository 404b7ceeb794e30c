/*
 * Records a manual identification status in the shared holder. It copies the current results with
 * only manualIdentificationStatus changed and stores the copy.
 */
package app.identification.callbacks.state

import app.identification.store.ManualIdentificationResultsHolder
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus

internal class ManualIdentificationStatusHandler(
    private val identificationCallbacksRepository: ManualIdentificationResultsHolder
) : ManualIdentificationStatusListener {
    /**
     * Each handler rewrites only its own field from the latest stored value, so calls made one
     * after another in either order keep both statuses.
     */
    override fun onManualIdentificationStatus(
        internalManualIdentificationStatus: InternalManualIdentificationStatus
    ) =
        identificationCallbacksRepository.getResults().let { result ->
            identificationCallbacksRepository.setResults(
                result.copy(
                    manualIdentificationStatus = internalManualIdentificationStatus)
            )
        }
}
