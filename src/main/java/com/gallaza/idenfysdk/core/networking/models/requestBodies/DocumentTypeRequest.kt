package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The document type the user chose. */
data class DocumentTypeRequest(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("documentType")
    val documentType: String?
)
