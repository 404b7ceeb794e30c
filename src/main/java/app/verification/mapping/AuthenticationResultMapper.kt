/*
 * Converts an internal authentication result into the public response by matching its raw status
 * string against the GallazaIdentificationStatus values, keeping the raw string and error message.
 */
package app.verification.mapping

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponse
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal

class AuthenticationResultMapper {
    fun toAuthenticationResult(authenticationResultResponseInternal: AuthenticationResultResponseInternal): AuthenticationResultResponse {
        // Null or unrecognised strings fall to the else branch and become DENIED, so only an exact
        // match yields APPROVED, SUSPECTED or REVIEWING.
        val identificationStatus = when (authenticationResultResponseInternal.identificationStatus) {
            GallazaIdentificationStatus.APPROVED.status -> GallazaIdentificationStatus.APPROVED
            GallazaIdentificationStatus.DENIED.status -> GallazaIdentificationStatus.DENIED
            GallazaIdentificationStatus.SUSPECTED.status -> GallazaIdentificationStatus.SUSPECTED
            GallazaIdentificationStatus.REVIEWING.status -> GallazaIdentificationStatus.REVIEWING
            else -> GallazaIdentificationStatus.DENIED
        }
        // The raw string is passed beside the mapped enum, so callers can still see a status that
        // was folded into DENIED.
        return AuthenticationResultResponse(
            authenticationResultResponseInternal.identificationStatus,
            authenticationResultResponseInternal.errorMessage,
            identificationStatus
        )
    }
}
