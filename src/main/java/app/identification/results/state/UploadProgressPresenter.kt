/*
 * Tracks the upload state of each photo step and publishes it as UI states through one LiveData.
 * showCombinedSteps must supply the expected steps before any updatePhotoStatus call, because
 * progress is computed against the size of that list. Each status update records a Loading or
 * Success entry keyed by step name, recomputes a percentage and posts either an in-progress or a
 * finished state. showLoading clears the entries in place, while showRetry and hideLoading replace
 * them and post a reset.
 */
package app.identification.results.state

import androidx.lifecycle.MutableLiveData
import app.identification.results.ui.IdentificationResultsUIViewModel
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.IdentificationResultsStatus
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.Loading
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.Success
import com.gallaza.idenfysdk.core.extensions.livedataextensions.default_
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R

internal class UploadProgressPresenter : IdentificationResultsView {


    /**
     * The one observable that getUploadState returns. All later states arrive through postValue,
     * so if several are posted before the main thread runs, observers see only the last one.
     */
    private val liveData: MutableLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>> =
        MutableLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>>().default_(
            IdentificationResultsUiState.ResetState(
                IdentificationResultsUIViewModel(
                    linkedMapOf()
                )
            )
        )

    /**
     * Working set of entries. Its map keeps insertion order, and showRetry swaps in a fresh
     * instance rather than clearing this one.
     */
    private var uploadState = IdentificationResultsUIViewModel(linkedMapOf())

    override fun hideLoading() {
        // Resets first, then posts a finished state with an empty map at 100 percent. If both
        // posts land before dispatch, only the finished state reaches observers.
        showRetry()
        liveData.postValue(IdentificationResultsUiState.UploadsFinishedState(
            IdentificationResultsUIViewModel(
                hashMapOf(),
                100
            )
        ))
    }

    override fun updatePhotoStatus(
        step: String,
        status: IdentificationResultsStatus
    ) {

        // Picks the title resource shown while this step uploads; only the LOADING branch below
        // uses it.
        val normString = when (step) {
            Step.PASSPORT_COVER.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_passport_cover_photo
            }
            Step.UTILITY_BILL.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_proof_of_address_photo
            }
            Step.SECOND_UTILITY_BILL.jsonName -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_second_proof_of_address_photo
            }
            Step.FRONT.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_front_document_photo
            }
            Step.BACK.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_back_document_photo
            }
            Step.FACE.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_face_document_photo
            }
            Step.LIVENESS.toString() -> {
                R.string.gallaza_identification_results_title_additional_info_uploading_liveness_document_photo
            }
            Step.NFC.toString() -> {
                R.string.gallaza_document_and_face_camera_results_document_analysis_description
            }
            Step.URJANET.toString() -> {
                R.string.gallaza_document_and_face_camera_results_document_analysis_description
            }
            // steps without their own title show the document analysis text
            else -> {
                R.string.gallaza_document_and_face_camera_results_document_analysis_description
            }
        }

        // Any status other than LOADING or SUCCESS leaves the entry unchanged, but progress is
        // still recomputed and posted.
        when (status) {
            IdentificationResultsStatus.LOADING -> {
                (uploadState.uploadedPhotosStatesDictionary)[step] =
                    normString?.let { Loading(it) } as IdentificationResultsUploadedPhotosState<Int>
            }
            IdentificationResultsStatus.SUCCESS -> {
                (uploadState.uploadedPhotosStatesDictionary)[step] =
                    R.string.gallaza_empty_string.let { Success(it) } as IdentificationResultsUploadedPhotosState<Int>
            }
            else -> {
            }
        }

        // Reads the lateinit list, so calling this before showCombinedSteps throws
        // UninitializedPropertyAccessException. An empty list makes the division below throw
        // ArithmeticException.
        val maxFiles = uploadsStepsList.size

        // Integer division: with 3 steps each success adds 33; all of them finished report 100.
        val divisionOfProgess = 100 / maxFiles

        var successfulSum = 0
        var loadingSum = 0

        uploadState.uploadedPhotosStatesDictionary.keys.forEach { key ->
            when (uploadState.uploadedPhotosStatesDictionary[key]) {
                is Success -> {
                    // Successes count only once the map has as many entries as the list has steps.
                    // With 3 steps and entries for only 2, both Success, progress stays 0. With 3
                    // entries of which 2 are Success, successfulSum is 2 and progress is 66.
                    if (maxFiles == uploadState.uploadedPhotosStatesDictionary.keys.size) {
                        successfulSum += 1
                        loadingSum += divisionOfProgess
                    }
                }
                is Loading -> {
                }

                else -> {}
            }
        }

        // Forcing 100 here absorbs the remainder that integer division loses, as in 3 × 33 = 99.
        val updatedProgress = if (successfulSum == maxFiles) {
            uploadState.copy(progressOfSuccess = 100)
        } else {
            uploadState.copy(progressOfSuccess = loadingSum)
        }

        // postValue, like the other state updates here, can be called off the main
        // thread.
        liveData.postValue(
            if (successfulSum == maxFiles) {
                IdentificationResultsUiState.UploadsFinishedState(updatedProgress)
            } else {
                IdentificationResultsUiState.InProgressState(updatedProgress)
            }
        )
    }

    lateinit var uploadsStepsList: List<CombinedStep>

    override fun showCombinedSteps(uploadedPhotos: List<CombinedStep>) {
        uploadsStepsList = uploadedPhotos
    }

    /**
     * Empties the entries without posting anything, so observers keep the last state until the
     * next updatePhotoStatus or showRetry.
     */
    override fun showLoading() {
        uploadState.uploadedPhotosStatesDictionary.clear()
    }

    override fun getUploadState() = liveData

    /**
     * Replaces the view model with an empty one, which drops all entries, and posts it as a
     * ResetState.
     */
    override fun showRetry() {
        uploadState = IdentificationResultsUIViewModel(linkedMapOf())
        liveData.postValue(IdentificationResultsUiState.ResetState(uploadState))
    }
}
