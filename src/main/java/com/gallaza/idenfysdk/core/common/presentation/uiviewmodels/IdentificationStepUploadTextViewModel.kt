/*
 * An upload title is either a string resource or, for a step without texts, its formatted name.
 */
package com.gallaza.idenfysdk.core.common.presentation.uiviewmodels

/** The title of a step's file upload. */
sealed class IdentificationStepUploadTextViewModel

class IdentificationStepUploadTextViewModelStepIsDefined(val titleId: Int) : IdentificationStepUploadTextViewModel()

class IdentificationStepUploadTextViewModelStepIsNotDefined(val customFormattedUnknownStepTitle: String) :
    IdentificationStepUploadTextViewModel()
