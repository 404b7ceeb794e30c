/*
 * Wraps DocumentAnalyzationMapper as an RxJava Function for DocumentAnalysisRequester's map call;
 * it behaves exactly like DocumentDataMapper and holds no state.
 */
package app.analysis.flow

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzation
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO
import io.reactivex.functions.Function

class RequestDocumentMapper private constructor() :
    Function<DocumentDataAfterAnalyzationDTO, DocumentDataAfterAnalyzation> {
    override fun apply(it: DocumentDataAfterAnalyzationDTO) =
        DocumentAnalyzationMapper.instance.mapToDomain(it)

    companion object {
        @JvmField
        val instance = RequestDocumentMapper()
    }
}
