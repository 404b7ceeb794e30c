/*
 * Adapts DocumentAnalyzationMapper to an RxJava Function so DocumentAnalysisImpl can pass it
 * straight to map; it adds no logic of its own.
 */
package app.analysis.flow

import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzation
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO
import io.reactivex.functions.Function

class DocumentDataMapper private constructor() :
    Function<DocumentDataAfterAnalyzationDTO, DocumentDataAfterAnalyzation> {
    override fun apply(it: DocumentDataAfterAnalyzationDTO) =
        DocumentAnalyzationMapper.instance.mapToDomain(it)

    companion object {
        @JvmField
        val instance = DocumentDataMapper()
    }
}
