/*
 * Records an automatic identification status in the shared results holder. It reads the current
 * results, copies them with only the auto status replaced, and writes the copy back.
 */
package app.identification.callbacks.state

import app.identification.store.ManualIdentificationResultsHolder
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus

internal class AutoIdentificationStatusHandler(
    private val identificationCallbacksRepository: ManualIdentificationResultsHolder
) : AutoIdentificationStatusListener {
    override fun onAutoIdentificationStatus(
        internalAutoIdentificationStatus: AutoIdentificationStatus
    ) {
        // Because the copy starts from the holder's latest value, fields set earlier by other
        // handlers are kept.
        identificationCallbacksRepository.getResults().let { result ->
            identificationCallbacksRepository.setResults(
                result.copy(
                    autoIdentificationStatus = internalAutoIdentificationStatus)
            )
        }
    }
}
