/*
 * Exposes the liveness license as a Single by delegating straight to the session repository's
 * getSessionSingle.
 */
package app.facescan

import app.liveness.model.LivenessLicense
import app.liveness.repository.SessionRepository
import io.reactivex.Single

class FetchLivenessLicenseUseCase(private val zoomLicenseRepository: SessionRepository) {

    fun getLicense(): Single<LivenessLicense> = zoomLicenseRepository.getSessionSingle()

}
