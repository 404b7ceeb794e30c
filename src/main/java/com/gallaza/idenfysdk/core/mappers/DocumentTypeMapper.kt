package com.gallaza.idenfysdk.core.mappers

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentType
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum

object DocumentTypeMapper {
    /** Entries whose type the SDK does not know are left out; missing lists become empty. */
    fun map(dtoList: List<DocumentTypeDTO>): List<DocumentType> =
        dtoList.mapNotNull { dto ->
            DocumentTypeEnum.values().firstOrNull { it.name == dto.type }?.let {
                DocumentType(it, dto.steps.orEmpty(), dto.additionalSteps.orEmpty())
            }
        }
}
