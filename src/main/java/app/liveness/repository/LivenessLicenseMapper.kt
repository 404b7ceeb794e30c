/*
 * Same adapter as LivenessStateMapper but in the repository package; ZoomLicenseRepositoryImpl
 * uses its shared instance to map API responses through LicenseDtoMapper.
 */
package app.liveness.repository

import app.facescan.LicenseDtoMapper
import app.liveness.dto.LivenessLicenseDto
import app.liveness.model.LivenessLicense
import io.reactivex.functions.Function

/** Maps the API's [LivenessLicenseDto] to [LivenessLicense]. */
internal class LivenessLicenseMapper : Function<LivenessLicenseDto, LivenessLicense> {

    override fun apply(it: LivenessLicenseDto) = LicenseDtoMapper.toLicense(it)

    companion object {
        val mapper = LivenessLicenseMapper()
    }
}
