/*
 * Requests a liveness session token for the given auth token. It maps the API response to the
 * domain token type and applies retryWhenError with arguments 5, 5L and false.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.Single
import liveness.api.LivenessApi
import liveness.token.mapper.LivenessTokenMapper
import sdk.internal.core.face.liveness.domain.token.LivenessSessionTokenResponse as LivenessSessionToken

class GetLivenessSessionTokenUseCase(private val apiService: LivenessApi) {
    fun getSessionToken(authToken: String): Single<LivenessSessionToken> {
        return apiService.requestSessionToken(AuthTokenRequest(authToken))
                .map { LivenessTokenMapper.toLivenessSessionToken(it) }
                .retryWhenError(5, 5L, false)
    }
}
