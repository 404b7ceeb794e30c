package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Where to upload a photo: the presigned URL and the form fields that must go with it. */
class PresignedUrlModel(
    @Expose
    @SerializedName("url")
    val url: String,

    @Expose
    @SerializedName("fields")
    val fields: Map<String, String>?
)
