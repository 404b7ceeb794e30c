/*
 * Maps string keys to uploaded-photo states. progressOfSuccess starts at 0 when it is not passed.
 */
package app.identification.results.ui

import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState

data class IdentificationResultsUIViewModel(
    val uploadedPhotosStatesDictionary: HashMap<String, IdentificationResultsUploadedPhotosState<Int>>,
    val progressOfSuccess: Int = 0) {
}
