/*
 * Mirrors the store's state into its own LiveData, setting the error message and start-button
 * activity before each value is published.
 */
package app.agreement.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.agreement.model.BrareNoDataModel
import app.agreement.store.AgreementStore
import com.gallazaSdk.R

class AgreementViewModel: ViewModel() {

    val viewDataLiveData = MediatorLiveData<BrareNoDataModel>()

    init {
        // This runs each time the store emits while the mediator has an active observer.
        viewDataLiveData.addSource(AgreementStore.viewData) { viewData ->
            publishViewData(viewData)
        }
    }

    /**
     * Null values are dropped. Otherwise the same object the store holds is changed in place and
     * then published.
     */
    fun publishViewData(viewData: BrareNoDataModel?) {
        if(viewData != null) {
            validateViewData(viewData)
            viewDataLiveData.value = viewData
        }
    }

    /**
     * Only the first branch that matches applies. If none matches, the error and active flags keep
     * their previous values.
     */
    fun validateViewData(viewData: BrareNoDataModel) {
        when {
            // Example: both boxes ticked and no country from either source leads to the
            // select-country error and an inactive button.
            viewData.checkBox1Enabled && viewData.checkBox2Enabled && viewData.selectedCountryFromList == null && viewData.selectedCountryFromPartnerInfo == null -> {
                viewData.errorMessageId = R.string.gallaza_error_message_select_your_document_issuing_country_message
                viewData.startSessionButtonActive = false
            }
            // Because && binds tighter than ||, this matches when the first box is unticked, or
            // when the second is unticked and a country is set.
            !viewData.checkBox1Enabled || !viewData.checkBox2Enabled && (viewData.selectedCountryFromList != null || viewData.selectedCountryFromPartnerInfo != null) -> {
                viewData.errorMessageId = R.string.gallaza_error_message_agree_with_terms_of_service
                viewData.startSessionButtonActive = false
            }
            // The partner-info country counts the same as a list choice.
            viewData.checkBox1Enabled && viewData.checkBox2Enabled && (viewData.selectedCountryFromPartnerInfo != null || viewData.selectedCountryFromList != null) -> {
                viewData.startSessionButtonActive = true
            }
        }
    }

}
