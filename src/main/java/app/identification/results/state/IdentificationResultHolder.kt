/*
 * Holds the latest identification result in memory and replaces it wholesale on each set. Until
 * the first set, getResults returns a default that pairs an UNVERIFIED automatic status with an
 * INACTIVE manual status, so it never returns null.
 */
package app.identification.results.state

import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus

internal class IdentificationResultHolder : IdentificationResultsHolder {

    private var result: InternalIdentificationResult =
        InternalIdentificationResult(
            AutoIdentificationStatus.UNVERIFIED,
            InternalManualIdentificationStatus.INACTIVE
        )


    override fun setResults(internalGallazaIdentificationResult: InternalIdentificationResult) {
        result = internalGallazaIdentificationResult
    }

    override fun getResults(): InternalIdentificationResult = result
}
