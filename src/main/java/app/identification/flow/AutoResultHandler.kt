/*
 * Maps a URL response to an automatic identification status, stores it in a public property and
 * passes that status to the listener given at construction.
 */
package app.identification.flow

import app.identification.callbacks.state.AutoIdentificationStatusListener
import app.identification.mapping.AutoIdentificationStatusMapper
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus
import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse

class AutoResultHandler(private val updateIdentificationStatusAutoAfterResultsUseCase: AutoIdentificationStatusListener) {

    /**
     * Assigned only in handleUrlResponse, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mappedIdentificationResult: AutoIdentificationStatus

    fun handleUrlResponse(urlResponse: URLResponse) {
        mappedIdentificationResult =
            AutoIdentificationStatusMapper.toAutoIdentificationStatus(urlResponse)
        updateIdentificationStatusAutoAfterResultsUseCase.onAutoIdentificationStatus(mappedIdentificationResult)
    }

}
