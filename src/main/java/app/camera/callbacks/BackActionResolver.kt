/*
 * Decides where a back press from the camera session leads by querying the identification user
 * details service in a fixed order: document selection first, then issuing country, then provider
 * selection, and otherwise closing the SDK.
 */
package app.camera.callbacks

import app.identification.details.IdentificationUserDetailsService
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum

class BackActionResolver(private val identificationUserDetailsService: IdentificationUserDetailsService) :
    BackActionProvider {
    
    /**
     * Document selection wins only when it is both shown and not skipped; in every other case the
     * same country, provider and close chain runs, so both outer branches give identical results.
     */
    override fun getBackAction(): HandleBackActionFromCameraSessionEnum {
        return if (identificationUserDetailsService.isShowDocumentSelection())
            if (!identificationUserDetailsService.isDocumentSelectionSkipped())
                HandleBackActionFromCameraSessionEnum.NavigateToDocumentSelection
            else {
                // Only the exact IssuingCountryNotSkipped status returns to country selection; any
                // other status falls through to the provider check.
                if (identificationUserDetailsService.getIssuingCountrySkippedStatus() == IssuingCountrySkippedEnum.IssuingCountryNotSkipped) {
                    HandleBackActionFromCameraSessionEnum.NavigateToCountrySelection
                } else if (identificationUserDetailsService.getPartnerInfo().providerSelectionRequired)
                    HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection
                else HandleBackActionFromCameraSessionEnum.CloseSDK
            }
        else {
            if (identificationUserDetailsService.getIssuingCountrySkippedStatus() == IssuingCountrySkippedEnum.IssuingCountryNotSkipped) {
                HandleBackActionFromCameraSessionEnum.NavigateToCountrySelection
            } else if (identificationUserDetailsService.getPartnerInfo().providerSelectionRequired) {
                HandleBackActionFromCameraSessionEnum.NavigateToProviderSelection
            } else HandleBackActionFromCameraSessionEnum.CloseSDK
        }
    }
}
