/*
 * An IdentificationDescription that carries a mutable list of step view models, which holders can
 * change in place.
 */
package app.identification.results.steps

import app.identification.results.ui.IdentificationResultsStepUIViewModel

data class ResultAvailableIdentificationResultsStep(
    val data: MutableList<IdentificationResultsStepUIViewModel>) : IdentificationDescription()
