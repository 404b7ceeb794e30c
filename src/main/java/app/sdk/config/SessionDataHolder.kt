/*
 * Holds the identification user details service; it stays null until initSessionData builds one,
 * each later call replaces it, and outside code can only read it.
 */
package app.sdk.config

import app.feature.onboarding.data.SdkSettingsHolder
import app.identification.details.IdentificationUserDetailsService
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo

internal class SessionDataHolder {
    var sessionData: IdentificationUserDetailsService? = null
        private set

    fun initSessionData(
        gallazaSettings: GallazaSettings,
        partnerInfo: PartnerInfo,
        storeUserDetailsDetails: SdkSettingsHolder
    ) {
        sessionData = IdentificationUserDetailsService(
            partnerInfo,
            gallazaSettings,
            storeUserDetailsDetails
        )
    }
}
