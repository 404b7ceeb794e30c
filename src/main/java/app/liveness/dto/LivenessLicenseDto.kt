/*
 * Gson model of the liveness license response. Each field is read from its named JSON key and
 * stays null when the key is absent; LicenseDtoMapper later turns those nulls into empty strings.
 */
package app.liveness.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LivenessLicenseDto(
        @SerializedName("expiryDate")
        @Expose
        private val expiryDate: String? = null,

        @SerializedName("key")
        @Expose
        private val key: String? = null,

        @SerializedName("appId")
        @Expose
        private val appId: String? = null
) {

    fun getExpiryDate() = expiryDate

    fun getKey() = key

    fun getAppId() = appId
}
