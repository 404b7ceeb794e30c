package com.gallaza.gallazaSdk.core.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The SDK versions the session runs with, for identification/set-sdk-versions. */
class SdkVersionsRequest(
    @Expose
    @SerializedName("authToken")
    val token: String?,

    @Expose
    @SerializedName("coreSdkVersion")
    val coreSdkVersion: String,

    @Expose
    @SerializedName("coreSdkLibraryVersion")
    val coreSdkLibraryVersion: String,

    @Expose
    @SerializedName("ruSdkVersion")
    val ruSdkVersion: String
)
