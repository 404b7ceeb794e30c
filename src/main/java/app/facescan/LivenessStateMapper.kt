/*
 * Wraps LicenseDtoMapper as an RxJava Function so it can be passed to map; LivenessLicenseHolder
 * uses the companion's shared instance.
 */
package app.facescan

import app.liveness.dto.LivenessLicenseDto
import app.liveness.model.LivenessLicense
import io.reactivex.functions.Function

/**
 * Maps [LivenessLicenseDto] to [LivenessLicense]
 */
internal class LivenessStateMapper : Function<LivenessLicenseDto, LivenessLicense> {

    override fun apply(it: LivenessLicenseDto): LivenessLicense = LicenseDtoMapper.toLicense(it)

    companion object {
        /** shared instance of this mapper */
        val mapper = LivenessStateMapper()
    }
}
