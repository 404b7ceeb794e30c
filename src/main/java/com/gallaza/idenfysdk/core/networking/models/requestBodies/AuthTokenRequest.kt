package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The body of the calls that need only the session's token. */
data class AuthTokenRequest(
    @Expose
    @SerializedName("authToken")
    val authToken: String?
)
