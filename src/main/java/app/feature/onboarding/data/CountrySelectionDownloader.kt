/*
 * Forwards a chosen country to the document scanning repository. The repository records it as the
 * download country and requests that country's template, with the request tied to the library's
 * disposable.
 */
package app.feature.onboarding.data

import com.gallaza.docscanning.docScanningRepo.IDocScanningRepository
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.disposables.CompositeDisposable

class CountrySelectionDownloader(
    private val documentStorageWorker: IDocScanningRepository?,
    private val libraryLifecycleDisposable: CompositeDisposable,
    private val authTokenRequest: AuthTokenRequest
) {

    fun onCountrySelected(country: Country?) {

        // A null country or a null repository makes the call do nothing.
        country?.let {
            documentStorageWorker?.apply {
                setCountryOfDocumentDownload(it.isoCode)
                getTemplateFromAPI(
                    libraryLifecycleDisposable,
                    authTokenRequest,
                    it.isoCode,
                    null
                )
                // This runs after the template request. toIssuingCountry below skips this step and
                // leaves the IP-selected country unchanged.
                setSelectedCountryFromIP(it.isoCode)

            }
        }
    }

    fun toIssuingCountry(countryISO: String) {
            documentStorageWorker?.apply {
                setCountryOfDocumentDownload(countryISO)
                getTemplateFromAPI(
                    libraryLifecycleDisposable,
                    authTokenRequest,
                    countryISO,
                    null
                )
            }
    }
}
