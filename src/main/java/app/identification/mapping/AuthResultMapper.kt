/*
 * Copies the manual-review flags, reviewed then approved, from an authentication result into a
 * ManualIdentificationResults, passing both values through unchanged.
 */
package app.identification.mapping

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.identificationresults.data.models.ManualIdentificationResults

object AuthResultMapper {
    fun toResultModel(internal: AuthenticationResultResponseInternal): ManualIdentificationResults {
        return ManualIdentificationResults(
            internal.manualReviewed,
            internal.manualApproved
        )
    }
}
