/*
 * Converts the transport DTO into the domain model, replacing each null field with its empty
 * value, so downstream code never sees nulls; a single shared instance is used because the
 * constructor is private.
 */
package app.analysis.flow

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzation
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO

class DocumentAnalyzationMapper private constructor() {
    fun mapToDomain(documentDataAfterAnalyzationDTO: DocumentDataAfterAnalyzationDTO) =
        documentDataAfterAnalyzationDTO.run {
            DocumentDataAfterAnalyzation(
                documentType.orEmpty(),
                identificationSteps.orEmpty(),
                processingId.orEmpty(),
                frontProcessingId.orEmpty(),
                backProcessingId.orEmpty()
            )
        }

    companion object {
        @JvmField
        val instance = DocumentAnalyzationMapper()
    }
}
