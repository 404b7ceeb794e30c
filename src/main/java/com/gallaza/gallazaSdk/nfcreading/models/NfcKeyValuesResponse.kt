/*
 * Parsed reply holding a status string and a map of string keys to string values.
 */
package com.gallaza.gallazaSdk.nfcreading.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a reply lacking either key leaves that field null.
 */
class NfcKeyValuesResponse(
    @Expose
    @SerializedName(value = "status")
    val status: String? = null,

    @Expose
    @SerializedName(value = "keyValues")
    val keyValues: Map<String, String>? = null
)
