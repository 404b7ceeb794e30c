/*
 * Picks where Back leads from the confirmation screen by asking the user-details service in a
 * fixed order and returning the first destination that matches, falling back to closing the SDK.
 */
package app.confirmation.navigation

import app.identification.details.IdentificationUserDetailsService
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.confirmation.domain.models.BackNavigationFromConfirmationViewEnum

internal class BackNavigationResolver(private val identificationUserDetails: IdentificationUserDetailsService) :
    BackNavigationProvider {

    override fun getCurrentDocument(): BackNavigationFromConfirmationViewEnum {
        // Order matters: for example, if document selection was skipped but the country was not,
        // the result is NavigateToCountrySelection even when provider selection is also required.
        return when {
            !identificationUserDetails.isDocumentSelectionSkipped() -> BackNavigationFromConfirmationViewEnum.NavigateToDocumentSelection

            identificationUserDetails.getIssuingCountrySkippedStatus() == IssuingCountrySkippedEnum.IssuingCountryNotSkipped -> BackNavigationFromConfirmationViewEnum.NavigateToCountrySelection

            identificationUserDetails.getPartnerInfo().providerSelectionRequired -> BackNavigationFromConfirmationViewEnum.NavigateToProviderSelection

            else -> BackNavigationFromConfirmationViewEnum.CloseSDK
        }
    }
}
