/*
 * Converts face-scan SDK results into request payloads for the backend. A session result becomes a
 * typed enrollment request that Gson serializes. An ID-scan result becomes a hand-built
 * JSONObject, which suits the raw-body verify call.
 */
package liveness.result.mapper

import com.jalvolia.sdk.JalvoLiaIDScanResult
import com.jalvolia.sdk.JalvoLiaSessionResult
import org.json.JSONException
import org.json.JSONObject
import liveness.dto.LivenessEnrollmentRequest

object LivenessResultMapper {
    fun toEnrollmentRequest(
        zoomSessionResult: JalvoLiaSessionResult,
        externalDatabaseRefID: String,
        authToken: String,
    ): LivenessEnrollmentRequest {
        val faceScanBase64 = zoomSessionResult.faceScanBase64

        // Arguments are positional, so this order must match the constructor's order.
        return LivenessEnrollmentRequest(
            authToken,
            zoomSessionResult.sessionId,
            faceScanBase64,
            zoomSessionResult.auditTrailCompressedBase64,
            zoomSessionResult.lowQualityAuditTrailCompressedBase64[0],
            externalDatabaseRefID
        )
    }

    fun toIdScanJson(
        zoomIDScanResult: JalvoLiaIDScanResult,
        externalDatabaseRefID: String,
    ): JSONObject {
        val idScanBase64 = zoomIDScanResult.idScanBase64
        val idResultJsonObj = JSONObject()

        // A JSONException is caught, so the object is returned with whatever keys were already
        // put. Android's JSONObject.put removes the key when the value is null, so a null idScan
        // leaves that key absent.
        try {
            idResultJsonObj.put("externalDatabaseRefID", externalDatabaseRefID)
            idResultJsonObj.put("idScan", idScanBase64)

            val frontImagesCompressedBase64 =
                zoomIDScanResult.frontImagesCompressedBase64
            val backImagesCompressedBase64 =
                zoomIDScanResult.backImagesCompressedBase64
            // Only the first front image is included. For example, three images send only the
            // first, and zero images omit the key.
            if (frontImagesCompressedBase64.size > 0) {
                idResultJsonObj.put(
                    "idScanFrontImage",
                    frontImagesCompressedBase64[0]
                )
            }
            // The back image follows the same rule: first image only, and no key when none exist.
            if (backImagesCompressedBase64.size > 0) {
                idResultJsonObj.put(
                    "idScanBackImage",
                    backImagesCompressedBase64[0]
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return idResultJsonObj
    }
}
