/*
 * Holds the domain session token, which is never null. It is empty when the server sent none.
 */
package sdk.internal.core.face.liveness.domain.token

data class LivenessSessionTokenResponse(
    val sessionToken: String
)
