/*
 * Returns the first processing status whose string equals the input, or NOT_STARTED when none
 * matches.
 */
package app.verification.mapping

import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus

object ProcessingStatusLookup {
    fun findByStatus(s: String?): GallazaProcessingStatus {
        return GallazaProcessingStatus.values().firstOrNull { it.status == s }
            ?: GallazaProcessingStatus.NOT_STARTED
    }
}
