/*
 * Fetches the settings for waiting on results by wrapping the given token in an AuthTokenRequest
 * and calling the API's identification-start endpoint. The Single is returned as the API gives it.
 */
package app.identification.flow

import app.network.GallazaApiService
import com.gallaza.gallazaSdk.identificationresults.domain.models.ResultsWaitingSettings
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Single

internal class ResultsWaitingSettingsRepository(
    private val apiService: GallazaApiService
) {
    fun getWaitingSettings(authToken: String): Single<ResultsWaitingSettings> {
        return apiService.startIdentificationProcess(AuthTokenRequest(authToken))
    }
}
