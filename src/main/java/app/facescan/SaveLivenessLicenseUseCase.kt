/*
 * Saves a liveness license by passing it unchanged to the repository's setSession.
 */
package app.facescan

import app.liveness.model.LivenessLicense
import app.liveness.repository.SessionRepository

class SaveLivenessLicenseUseCase(private val zoomLicenseRepository: SessionRepository) {

    fun saveLivenessLicense(livelinessLicense: LivenessLicense) {
        zoomLicenseRepository.setSession(livelinessLicense)
    }
}
