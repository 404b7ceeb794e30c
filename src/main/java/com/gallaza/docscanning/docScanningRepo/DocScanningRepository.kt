package com.gallaza.docscanning.docScanningRepo

import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.disposables.CompositeDisposable

/**
 * The templates are the document types, with their steps, that the service accepts for the
 * session's country (document/list-v2). They are kept per country.
 */
class DocScanningRepository(
    private val apiService: GallazaApiService,
    private val schedulers: SchedulerProvider
) : IDocScanningRepository {

    private var countryOfDocumentDownload: String? = null
    private var selectedCountryFromIP: String? = null
    private val templates = mutableMapOf<String, List<DocumentTypeDTO>>()

    override fun setCountryOfDocumentDownload(countryIso: String) {
        countryOfDocumentDownload = countryIso
    }

    override fun getTemplateFromAPI(
        disposable: CompositeDisposable,
        authTokenRequest: AuthTokenRequest,
        countryIso: String,
        onLoaded: ((List<DocumentTypeDTO>) -> Unit)?
    ) {
        disposable.add(apiService.getDocumentList(authTokenRequest.authToken)
            .subscribeOn(schedulers.ioScheduler)
            .observeOn(schedulers.mainScheduler)
            // A failed download leaves the country without templates.
            .subscribe({
                templates[countryIso] = it
                onLoaded?.invoke(it)
            }, {}))
    }

    override fun setSelectedCountryFromIP(countryIso: String) {
        selectedCountryFromIP = countryIso
    }
}
