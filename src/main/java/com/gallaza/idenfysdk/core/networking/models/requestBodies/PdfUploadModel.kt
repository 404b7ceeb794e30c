package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A PDF uploaded in place of a step's photo, Base64-encoded. */
data class PdfUploadModel(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("step")
    val step: String?,
    @Expose
    @SerializedName("pdf")
    val pdf: String?
)
