package com.gallaza.idenfysdk.core.networking.models.responseBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The country other/geoip-country finds for the device's address. */
class CountryCode(
    @Expose
    @SerializedName("countryCode")
    val countryCode: String? = null
)
