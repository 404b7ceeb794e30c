/*
 * Builds the full country list from the CountryEnum constants and publishes it through a LiveData
 * exposed by the CountriesProvider contract.
 */
package app.countries.logic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.Resource
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.countriesselection.ui.model.CountryEnum
import com.gallaza.idenfysdk.core.extensions.livedataextensions.default
import java.util.EnumSet

internal class CountryListLoader(
    private val application: Application,
    private val showAllCountries: Boolean,
) : CountriesProvider {

    /**
     * Observers that subscribe before loadCountries runs see a loading state with no data.
     */
    private val countriesLiveData: MutableLiveData<Resource<List<Country>>> = MutableLiveData<Resource<List<Country>>>().default(Resource.loading(null))

    override fun getCountries(): MutableLiveData<Resource<List<Country>>> = countriesLiveData

    override fun loadCountries() {
        // EnumSet.allOf iterates in declaration order, so that order is the list order. Each call
        // builds fresh Country objects.
        val countryEnums = mutableListOf<CountryEnum>().apply { addAll(EnumSet.allOf(CountryEnum::class.java)) }
        val loadedCountries = mutableListOf<Country>()
        for (i in 0 until countryEnums.size) {
            loadedCountries.add(Country(application.applicationContext, countryEnums[i], showAllCountries))
        }
        // setValue is synchronous, so loadCountries must run on the main thread.
        countriesLiveData.value = Resource.success(loadedCountries)
    }
}
