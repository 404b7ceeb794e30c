/*
 * Holds the confirmation screen's icon resource, description resource and ordered step titles.
 */
package confirmation.model2

data class ConfirmationDocumentDataUIViewModel(
        val documentImageRes: Int,
        val stepTitleRes: Int,
        val stepListRes: List<StepTitle>
)
