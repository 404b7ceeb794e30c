/*
 * Provides the upload URL by requesting the redirect URL from the API, using the request body from
 * the token provider.
 */
package app.identification.flow

import app.auth.AuthTokenProvider
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse
import io.reactivex.Single

internal class RedirectUrlRepository(
    private val apiService: GallazaApiService,
    private val rxJavaUtils: SchedulerProvider,
    private val getNetworkingRequestBodies: AuthTokenProvider
) : UploadUrlProvider {

    override fun getUploadUrl(): Single<URLResponse> {
        // The request body is built when getUploadUrl is called, not when the returned Single is
        // subscribed.
        val getRedirectUrl = apiService.getRedirectUrl(getNetworkingRequestBodies.getAuthTokenRequest())
        return getRedirectUrl
    }
}
