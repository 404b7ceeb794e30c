/*
 * Supplies the back-navigation choice to use when leaving identification results.
 */
package app.identification.flow;

import com.gallaza.gallazaSdk.identificationresults.domain.models.HandleBackActionFromIdentificationResultsEnum;

public interface HandleBackActionProvider {
    HandleBackActionFromIdentificationResultsEnum getHandleBackAction();

}
