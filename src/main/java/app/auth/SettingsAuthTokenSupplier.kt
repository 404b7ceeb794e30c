/*
 * Builds the auth token request from the settings' token, reading it again on every call.
 */
package app.auth

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest

class SettingsAuthTokenSupplier(private val gallazaSettings: GallazaSettings): AuthTokenProvider {

    override fun getAuthTokenRequest(): AuthTokenRequest {
        return AuthTokenRequest(gallazaSettings.token)
    }
}
