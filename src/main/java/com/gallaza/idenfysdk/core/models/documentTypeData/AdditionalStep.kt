package com.gallaza.idenfysdk.core.models.documentTypeData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A partner's additional step as the document list gives it: texts by language, and settings. */
class AdditionalStep(
    @Expose
    @SerializedName("texts")
    val texts: Map<String, Map<String, String>> = emptyMap(),

    @Expose
    @SerializedName("settings")
    val settings: Map<String, Any> = emptyMap()
)
