/*
 * Holds a single skipWaitingForResults flag for Gson, which is false unless set.
 */
package com.gallaza.gallazaSdk.identificationresults.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultsWaitingSettings(
    @SerializedName("skipWaitingForResults")
    @Expose
    val skipWaitingForResults: Boolean = false
)
