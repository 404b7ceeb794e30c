/*
 * Holds the login fields that Gson writes under the given JSON keys; each field is private and
 * null by default, and ProviderRepositoryImpl sends it to loginUrjanet.
 */
package app.sdk.config2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderCredentials(
    @Expose @SerializedName("authToken") private val authToken: String? = null,
    @Expose @SerializedName("username") private val username: String? = null,
    @Expose @SerializedName("password") private val password: String? = null,
    @Expose @SerializedName("providerId") private val providerId: String? = null,
)
