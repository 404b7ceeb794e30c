/*
 * Request body pairing an auth token with a status string, serialized under the keys authToken and
 * status.
 */
package com.gallaza.gallazaSdk.nfcreading.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both properties are private and default to null, so only Gson reads them.
 */
class NfcStatusRequest(
    @Expose
    @SerializedName(value = "authToken")
    private val authToken: String? = null,

    @Expose
    @SerializedName(value = "status")
    private val status: String? = null
)
