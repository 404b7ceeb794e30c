/*
 * The front-photo analysis in non-null form: its type, steps and processing ids.
 */
package com.gallaza.idenfysdk.core.models.documentTypeData

data class DocumentDataAfterAnalyzation(
    val documentType: String,
    val identificationSteps: List<String>,
    val processingId: String,
    val frontProcessingId: String,
    val backProcessingId: String
)
