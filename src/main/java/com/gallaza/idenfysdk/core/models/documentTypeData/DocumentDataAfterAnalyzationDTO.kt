package com.gallaza.idenfysdk.core.models.documentTypeData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** What document/get says the analysis of the front photo found. */
class DocumentDataAfterAnalyzationDTO(
    @Expose
    @SerializedName("documentType")
    val documentType: String? = null,

    @Expose
    @SerializedName("identificationSteps")
    val identificationSteps: List<String>? = null,

    @Expose
    @SerializedName("processingId")
    val processingId: String? = null,

    @Expose
    @SerializedName("frontProcessingId")
    val frontProcessingId: String? = null,

    @Expose
    @SerializedName("backProcessingId")
    val backProcessingId: String? = null
)
