/*
 * A Gson-mapped provider entry; the selection adapter shows its name and hands it to the click
 * listener.
 */
package app.sdk.config2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderInfo(
    @Expose @SerializedName("providerName") val name: String? = null,
    @Expose @SerializedName("providerId") val id: String? = null
)
