/*
 * Fetches analysed document data by passing the token from the user details service's Gallaza
 * settings to the API service's getDocument call, returned as a single-value RxJava stream.
 */
package app.analysis.flow

import app.identification.details.IdentificationUserDetailsService
import app.network.GallazaApiService
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO
import io.reactivex.Single

class FetchDocumentDataUseCase(
    private val apiService: GallazaApiService,
    private val userDetailsService: IdentificationUserDetailsService
) {
    fun fetchDocumentData(): Single<DocumentDataAfterAnalyzationDTO> {
        return apiService.getDocument(userDetailsService.getGallazaSettings().token)
    }
}
