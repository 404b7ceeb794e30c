package com.gallaza.docscanning.docScanningRepo

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest
import io.reactivex.disposables.CompositeDisposable

/** Keeps the document templates of the country whose documents are to be scanned. */
interface IDocScanningRepository {
    fun setCountryOfDocumentDownload(countryIso: String)

    /** Downloads the country's templates; [onLoaded], when given, hears them once they are in. */
    fun getTemplateFromAPI(
        disposable: CompositeDisposable,
        authTokenRequest: AuthTokenRequest,
        countryIso: String,
        onLoaded: ((List<DocumentTypeDTO>) -> Unit)?
    )

    fun setSelectedCountryFromIP(countryIso: String)
}
