package com.gallaza.idenfysdk.core.networking.models.responseBodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** partner/info: what the partner enabled for its identifications. */
class PartnerInfoDTO(
    @Expose @SerializedName("canUpload") val canUpload: Boolean = false,
    @Expose @SerializedName("country") val country: String? = null,
    @Expose @SerializedName("countriesBlacklist") val countriesBlacklist: List<String>? = null,
    @Expose @SerializedName("zoomLiveliness") val zoomLiveliness: Boolean = false,
    @Expose @SerializedName("useZoomIdCheck") val useZoomIdCheck: Boolean = false,
    @Expose @SerializedName("smartEnginesMobile") val smartEnginesMobile: Boolean = false,
    @Expose @SerializedName("percentOfDocScanning") val percentOfDocScanning: Int = 0,
    @Expose @SerializedName("residencePermitAndIdCard") val residencePermitAndIdCard: Boolean? = null,
    @Expose @SerializedName("recordIdentification") val recordIdentification: Boolean = false,
    @Expose @SerializedName("showDocumentSelection") val isShowDocumentSelection: Boolean = true,
    @Expose @SerializedName("personalisation") val personalisation: Personalisation? = null,
    @Expose @SerializedName("reviewSuccessful") val reviewSuccessful: Boolean = false,
    @Expose @SerializedName("reviewFailed") val reviewFailed: Boolean = false,
    @Expose @SerializedName("showInstruction") val showInstruction: Boolean = false,
    @Expose @SerializedName("skipCountrySelection") val skipCountrySelection: Boolean = false,
    @Expose @SerializedName("skipDocumentOnboarding") val skipDocumentOnboarding: Boolean = false,
    @Expose @SerializedName("skipDocumentSelection") val skipDocumentSelection: Boolean = false,
    @Expose @SerializedName("skipSelfieWithLiveness") val skipSelfieWithLiveness: Boolean = false,
    @Expose @SerializedName("nfcRequired") val nfcRequired: Boolean = false,
    @Expose @SerializedName("checkUrjanet") val checkUrjanet: Boolean = false
)
