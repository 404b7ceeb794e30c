/*
 * Declares the Retrofit endpoints of the liveness backend: one to get a session token, one to
 * enroll a face scan, and one to verify an ID scan. Each endpoint posts a JSON body and emits a
 * single result through an RxJava Single.
 */
package liveness.api

import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import liveness.dto.LivenessEnrollmentRequest
import liveness.dto.LivenessSessionTokenResponseDto

interface LivenessApi {

    @Headers("Content-Type: application/json")
    @POST("liveliness/session-token/v3")
    fun requestSessionToken(@Body authTokenRequest: AuthTokenRequest): Single<LivenessSessionTokenResponseDto>

    /**
     * The raw ResponseBody is returned unparsed, so the caller reads and closes it.
     */
    @Headers("Content-Type: application/json")
    @POST("liveliness/enrollment/v3")
    fun enroll(@Body data: LivenessEnrollmentRequest): Single<ResponseBody>

    /**
     * This call takes a prebuilt RequestBody, which bypasses the converter, so the caller must
     * serialize the JSON itself.
     */
    @Headers("Content-Type: application/json")
    @POST("liveliness/verify-id/v3")
    fun verifyId(@Body data: RequestBody): Single<ResponseBody>
}
