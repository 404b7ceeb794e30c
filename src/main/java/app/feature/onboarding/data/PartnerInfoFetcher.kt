/*
 * Fetches the partner settings using the token from the settings holder, retried through
 * retryWhenError with the same arguments as the document list request.
 */
package app.feature.onboarding.data

import app.network.GallazaApiService
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO
import io.reactivex.Single

class PartnerInfoFetcher(
    private val apiService: GallazaApiService,
    private val storeUserDetails: SdkSettingsHolder
) {

    fun fetchPartnerInfo(): Single<PartnerInfoDTO> {
        // The token is read once, at call time, so a later settings change does not affect the
        // returned Single.
        val token = storeUserDetails.getGallazaSettings().token
        return apiService
            .getPartnerInfo(AuthTokenRequest(token))
            .retryWhenError(5, 5L, false)
    }
}
