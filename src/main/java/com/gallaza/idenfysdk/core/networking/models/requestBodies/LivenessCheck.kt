package com.gallaza.idenfysdk.core.networking.models.requestBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A finished face scan, sent for the liveness check. */
data class LivenessCheck(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,
    @Expose
    @SerializedName("faceScan")
    val faceScan: String?,
    @Expose
    @SerializedName("auditTrailImage")
    val auditTrailImage: Array<String>?,
    @Expose
    @SerializedName("lowQualityAuditTrailImage")
    val lowQualityAuditTrailImage: String?
)
