/*
 * Prepares the country list for the selection screen and records partner-driven selection state in
 * the AgreementStore's viewData. formatCountries works on the caller's list in place. It first
 * moves the IP country to the front, then sets the selection flags, then drops the excluded codes.
 * It returns that same list instance with the IP match and the partner-selected country.
 */
package app.countries.logic

import app.agreement.store.AgreementStore
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.idenfysdk.core.networking.models.responseBodies.IssuingCountryInPartnerInfo

class CountryListFormatter(private val brareNoRepositoryImpl : AgreementStore) {

    data class FormattedCountries(val countriesList: MutableList<Country>, val countryFromApi: Country?, val selectedCountry: Country?)

    fun formatCountries(
        excludedCountryCodes: MutableList<String>?,
        countriesList: MutableList<Country>,
        countryCodeFromIP: String,
        issuingCountryInPartnerInfo: IssuingCountryInPartnerInfo,
    ): FormattedCountries {
        // Moves the country matching the IP to the top of the list
        var countryFromApi: Country? = null
        var indexToSave = 0
        /**
         * The found check sits inside the loop, so the move happens as soon as a match appears.
         * For example, [A,B,C] with IP "b" matches at i=1, becomes [B,A,B,C] after the insert, and
         * removeAt(2) leaves [B,A,C]. With no match the list and countryFromApi stay unchanged.
         */
        for (i in 0 until countriesList.size) {
            if (countriesList[i].code.equals(countryCodeFromIP, ignoreCase = true)) {
                countryFromApi = countriesList[i]
                indexToSave = i
            }
            if (countryFromApi != null) {
                countriesList.add(0, countryFromApi)
                countriesList.removeAt(indexToSave + 1)
                break
            }
        }

        // Reassigning the current value notifies observers of the change
        var selectedCountry: Country? = null
        if (issuingCountryInPartnerInfo is IssuingCountryInPartnerInfo.IssuingCountryProvided) {
            // If viewData holds no value, the safe call changes nothing and observers receive null
            // again.
            brareNoRepositoryImpl.viewData.value?.countrySelectionEnabled = false
            brareNoRepositoryImpl.viewData.value = brareNoRepositoryImpl.viewData.value
            // If the partner country is absent from the list, selectedCountry stays null and
            // selectedCountryFromPartnerInfo keeps its earlier value.
            for (i in countriesList.indices) {
                if (countriesList[i].code.equals(issuingCountryInPartnerInfo.country, ignoreCase = true)) {
                    selectedCountry = countriesList[i]
                    brareNoRepositoryImpl.viewData.value?.selectedCountryFromPartnerInfo =  selectedCountry
                    brareNoRepositoryImpl.viewData.value = brareNoRepositoryImpl.viewData.value
                    break
                }
            }
        } else if (issuingCountryInPartnerInfo == IssuingCountryInPartnerInfo.IssuingCountryNotProvided) {
             brareNoRepositoryImpl.viewData.value?.countrySelectionEnabled =  true
            brareNoRepositoryImpl.viewData.value = brareNoRepositoryImpl.viewData.value
        }

        /**
         * Codes are compared case-sensitively here, unlike the IP and partner matches above. Only
         * the first matching entry is removed for each code. Because exclusion runs last, a
         * returned countryFromApi or selectedCountry may no longer be in the list.
         */
        excludedCountryCodes?.let {
            for (i in it) {
                countriesList.firstOrNull { country -> country.code == i }?.let { countryToRemove ->
                    countriesList.remove(countryToRemove)
                }
            }
        }
        return FormattedCountries(countriesList, countryFromApi, selectedCountry)
    }
}
