/*
 * A Gson wrapper for the providers array, which may itself be null.
 */
package app.sdk.config2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderList(
    @Expose @SerializedName("providers") val providers: List<ProviderInfo>? = null
)
