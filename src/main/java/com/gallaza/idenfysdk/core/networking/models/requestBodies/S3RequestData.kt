package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Asks for a presigned URL to upload a step's photo to. */
data class S3RequestData(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("step")
    val step: String
)
