/*
 * Maps the nullable success flag of a URL response to an automatic identification status, with
 * null, meaning no answer, treated as UNVERIFIED rather than FAILED.
 */
package app.identification.mapping

import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus
import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse

object AutoIdentificationStatusMapper {
    fun toAutoIdentificationStatus(urlResponse: URLResponse): AutoIdentificationStatus = when (urlResponse.success) {
        true  -> AutoIdentificationStatus.APPROVED
        null  -> AutoIdentificationStatus.UNVERIFIED
        false -> AutoIdentificationStatus.FAILED
    }
}
