/*
 * Gives callers the uploadState LiveData of the results view it was built with. The
 * uploaded-photos UI state is observed and updated through that LiveData.
 */
package app.identification.flow

import androidx.lifecycle.MutableLiveData
import app.identification.results.state.IdentificationResultsView
import app.identification.results.ui.IdentificationResultsUIViewModel
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState

class UploadedPhotosStateHolder(
    private val storeUploadedPhotosStateUseCase: IdentificationResultsView
) {
    fun getUploadedPhotosState(): MutableLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>> {
        return storeUploadedPhotosStateUseCase.uploadState
    }
}
