package com.gallaza.idenfysdk.core.models.documentTypeData

/**
 * The chosen document and where the user is in its steps: combinedStepList is what is left to
 * take, originalStepList every step of the document.
 */
class DocumentTypeClass(
    val documentTypeEnum: DocumentTypeEnum,
    var combinedStepList: MutableList<CombinedStep>,
    var originalStepList: MutableList<CombinedStep>,
    var currentStepPosition: Int = 0
) {
    val isThisStepIsLast: Boolean
        get() = currentStepPosition >= combinedStepList.size - 1

    fun getCurrentCombinedStep(): CombinedStep? = combinedStepList.getOrNull(currentStepPosition)

    fun increaseCurrentStep() {
        currentStepPosition++
    }

    /** The face photo is the step the flow has reached. */
    fun shouldNavigateToFaceView(): Boolean = getCurrentCombinedStep()?.name == Step.FACE.jsonName

    override fun toString(): String =
        "DocumentTypeClass(documentTypeEnum=$documentTypeEnum, combinedStepList=$combinedStepList, currentStepPosition=$currentStepPosition)"
}
