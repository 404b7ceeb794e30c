/*
 * Converts a license DTO into the domain LivenessLicense, replacing each missing field with an
 * empty string so the model holds only non-null values.
 */
package app.facescan

import app.liveness.dto.LivenessLicenseDto
import app.liveness.model.LivenessLicense

object LicenseDtoMapper {

    fun toLicense(livelinessLicenseDTO: LivenessLicenseDto): LivenessLicense {
        return LivenessLicense(
                livelinessLicenseDTO.getExpiryDate() ?: "",
                livelinessLicenseDTO.getKey() ?: "",
                livelinessLicenseDTO.getAppId() ?: ""
        )
    }

}
