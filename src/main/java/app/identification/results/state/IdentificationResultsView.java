/*
 * View contract for the results screen: loading indicator, retry, the list of combined steps,
 * per-photo status updates keyed by id, and a LiveData of upload UI state.
 */
package app.identification.results.state;

import androidx.lifecycle.MutableLiveData;

import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState;
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState;
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep;
import app.identification.results.ui.IdentificationResultsUIViewModel;

import java.util.List;

public interface IdentificationResultsView {
    void showLoading();

    /**
     * Returns MutableLiveData, so callers can both observe the upload state and post new values to
     * it.
     */
    MutableLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>> getUploadState();

    void showCombinedSteps(List<? extends CombinedStep> steps);

    void updatePhotoStatus(String id, IdentificationResultsUploadedPhotosState.IdentificationResultsStatus status);

    void showRetry();

    void hideLoading();
}
