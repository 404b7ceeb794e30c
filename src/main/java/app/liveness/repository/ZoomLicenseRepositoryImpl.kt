/*
 * Returns the stored license when SessionHolder has one and otherwise fetches and maps it from the
 * API. getSessionSingle does not store a fetched license; only setSession fills the holder, so
 * until then each call hits the API again.
 */
package app.liveness.repository

import app.liveness.model.LivenessLicense
import app.liveness.store.SessionHolder
import app.network.GallazaApiService
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import io.reactivex.Single

class ZoomLicenseRepositoryImpl(
        private val apiService: GallazaApiService,
        private val zoomLicenseDatasStore: SessionHolder
) : SessionRepository {

    override fun getSessionSingle() : Single<LivenessLicense> {
        val currentLicense = zoomLicenseDatasStore.getSession()

        return if (currentLicense == null) {
            apiService.getLivenessLicense()
                    .map(LivenessLicenseMapper.mapper)
                    .retryWhenError(5, 5L, false)
        } else {
            Single.just(currentLicense)
        }
    }

    override fun setSession(livelinessLicense: LivenessLicense) {
        zoomLicenseDatasStore.setSession(livelinessLicense)
    }

}
