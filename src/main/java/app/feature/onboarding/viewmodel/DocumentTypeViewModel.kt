/*
 * Builds confirmation screen data for one document type with ConfirmationDataMapper, and publishes
 * it through resultLiveData for the UI to observe.
 */
package app.feature.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.mapping.ConfirmationDataMapper
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo
import confirmation.model2.ConfirmationDocumentDataUIViewModel
import java.util.Locale

class DocumentTypeViewModel : ViewModel() {

    private val loader = ConfirmationDataMapper()
    val resultLiveData: MutableLiveData<ConfirmationDocumentDataUIViewModel> = MutableLiveData()

    fun loadDocumentTypeData(
        documentTypeClass: DocumentTypeClass,
        partnerInfo: PartnerInfo,
        locale: Locale
    ) {
        val data = loader.createConfirmationData(documentTypeClass, partnerInfo, locale)
        // Assigning value delivers synchronously and must happen on the main thread. A call from a
        // background thread throws.
        resultLiveData.value = data
    }
}
