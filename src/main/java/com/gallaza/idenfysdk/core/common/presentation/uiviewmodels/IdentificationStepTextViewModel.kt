package com.gallaza.idenfysdk.core.common.presentation.uiviewmodels

/** A step's title and description on the camera and results screens. */
sealed class IdentificationStepTextViewModel

/** A known step: string resources for both. */
class IdentificationStepTextViewModelStepIsDefined(val resTitle: Int, val descriptionId: Int) :
    IdentificationStepTextViewModel()

/** A step the SDK has no texts for: its name, made readable, and a generic description. */
class IdentificationStepTextViewModelStepIsNotDefined(val customFormattedUnknownStepTitle: String, val descriptionId: Int) :
    IdentificationStepTextViewModel()

/** A partner's additional step, with the texts the partner gave. */
class IdentificationAdditionalStepTextViewModelStepIsDefined(val resTitle: String, val resDescriptionFullPart: String) :
    IdentificationStepTextViewModel()
