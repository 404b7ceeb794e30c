/*
 * Stores the picked country in AgreementStore's current view data and assigns that object back to
 * publish it; a null value stays null.
 */
package app.countryselection.viewmodel

import androidx.lifecycle.ViewModel
import app.agreement.store.AgreementStore
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country

class CountrySelectionViewModel : ViewModel() {
    fun selectCountry(country: Country) {
        AgreementStore.apply {
            val original = viewData.value
            original?.selectedCountryFromList = country
            viewData.value = original
        }
    }
}
