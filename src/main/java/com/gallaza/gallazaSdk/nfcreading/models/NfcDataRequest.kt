/*
 * Request body carrying an auth token plus eight optional data strings, each written under the
 * JSON key given by its SerializedName annotation.
 */
package com.gallaza.gallazaSdk.nfcreading.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private with no getters, so only Gson reflection reads them. Each defaults to
 * null, and Gson drops null fields unless serializeNulls is enabled.
 */
class NfcDataRequest(
    @Expose
    @SerializedName(value = "authToken")
    private val authToken: String? = null,
    @Expose
    @SerializedName(value = "DG1")
    private val dg1: String? = null,
    @Expose
    @SerializedName(value = "DG2")
    private val dg2: String? = null,
    @Expose
    @SerializedName(value = "DG11")
    private val dg11: String? = null,
    @Expose
    @SerializedName(value = "DG12")
    private val dg12: String? = null,
    @Expose
    @SerializedName(value = "DG14")
    private val dg14: String? = null,
    @Expose
    @SerializedName(value = "DG15")
    private val dg15: String? = null,
    @Expose
    @SerializedName(value = "COM")
    private val com: String? = null,
    @Expose
    @SerializedName(value = "SOD")
    private val sod: String? = null
)
