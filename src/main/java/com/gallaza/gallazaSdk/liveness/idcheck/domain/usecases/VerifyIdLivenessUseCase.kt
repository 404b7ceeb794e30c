/*
 * Sends a scanned ID for verification against an earlier enrollment. The scan is mapped to JSON
 * together with the external database reference ID, and the auth token is added as an "authToken"
 * field. The result is posted as a UTF-8 JSON body.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

import com.jalvolia.sdk.JalvoLiaIDScanResult
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import liveness.api.LivenessApi
import liveness.result.mapper.LivenessResultMapper

class VerifyIdLivenessUseCase(private val apiService: LivenessApi) {
    private fun buildRequestBody(authToken: String, zoomIDScanResult: JalvoLiaIDScanResult, externalDatabaseRefID: String): RequestBody {
        val jsonObject: JSONObject = LivenessResultMapper.toIdScanJson(zoomIDScanResult, externalDatabaseRefID)
        jsonObject.put("authToken", authToken)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    }

    fun verifyIdLiveness(authToken: String, zoomIDScanResult: JalvoLiaIDScanResult, externalDatabaseRefID: String): Single<ResponseBody> {
        val requestBody: RequestBody = buildRequestBody(authToken, zoomIDScanResult, externalDatabaseRefID)
        // Wrapped in retryWhenError with 5, 5L and false, like the enroll and token calls.
        return apiService.verifyId(requestBody).retryWhenError(5, 5L, false)
    }
}
