/*
 * Holds the JSON body for the enroll call, which Gson reads through the annotated backing fields.
 */
package liveness.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LivenessEnrollmentRequest(
    @field:SerializedName("authToken") @field:Expose private val authToken: String?,
    @field:SerializedName("sessionToken") @field:Expose private val sessionToken: String?,
    @field:SerializedName("faceScan") @field:Expose private val faceScan: String?,
    @field:SerializedName("auditTrail") @field:Expose private val auditTrail: Array<String>?,
    @field:SerializedName("lowQualityAuditTrailImage") @field:Expose private val lowQualityAuditTrailImage: String?,
    @field:SerializedName("externalDatabaseRefID") @field:Expose private val externalDatabaseRefID: String?
)
