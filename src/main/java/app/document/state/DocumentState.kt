/*
 * Models a document load as idle, loading, failure, or success carrying the updated
 * DocumentTypeClass, so callers can branch exhaustively with when.
 */
package app.document.state

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass

sealed class DocumentState {
    object Idle : DocumentState()
    object Loading : DocumentState()
    data class Success(val updatedDocument: DocumentTypeClass) : DocumentState()
    object Failure : DocumentState()
}
