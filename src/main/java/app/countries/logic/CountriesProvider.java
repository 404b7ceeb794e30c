package app.countries.logic;

import androidx.lifecycle.MutableLiveData;

import app.network.Resource;

import com.gallaza.gallazaSdk.countriesselection.ui.model.Country;

import java.util.List;

/**
 * The country list is published through this LiveData, wrapped in Resource.
 */
public interface CountriesProvider {

    void loadCountries();

    MutableLiveData<Resource<List<Country>>> getCountries();
}
