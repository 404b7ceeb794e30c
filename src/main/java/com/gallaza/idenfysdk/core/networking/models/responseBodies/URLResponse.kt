package com.gallaza.idenfysdk.core.networking.models.responseBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** identification/get/redirect-url: success is null while the automatic check is not decided. */
class URLResponse(
    @Expose
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @Expose
    @SerializedName("success")
    val success: Boolean? = null
)
