/*
 * A step title given either as a string resource id or as literal text.
 */
package confirmation.model2

sealed class StepTitle {
    data class TitleIntProvided(val title: Int) : StepTitle()
    data class TitleStringProvided(val title: String) : StepTitle()
}
