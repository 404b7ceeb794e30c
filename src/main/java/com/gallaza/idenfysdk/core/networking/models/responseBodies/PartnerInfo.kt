/*
 * Holds the partner's settings in non-null form, and each one has a default for when the partner
 * gave none. Most of them are plain read-only properties. Two constructor flags are republished
 * under other names, and one property is computed from another.
 */
package com.gallaza.idenfysdk.core.networking.models.responseBodies

/**
 * What the partner enabled, as the flow reads it. Provider selection is the utility-provider
 * (Urjanet) log-in, so it is required when the partner checks Urjanet.
 */
class PartnerInfo(
    val canUpload: Boolean = false,
    val country: IssuingCountryInPartnerInfo = IssuingCountryInPartnerInfo.IssuingCountryNotProvided,
    val countriesBlackList: List<String> = emptyList(),
    val zoomLiveliness: Boolean = false,
    val useZoomIdCheck: Boolean = false,
    isSmartEnginesMobile: Boolean = false,
    val percentOfDocScanning: Int = 0,
    val residencePermitAndIdCard: Boolean = false,
    isRecordIdentification: Boolean = false,
    val isShowDocumentSelection: Boolean = true,
    val personalisation: Personalisation = Personalisation(),
    val reviewSuccessful: Boolean = false,
    val reviewFailed: Boolean = false,
    val showInstruction: Boolean = false,
    val skipCountrySelection: Boolean = false,
    val skipDocumentOnboarding: Boolean = false,
    val skipDocumentSelection: Boolean = false,
    val showWelcomePage: Boolean = false,
    val skipSelfieWithLiveness: Boolean = false,
    val nfcRequired: Boolean = false,
    val checkUrjanet: Boolean = false,
    val skipWaitingForResults: Boolean = false
) {
    /**
     * These two are plain constructor parameters, so their values can be read only under these
     * names.
     */
    val smartEnginesMobile = isSmartEnginesMobile
    val recordIdentification = isRecordIdentification
    /**
     * Read again on each access; it is true exactly when checkUrjanet is.
     */
    val providerSelectionRequired: Boolean get() = checkUrjanet
}
