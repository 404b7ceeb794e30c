/*
 * Lists the states a manual identification results view can be in: idle, waiting with a time
 * string, success with a ManualIdentificationResultsUiState, or failure with an error message.
 * IdleState is a singleton because it holds no data.
 */
package com.gallaza.gallazaSdk.identificationresults.presentation.state

import app.identification.results.ui.ManualIdentificationResultsUiState

sealed class IdentificationResultsViewState {
    object IdleState : IdentificationResultsViewState()

    data class IdentificationWaitingState(val waitingTime: String) : IdentificationResultsViewState() {
        override fun toString(): String {
            return "WaitingForResults(time=$waitingTime)"
        }
    }

    data class ManualIdentificationSuccessState(val identificationResults: ManualIdentificationResultsUiState) : IdentificationResultsViewState() {
        override fun toString(): String {
            return "ManualIdentificationResultSuccess(identificationResults=$identificationResults)"
        }
    }

    /**
     * The message is private, so callers cannot read it as a property. It appears in toString
     * under the gallazaErrorResponse label.
     */
    data class ManualIdentificationFailedState(private val errorMessage: String) : IdentificationResultsViewState() {
        override fun toString(): String {
            return "ManualIdentificationResultFailed(gallazaErrorResponse=$errorMessage)"
        }
    }
}
