/*
 * Converts the network DTO into the domain token. A null token becomes an empty string, so the
 * domain type never holds null.
 */
package liveness.token.mapper

import liveness.dto.LivenessSessionTokenResponseDto
import sdk.internal.core.face.liveness.domain.token.LivenessSessionTokenResponse

internal object LivenessTokenMapper {

    fun toLivenessSessionToken(
        livenessSessionTokenResponseDTO: LivenessSessionTokenResponseDto
    ): LivenessSessionTokenResponse = if (livenessSessionTokenResponseDTO.sessionToken != null) {
        LivenessSessionTokenResponse(livenessSessionTokenResponseDTO.sessionToken)
    } else {
        LivenessSessionTokenResponse(sessionToken = "")
    }
}
