package sdk.provider.repository

import app.sdk.config2.ProviderList
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Single

/** The utility providers the user can log in with. */
interface ProviderListSource {
    fun getProviderList(authTokenRequest: AuthTokenRequest): Single<ProviderList>
}
