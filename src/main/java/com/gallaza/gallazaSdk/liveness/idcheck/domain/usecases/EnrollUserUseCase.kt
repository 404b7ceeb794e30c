/*
 * Builds an enrollment request from a finished face-scan session, the auth token and the external
 * database reference ID. It returns the enroll call as a Single wrapped in retryWhenError, with
 * the same 5, 5L, false arguments as the other liveness calls.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

import com.jalvolia.sdk.JalvoLiaSessionResult
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import io.reactivex.Single
import okhttp3.ResponseBody
import liveness.api.LivenessApi
import liveness.result.mapper.LivenessResultMapper
import liveness.dto.LivenessEnrollmentRequest

class EnrollUserUseCase(private val apiService: LivenessApi) {
    fun enrollUser(authToken: String, zoomSessionResult: JalvoLiaSessionResult, externalDatabaseRefID: String): Single<ResponseBody> {
        val enrollmentRequest: LivenessEnrollmentRequest = LivenessResultMapper.toEnrollmentRequest(zoomSessionResult, externalDatabaseRefID, authToken)
        return apiService.enroll(enrollmentRequest).retryWhenError(5, 5L, false)
    }
}
