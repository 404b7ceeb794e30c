package app.agreement.model

import com.gallaza.gallazaSdk.countriesselection.ui.model.Country

/**
 * Fields are vars because AgreementViewModel edits this instance in place while validating.
 */
data class BrareNoDataModel(
    var isCheckBox1Enabled: Boolean = false,
    var isCheckBox2Enabled: Boolean = false,
    var isStartSessionButtonEnabled: Boolean = false,
    var isStartSessionButtonActive: Boolean = false,
    var isCountrySelectionEnabled: Boolean = true,
    var selectedCountryFromList: Country? = null,
    var selectedCountryFromPartnerInfo: Country? = null,
    var errorMessageId: Int? = null
)
