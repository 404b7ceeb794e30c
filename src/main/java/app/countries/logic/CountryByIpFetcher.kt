/*
 * Passes the API's geo-IP country Single through retryWhenError with the fixed arguments 5, 5L and
 * false, and returns the resulting CountryCode Single.
 */
package app.countries.logic

import app.network.GallazaApiService
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.networking.models.responseBodies.CountryCode
import io.reactivex.Single

class CountryByIpFetcher(private val apiService: GallazaApiService) {

    fun fetchCountryByIp(): Single<CountryCode> {
        return apiService.geoIpCountry.retryWhenError(5, 5L, false)
    }
}
