package com.gallaza.idenfysdk.core.models.documentTypeData

/** A document type the partner accepts, with its basic steps in order and its additional steps. */
data class DocumentType(
    val type: DocumentTypeEnum,
    val stepEnums: List<String>,
    val additionalSteps: Map<String, AdditionalStep>
)
