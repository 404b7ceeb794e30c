/*
 * Keeps two independent in-memory authentication results: get, set and clear work on the current
 * one, while update and getLatest work on a separate pending one. Clearing resets only the current
 * slot, so a pending result survives it, and both slots start as null.
 */
package app.identification.results.state

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal

internal class AuthenticationResultHolder : AuthenticationResultStore {

    private var currentResult: AuthenticationResultResponseInternal? = null

    private var pendingResult: AuthenticationResultResponseInternal? = null

    override fun getAuthenticationResult(): AuthenticationResultResponseInternal? =
        currentResult

    override fun setAuthenticationResult(authenticationResultResponseInternal: AuthenticationResultResponseInternal) {
        currentResult = authenticationResultResponseInternal
    }

    override fun clearAuthenticationResult() {
        currentResult = null
    }

    override fun updateAuthenticationResult(result: AuthenticationResultResponseInternal?) {
        pendingResult = result
    }

    override fun getLatestAuthenticationResult(): AuthenticationResultResponseInternal? = pendingResult
}
