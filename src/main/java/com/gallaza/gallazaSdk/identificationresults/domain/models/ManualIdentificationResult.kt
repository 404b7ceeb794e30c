/*
 * Describes the three states of a manual identification check: waiting, with the waiting time kept
 * as text; success, holding the results; or failure, holding an error message. Each subclass
 * overrides toString with its own label, and that label differs from the class name.
 */
package com.gallaza.gallazaSdk.identificationresults.domain.models

import com.gallaza.gallazaSdk.identificationresults.data.models.ManualIdentificationResults

sealed class ManualIdentificationResult {
    data class ManualIdentificationWaiting(val waitingTime: String) : ManualIdentificationResult() {
        override fun toString(): String {
            return "WaitingForResults(time=$waitingTime)"
        }
    }

    data class ManualIdentificationSuccess(val manualIdentificationResults: ManualIdentificationResults) : ManualIdentificationResult() {
        override fun toString(): String {
            return "ManualIdentificationResultSuccess(manualIdentificationResults=$manualIdentificationResults)"
        }
    }

    data class ManualIdentificationFailed(val errorMessage: String) : ManualIdentificationResult() {
        override fun toString(): String {
            return "ManualIdentificationResultFailed(string=$errorMessage)"
        }
    }
}
