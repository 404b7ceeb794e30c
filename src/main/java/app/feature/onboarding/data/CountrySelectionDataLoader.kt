/*
 * Builds the state for the country selection screen. It starts the country list load, then waits
 * for the document types, the partner info and the IP-based country code together. Once all three
 * arrive, the document types are mapped with the partner's NFC flag and everything is packed into
 * one CountrySelectionState.
 */
package app.feature.onboarding.data

import app.countries.logic.CountriesProvider
import app.countries.logic.CountryByIpFetcher
import app.feature.onboarding.mapper.DocumentTypeClassMapper
import app.feature.onboarding.model.CountrySelectionState
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.networking.models.responseBodies.CountryCode
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO
import io.reactivex.Single

class CountrySelectionDataLoader(
    private val getCountriesListUseCase: CountriesProvider,
    private val getPartnerInfoUseCase: PartnerInfoFetcher,
    private val getDocumentTypesUseCase: DocumentTypesFetcher,
    private val getCountryByIpUseCase: CountryByIpFetcher
) {

    fun loadCountrySelectionData(): Single<CountrySelectionState> {
        // This call only starts the load. The list itself is read later, inside the zip function,
        // after the three requests finish.
        getCountriesListUseCase.loadCountries()

        // Single.zip emits only after all three sources succeed, and an error from any of them
        // fails the result. The country list is read with !! inside the zipper, so if its value or
        // data is still null at that moment, the Single errors too.
        return Single.zip(
            getDocumentTypesUseCase.fetchDocumentTypes(),
            getPartnerInfoUseCase.fetchPartnerInfo(),
            getCountryByIpUseCase.fetchCountryByIp()
        ) { documentTypes, partnerInfo, countryCode ->
            buildCountrySelectionState(
                documentTypeClass =
                DocumentTypeClassMapper.mapDocumentTypes(
                    documentsList = documentTypes, nfcRequired =  partnerInfo.nfcRequired
                ),
                countries = getCountriesListUseCase.countries.value!!.data!!,
                partnerInfoDTO = partnerInfo,
                countryCode = countryCode
            )
        }
    }

    /**
     * Only the partner info is converted here, through PartnerInfoMapper. The other values are
     * stored as given.
     */
    private fun buildCountrySelectionState(
        documentTypeClass: List<DocumentTypeClass>,
        countries: List<Country>,
        partnerInfoDTO: PartnerInfoDTO,
        countryCode: CountryCode
    ): CountrySelectionState {

        return CountrySelectionState(
            documentTypeClassList = documentTypeClass,
            partnerInfo = PartnerInfoMapper.toPartnerInfo(partnerInfoDTO),
            countryCode = countryCode,
            countries = countries
        )
    }
}
