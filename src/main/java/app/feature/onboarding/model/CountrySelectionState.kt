package app.feature.onboarding.model

import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.networking.models.responseBodies.CountryCode
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo

/** What the country selection starts from: the documents, the partner's settings, the countries. */
data class CountrySelectionState(
    val documentTypeClassList: List<DocumentTypeClass>,
    val partnerInfo: PartnerInfo,
    val countryCode: CountryCode,
    val countries: List<Country>
)
