package com.gallaza.idenfysdk.core.models.documentTypeData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One entry of document/list-v2. Gson leaves a field null when its key is absent. */
class DocumentTypeDTO(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("steps")
    val steps: List<String>? = null,

    @Expose
    @SerializedName("additionalSteps")
    val additionalSteps: Map<String, AdditionalStep>? = null
)
