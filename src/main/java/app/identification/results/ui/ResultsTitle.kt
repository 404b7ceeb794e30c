/*
 * A step title is given either as Int values with an optional end, or as a single String.
 */
package app.identification.results.ui

sealed class ResultsTitle {
    data class ResultsTitleIntProvided(
        val stepTitleStart: Int,
        val stepTitleEnd: Int?) : ResultsTitle()

    data class ResultsTitleStringProvided(val stepTitle: String) : ResultsTitle()
}
