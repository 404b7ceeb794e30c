package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A step's photo, Base64-encoded. */
data class StreamPost(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("step")
    val step: String
)
