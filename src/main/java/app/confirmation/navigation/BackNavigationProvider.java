/*
 * Contract that gives the back-navigation value for the confirmation view, through a getter named
 * getCurrentDocument.
 */
package app.confirmation.navigation;

import com.gallaza.gallazaSdk.confirmation.domain.models.BackNavigationFromConfirmationViewEnum;

public interface BackNavigationProvider {
   BackNavigationFromConfirmationViewEnum getCurrentDocument();
}
