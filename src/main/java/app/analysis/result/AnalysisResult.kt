/*
 * Result of one document analysis: either the shared EMPTY singleton, meaning no usable steps, or
 * a success carrying the rebuilt document type.
 */
package app.analysis.result

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass

sealed class AnalysisResult {
    class EmptyResult private constructor() : AnalysisResult() {
        companion object {
            @JvmField
            val EMPTY = EmptyResult()
        }
    }

    data class SuccessResult(
        val updatedDocument: DocumentTypeClass
    ) : AnalysisResult() {
        override fun toString() = "Success(updatedDocument=$updatedDocument)"
    }
}
