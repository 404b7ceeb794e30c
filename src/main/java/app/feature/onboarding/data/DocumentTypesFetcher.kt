/*
 * Requests the document list with the current settings token, retries failures through
 * retryWhenError, and maps the DTOs to DocumentType models.
 */
package app.feature.onboarding.data

import app.network.GallazaApiService
import com.gallaza.idenfysdk.core.extensions.rxextensions.retryWhenError
import com.gallaza.idenfysdk.core.mappers.DocumentTypeMapper
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentType
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO
import io.reactivex.Single
import io.reactivex.functions.Function

class DocumentTypesFetcher(
    private val apiService: GallazaApiService,
    private var storeUserDetails: SdkSettingsHolder
) {

    fun fetchDocumentTypes(): Single<List<DocumentType>> {
        // The token is read when this method is called, not when the Single is subscribed.
        return apiService
            .getDocumentList(storeUserDetails.getGallazaSettings().token)
            .retryWhenError(5, 5L, false)
            .map(DocumentTypeDtoMapper)
    }

    /**
     * The mapper is a stateless singleton, so one instance serves every request.
     */
    private object DocumentTypeDtoMapper :
        Function<List<DocumentTypeDTO>, List<DocumentType>> {
        override fun apply(dtoList: List<DocumentTypeDTO>): List<DocumentType> {
            return DocumentTypeMapper.map(dtoList)
        }
    }
}
