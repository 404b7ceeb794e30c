/*
 * Downgrades the stored auto identification status to failed when it is not already approved.
 */
package app.identification.session

import app.identification.store.ManualIdentificationResultsHolder
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus

/**
 * Marks the stored identification results as failed unless they are already approved.
 */
class IdentificationStatusHandler(private val identificationCallbacksRepository: ManualIdentificationResultsHolder) {

    fun markIdentificationFailed(){
        val currentResults = identificationCallbacksRepository.getResults()

        // An approved status is left alone, so a later failure call never overrides an approval.
        if(currentResults.autoIdentificationStatus != AutoIdentificationStatus.APPROVED){
            // `copy` keeps every other field of the results and changes only the status.
            val resultsFailed = currentResults.copy(autoIdentificationStatus = AutoIdentificationStatus.FAILED)
            identificationCallbacksRepository.setResults(resultsFailed)
        }
    }
}
