/*
 * The manual review outcome, paired with the automatic one in GallazaIdentificationResult.
 */
package com.gallaza.gallazaSdk.api.response

enum class ManualIdentificationStatus {
    APPROVED,
    FAILED,
    WAITING,
    INACTIVE
}
