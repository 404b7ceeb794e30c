/*
 * Resolves where to go from document selection, using the same skip status and partner country
 * checks as CountrySkippingNavigator. Its outcomes are country selection, provider selection or
 * closing the SDK.
 */
package app.country

import app.identification.details.IdentificationUserDetailsService
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.navigation.models.NavigationFromDocumentSelectionEnum
import com.gallaza.idenfysdk.core.networking.models.responseBodies.IssuingCountryInPartnerInfo

class DocumentSelectionNavigator(private val identificationUserDetailsService: IdentificationUserDetailsService) {

    fun resolveNavigation(): NavigationFromDocumentSelectionEnum {
        // A status of not skipped, or skipped without a partner country, both give
        // NavigateToCountrySelection.
        return when (identificationUserDetailsService.getIssuingCountrySkippedStatus()) {
            IssuingCountrySkippedEnum.IssuingCountryNotSkipped -> NavigationFromDocumentSelectionEnum.NavigateToCountrySelection
            IssuingCountrySkippedEnum.IssuingCountrySkipped -> {
                when (identificationUserDetailsService.getPartnerInfo().country) {
                    is IssuingCountryInPartnerInfo.IssuingCountryNotProvided -> NavigationFromDocumentSelectionEnum.NavigateToCountrySelection
                    is IssuingCountryInPartnerInfo.IssuingCountryProvided -> {
                        // When the country is skipped and provided, providerSelectionRequired
                        // sends the user to provider selection; otherwise the result is CloseSDK.
                        if (identificationUserDetailsService.getPartnerInfo().providerSelectionRequired) {
                            NavigationFromDocumentSelectionEnum.NavigateToProviderSelection
                        } else {
                            NavigationFromDocumentSelectionEnum.CloseSDK
                        }
                    }
                }
            }
        }
    }
}
