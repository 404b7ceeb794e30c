/*
 * Describes the look of the partner's screens as partner/info sends it; the property names follow
 * the JSON keys except immediateRedirect.
 */
package com.gallaza.idenfysdk.core.networking.models.responseBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Personalisation(
    @Expose
    @SerializedName("shadow")
    val shadow: Boolean = false,

    @Expose
    @SerializedName("rounded_corners")
    val rounded_corners: Boolean = true,

    @Expose
    @SerializedName("immediate_redirect")
    val immediateRedirect: Boolean = false
)
