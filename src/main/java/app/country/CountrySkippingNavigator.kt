/*
 * Picks the screen shown once the issuing country question is settled. It reads the skip status
 * and the partner info from the shared details service and returns a
 * CountrySkippingNavigationEnum.
 */
package app.country

import app.identification.details.IdentificationUserDetailsService
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.navigation.models.CountrySkippingNavigationEnum
import com.gallaza.idenfysdk.core.networking.models.responseBodies.IssuingCountryInPartnerInfo

class CountrySkippingNavigator(private val identificationUserDetailsService: IdentificationUserDetailsService) {

    fun resolveNavigation(): CountrySkippingNavigationEnum {
        return when (identificationUserDetailsService.getIssuingCountrySkippedStatus()) {
            IssuingCountrySkippedEnum.IssuingCountryNotSkipped -> CountrySkippingNavigationEnum.NavigateToCountrySelection
            IssuingCountrySkippedEnum.IssuingCountrySkipped -> {
                // A skip only takes effect when the partner info supplies a country. For example,
                // Skipped with IssuingCountryNotProvided still gives NavigateToCountrySelection.
                when (identificationUserDetailsService.getPartnerInfo().country) {
                    is IssuingCountryInPartnerInfo.IssuingCountryNotProvided -> CountrySkippingNavigationEnum.NavigateToCountrySelection
                    is IssuingCountryInPartnerInfo.IssuingCountryProvided -> {
                        // When a country is provided, isShowDocumentSelection chooses between the
                        // document list and going straight to the camera.
                        if (identificationUserDetailsService.getPartnerInfo().isShowDocumentSelection) {
                            CountrySkippingNavigationEnum.NavigateToDocumentSelection
                        } else {
                            CountrySkippingNavigationEnum.NavigateToCameraForAnalyzation
                        }
                    }
                }
            }
        }
    }
}
