/*
 * Fetches the provider list by passing the auth token request straight to the API service,
 * returning its Single without adding scheduling or error handling.
 */
package sdk.provider.repository

import app.network.GallazaApiService
import app.sdk.config2.ProviderList
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Single

class ProviderListSourceImpl(
    private val apiService: GallazaApiService
) : ProviderListSource {

    override fun getProviderList(authTokenRequest: AuthTokenRequest): Single<ProviderList> {
        return apiService.getProviders(authTokenRequest)
    }
}
