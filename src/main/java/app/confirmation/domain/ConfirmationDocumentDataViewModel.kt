/*
 * Holds the original combined steps, the document type and two feature flags as read-only
 * properties, with data-class equality and copy.
 */
package app.confirmation.domain

import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum

data class ConfirmationDocumentDataViewModel(
    val originalStepList: List<CombinedStep>,
    val documentType: DocumentTypeEnum,
    val hasPartnerEnabledZoom: Boolean,
    val isSkipSelfieWithLivenessEnabled: Boolean
)
