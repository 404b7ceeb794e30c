/*
 * Models the result of asking for an identification outcome: either still pending, or a success
 * wrapping an AuthenticationResultResponseInternal. Because the class is sealed, a when over it
 * can be exhaustive.
 */
package com.gallaza.gallazaSdk.identificationresults.domain.models

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal

sealed class IdentificationResultOutcome {
    object IdentificationResultPending : IdentificationResultOutcome()

    data class IdentificationResultSuccess(val authenticationResult: AuthenticationResultResponseInternal) : IdentificationResultOutcome() {
        override fun toString(): String {
            return "IdentificationResultResponseData(data=$authenticationResult)"
        }
    }
}
