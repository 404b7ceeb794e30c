/*
 * Wraps an IdentificationResultsUIViewModel in one of three UI states: in progress, uploads
 * finished or reset. No member uses the type parameter T. Only InProgressState exposes its data as
 * a public property, while the other two keep it private.
 */
package com.gallaza.gallazaSdk.identificationresults.presentation.state

import app.identification.results.ui.IdentificationResultsUIViewModel

sealed class IdentificationResultsUiState<T> {
    data class InProgressState<T>(val progressData: IdentificationResultsUIViewModel) : IdentificationResultsUiState<T>() {
        override fun toString(): String {
            return "InProgress(data=$progressData)"
        }
    }

    data class UploadsFinishedState<T>(private val uploadData: IdentificationResultsUIViewModel) : IdentificationResultsUiState<T>() {
        override fun toString(): String {
            return "UploadsFinished(data=$uploadData)"
        }
    }

    data class ResetState<T>(private val resetData: IdentificationResultsUIViewModel) : IdentificationResultsUiState<T>() {
        override fun toString(): String {
            return "Reset(data=$resetData)"
        }
    }
}
