/*
 * Same shape as the available variant, but a distinct type, so a when can tell them apart.
 */
package app.identification.results.steps

import app.identification.results.ui.IdentificationResultsStepUIViewModel

data class ResultDefaultIdentificationResultsStep(
    val data: MutableList<IdentificationResultsStepUIViewModel>) : IdentificationDescription()
