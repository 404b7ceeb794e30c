package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The issuing country the user chose. */
data class CountrySetRequest(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("country")
    val country: String?
)
