/*
 * Holds the parsed reply of the session-token call.
 */
package liveness.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LivenessSessionTokenResponseDto {

    /**
     * This stays null when the JSON has no sessionToken key.
     */
    @SerializedName("sessionToken")
    @Expose
    val sessionToken: String? = null
}
