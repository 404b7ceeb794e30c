/*
 * Takes a step's texts and settings as constructor arguments and exposes them under the names the
 * camera and result screens read, mostly copying them unchanged into read-only properties. Two
 * values are not plain copies: whether the camera draws a document rectangle, which comes from the
 * sign of the preview ratio, and the camera title, which must be present.
 */
package com.gallaza.idenfysdk.core.common.presentation.uiviewmodels

import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum

/**
 * What the camera and result screens show for the current step. The preview ratio is negative for
 * the face step only, which has no document rectangle.
 */
class CurrentStepUIViewModel(
    val overlayTitle: Pair<Int, String?>,
    messageParts: IntArray,
    resultsTitle: Int,
    previewScreenAspectRatio: Float,
    instruction: InstructionEnum,
    val stepName: String,
    stepText: IdentificationStepTextViewModel?,
    val resultsStepText: IdentificationStepTextViewModel?,
    val uploadStepText: IdentificationStepUploadTextViewModel,
    resultCardTitles: PhotoResultDetailsCardTitlesViewModel,
    shouldAllowUpload: Boolean,
    val shouldAllowDelete: Boolean,
    canUploadPDF: Boolean,
    canUpload: Boolean
) {
    val sessionInformationTitle: IntArray = messageParts
    val resultsInformationTitle: Int = resultsTitle
    val documentCameraFrameRatio: Float = previewScreenAspectRatio
    /**
     * A ratio of exactly zero also hides the rectangle; only a positive ratio, such as 1.58, shows
     * it.
     */
    val isRectangleVisibleInCamera: Boolean = previewScreenAspectRatio > 0
    val instructionEnum: InstructionEnum = instruction
    /**
     * Construction throws a NullPointerException when stepText is null, so every caller must pass
     * camera texts.
     */
    val cameraSessionTitleV2: IdentificationStepTextViewModel = stepText!!
    val photoResultDetailsCardTitles: PhotoResultDetailsCardTitlesViewModel = resultCardTitles
    val shouldShowUploadButton: Boolean = shouldAllowUpload
    val canUploadPDFAdditionalStep: Boolean = canUploadPDF
    val canUploadPictureAdditionalStep: Boolean = canUpload

    /**
     * Leaves the texts and flags out of the log line.
     */
    override fun toString(): String =
        "CurrentStepUIViewModel(stepName=$stepName, instruction=$instructionEnum, ratio=$documentCameraFrameRatio)"
}
