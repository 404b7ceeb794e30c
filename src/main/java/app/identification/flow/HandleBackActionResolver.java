/*
 * Picks the back-navigation target from the user details service. Country selection is tried
 * first, then document selection, and otherwise the camera session.
 */
package app.identification.flow;

import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum;
import com.gallaza.gallazaSdk.identificationresults.domain.models.HandleBackActionFromIdentificationResultsEnum;

import app.identification.details.IdentificationUserDetailsService;

public final class HandleBackActionResolver implements HandleBackActionProvider {

    /**
     * May be null, and every check in getHandleBackAction guards against that.
     */
    private IdentificationUserDetailsService identificationUserDetailsService;

    public HandleBackActionResolver(IdentificationUserDetailsService identificationUserDetailsService) {
        this.identificationUserDetailsService = identificationUserDetailsService;
    }

    @Override
    public HandleBackActionFromIdentificationResultsEnum getHandleBackAction() {
        // Country selection wins only when the service exists and reports the issuing country as
        // not skipped. Any other status falls through.
        if(identificationUserDetailsService!= null && identificationUserDetailsService.getIssuingCountrySkippedStatus() == IssuingCountrySkippedEnum.IssuingCountryNotSkipped) {
            return HandleBackActionFromIdentificationResultsEnum.NavigateToCountrySelection;
        } else if(!(identificationUserDetailsService!= null && identificationUserDetailsService.isDocumentSelectionSkipped())){
            return HandleBackActionFromIdentificationResultsEnum.NavigateToDocumentSelection;
        } else {
            // Reached only with a non-null service whose country status is not
            // IssuingCountryNotSkipped and whose document selection was skipped.
            return HandleBackActionFromIdentificationResultsEnum.NavigateToCameraSession;
        }
    }
}
