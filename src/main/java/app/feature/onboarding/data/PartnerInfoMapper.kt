/*
 * Converts the partner DTO into the domain PartnerInfo that CountrySelectionDataLoader places into
 * the selection state. Most fields are copied directly, and defaults are filled in where the DTO
 * allows nulls.
 */
package app.feature.onboarding.data

import com.gallaza.idenfysdk.core.networking.models.responseBodies.IssuingCountryInPartnerInfo
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO
import com.gallaza.idenfysdk.core.networking.models.responseBodies.Personalisation

object PartnerInfoMapper {

    /**
     * A null country becomes IssuingCountryNotProvided, and any other value is wrapped as
     * IssuingCountryProvided.
     */
    private fun toIssuingCountry(s: String?) =
        if (s != null) IssuingCountryInPartnerInfo.IssuingCountryProvided(s) else IssuingCountryInPartnerInfo.IssuingCountryNotProvided

    /**
     * Null defaults apply here: the blacklist becomes an empty list, residencePermitAndIdCard
     * becomes false, and personalisation becomes no shadow with rounded corners. showWelcomePage
     * is set to false here rather than taken from the DTO.
     */
    fun toPartnerInfo(partnerInfoDTO: PartnerInfoDTO): PartnerInfo {
        return PartnerInfo(
            canUpload = partnerInfoDTO.canUpload,
            country = toIssuingCountry(partnerInfoDTO.country),
            countriesBlackList = partnerInfoDTO.countriesBlacklist ?: emptyList(),
            zoomLiveliness = partnerInfoDTO.zoomLiveliness,
            useZoomIdCheck = partnerInfoDTO.useZoomIdCheck,
            isSmartEnginesMobile = partnerInfoDTO.smartEnginesMobile,
            percentOfDocScanning = partnerInfoDTO.percentOfDocScanning,
            residencePermitAndIdCard = partnerInfoDTO.residencePermitAndIdCard ?: false,
            isRecordIdentification = partnerInfoDTO.recordIdentification,
            isShowDocumentSelection = partnerInfoDTO.isShowDocumentSelection,
            personalisation = partnerInfoDTO.personalisation ?: Personalisation(
                shadow = false,
                rounded_corners = true
            ),
            reviewSuccessful = partnerInfoDTO.reviewSuccessful,
            reviewFailed = partnerInfoDTO.reviewFailed,
            showInstruction = partnerInfoDTO.showInstruction,
            skipCountrySelection = partnerInfoDTO.skipCountrySelection,
            skipDocumentOnboarding = partnerInfoDTO.skipDocumentOnboarding,
            skipDocumentSelection = partnerInfoDTO.skipDocumentSelection,
            showWelcomePage = false,
            skipSelfieWithLiveness = partnerInfoDTO.skipSelfieWithLiveness,
            nfcRequired = partnerInfoDTO.nfcRequired,
            checkUrjanet = partnerInfoDTO.checkUrjanet
        )
    }

}
