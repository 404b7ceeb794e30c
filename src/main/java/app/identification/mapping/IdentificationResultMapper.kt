/*
 * Builds the public identification result from the internal one. The automatic status is copied
 * unchanged, and the internal manual status is converted to the public enum value of the same
 * name.
 */
package app.identification.mapping

import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult
import com.gallaza.gallazaSdk.api.response.ManualIdentificationStatus
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus

object IdentificationResultMapper {
    fun toIdentificationResult(internalGallazaIdentificationResult: InternalIdentificationResult): GallazaIdentificationResult {
        // The when has no else branch and covers all four internal manual statuses, so a new
        // internal value fails to compile until it gets a branch here. The branches differ only in
        // the manual status they pass.
        return when (internalGallazaIdentificationResult.manualIdentificationStatus) {
            InternalManualIdentificationStatus.INACTIVE -> {
                GallazaIdentificationResult(internalGallazaIdentificationResult.autoIdentificationStatus,ManualIdentificationStatus.INACTIVE)
            }
            InternalManualIdentificationStatus.APPROVED -> {
                GallazaIdentificationResult(internalGallazaIdentificationResult.autoIdentificationStatus,ManualIdentificationStatus.APPROVED)
            }
            InternalManualIdentificationStatus.WAITING -> {
                GallazaIdentificationResult(internalGallazaIdentificationResult.autoIdentificationStatus,ManualIdentificationStatus.WAITING)
            }
            InternalManualIdentificationStatus.FAILED -> {
                GallazaIdentificationResult(internalGallazaIdentificationResult.autoIdentificationStatus,ManualIdentificationStatus.FAILED)
            }

        }
    }
}
