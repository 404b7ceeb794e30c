/*
 * Display state for one step. Image, divider and state are var and can change after creation,
 * while the step and title stay fixed.
 */
package app.identification.results.ui

import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep

data class IdentificationResultsStepUIViewModel(
    val step: CombinedStep,
    var stepImageRes: Int,
    var stepDividerRes: Int,
    val resultsTitleViewModel: ResultsTitle,
    var stepState: IdentificationResultsStepStateEnum) {
}
