/*
 * Mutable state for the agreement screen: two checkbox flags, start-button flags, the country
 * chosen from the list or from partner info, and an optional error string resource id.
 */
package app.agreement.model

import com.gallaza.gallazaSdk.countriesselection.ui.model.Country

data class BrareNoDataModel(
    var checkBox1Enabled: Boolean = false,
    var checkBox2Enabled: Boolean = false,
    var startSessionButtonEnabled: Boolean = false,
    var startSessionButtonActive: Boolean = false,
    var countrySelectionEnabled: Boolean = true,
    var selectedCountryFromList: Country? = null,
    var selectedCountryFromPartnerInfo: Country? = null,
    var errorMessageId: Int? = null
)
