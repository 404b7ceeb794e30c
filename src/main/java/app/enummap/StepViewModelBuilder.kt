/*
 * Builds the `CurrentStepUIViewModel` for one capture step of a document flow. `updateStep` stores
 * a step name and, when one is given, a document type in mutable fields, then
 * `buildCurrentStepViewModel` runs a set of getters over them. Most getters map those two fields
 * to string resource ids, a preview aspect ratio or an `InstructionEnum`. The upload flags, the
 * delete flag and the step text instead query the session's current combined step through
 * `storeIdentificationSessionData`, where `Additional` steps carry a settings map and per-language
 * texts. Until `updateStep` is called, the getters work from the initial FRONT step and PASSPORT
 * type. Step names are matched against `Step.X.name`, except the second utility bill, which is
 * matched against its `jsonName`.
 */
package app.enummap

import android.os.Build
import androidx.annotation.StringRes
import app.flow.view.DocumentFlowView
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum
import com.gallaza.gallazaSdk.core.utils.DeviceType
import com.gallaza.gallazaSdk.core.utils.DeviceTypeMapper
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationAdditionalStepTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModel
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepTextViewModelStepIsNotDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepUploadTextViewModel
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepUploadTextViewModelStepIsDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.IdentificationStepUploadTextViewModelStepIsNotDefined
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.PhotoResultDetailsCardTitlesViewModel
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo
import com.gallazaSdk.R
import java.util.Locale

/**
 * `isInstructionsEnabled` is only read when `gallazaUISettings` leaves `areInstructionsNeeded`
 * null. `locale.language` picks the text map of `Additional` steps, for example "en" for an
 * English locale.
 */
class StepViewModelBuilder(
    private val isInstructionsEnabled: Boolean,
    private val gallazaSettings: GallazaSettings,
    private val partnerInfo: PartnerInfo,
    private val storeIdentificationSessionData: DocumentFlowView,
    private val locale: Locale,
) {
    /**
     * Holds a raw step name string rather than a `Step`, so the server can send names that match
     * no `Step` entry. Such names fall into the `else` branches, which show the name itself after
     * `formatStepName`.
     */
    private var currentStep: String = Step.FRONT.toString()
    /**
     * Keeps its last value whenever `updateStep` is given a null type, so a later step keeps using
     * the type of an earlier one.
     */
    private var documentType = DocumentTypeEnum.PASSPORT
    /**
     * `getAspectRatio` uses this only for FRONT and BACK of an `ID_CARD`; `defaultAspectRatio`
     * covers every other step except FACE.
     */
    private val idCardAspectRatio = 1.5789474f
    private val defaultAspectRatio = 1.4367816f

    /**
     * Starts from the ID card front placeholder and overwrites it through a chain of string
     * comparisons. A step that matches no branch, such as FACE or a custom server step name, keeps
     * that ID card front default.
     */
    @StringRes
    private fun getDescriptionPlaceholderRes(dte: DocumentTypeEnum, step: String): Int {
        var resId: Int = R.string.gallaza_document_camera_results_view_information_step_front_document_type_id_card_description_placeholder_v2

        if (step == Step.PASSPORT_COVER.name) {
            resId = R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_cover_description_placeholder_v2
        } else if (step == Step.FRONT.name) {
            // An expression `when` with no `else` must cover every `DocumentTypeEnum` value.
            // Adding a type therefore needs a branch here and in the matching `when`s of
            // `getUploadTitle`, `getResultsStepText` and `getPreviewStepText`.
            resId = when (dte) {
                DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_description_placeholder_v2
                DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_residence_permit_description_placeholder_v2
                DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_id_card_description_placeholder_v2
                DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_other_description_placeholder_v2
                DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_driver_license_description_placeholder_v2
            }
        } else if (step == Step.BACK.name) {
            resId = when (dte) {
                // On the BACK step a passport reuses the front passport placeholder; every other
                // type has its own back string.
                DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_description_placeholder_v2
                DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_residence_permit_description_placeholder_v2
                DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_id_card_description_placeholder_v2
                DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_other_description_placeholder_v2
                DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_driver_license_description_placeholder_v2
            }
        } else if (step == Step.UTILITY_BILL.name) {
            resId = R.string.gallaza_document_camera_results_view_information_step_front_document_type_proof_of_address_description_placeholder_v2
        } else if (step == Step.SECOND_UTILITY_BILL.jsonName) {
            resId = R.string.gallaza_document_camera_results_view_information_step_front_document_type_second_proof_of_address_description_placeholder_v2
        }

        return resId
    }

    /**
     * The session's document type is read once here only for `shouldAllowDelete`; the other
     * getters fetch it again themselves. The named arguments are evaluated in the order written,
     * and each getter only reads state, so reordering them does not change the result.
     */
    private fun buildCurrentStepViewModel(stepName: String): CurrentStepUIViewModel {
        // May be null when the session has no document type yet. `isStandardStep(null)` then
        // returns true, so deletion is allowed.
        val currentDocumentType = storeIdentificationSessionData.getDocumentType()
        return CurrentStepUIViewModel(
            overlayTitle = getOverlayTitle(),
            messageParts = getPreviewMessages(),
            resultsTitle = getResultMessage(),
            previewScreenAspectRatio = getAspectRatio(),
            instruction = getInstruction(),
            stepName = stepName,
            stepText = getStepText(),
            resultsStepText = getResultsStepText(),
            uploadStepText = getUploadTitle(),
            resultCardTitles = getResultCardTitles(),

            shouldAllowUpload = canUploadStep(),
            shouldAllowDelete = isStandardStep(currentDocumentType?.getCurrentCombinedStep()),
            canUploadPDF = canUploadPdf(),
            canUpload = canUploadDocument()
        )
    }

    /**
     * Returns true only for an `Additional` step whose settings hold exactly `true` under
     * "canUploadPDF"; a missing key or a non-Boolean value fails the `== true` test. A negative
     * step position, a `Basic` step and a null document type all give false. With a null type the
     * first test is false and `null is Additional` is false, so the final branch applies.
     */
    private fun canUploadPdf() = if (storeIdentificationSessionData.getDocumentType() != null && storeIdentificationSessionData.getDocumentType()!!.currentStepPosition < 0) {
        false
    } else if (storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep() is CombinedStep.Additional) {
        (storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep() as CombinedStep.Additional).settings["canUploadPDF"] == true
    } else {
        false
    }

    /**
     * Replaces only underscores and leaves case alone, for example "MY_CUSTOM_STEP" becomes "MY
     * CUSTOM STEP". It is used wherever a step has no dedicated string resource.
     */
    private fun formatStepName(stepName: String): String = stepName.replace("_", " ")

    /**
     * Same three cases as `canUploadPdf`, but reads the "canUpload" key. For example, settings
     * holding only "canUploadPDF" = true give false here and true in `canUploadPdf`.
     */
    private fun canUploadDocument() = if (storeIdentificationSessionData.getDocumentType() != null && storeIdentificationSessionData.getDocumentType()!!.currentStepPosition < 0) {
        false
    } else if (storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep() is CombinedStep.Additional) {
        (storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep() as CombinedStep.Additional).settings["canUpload"] == true
    } else {
        false
    }

    /**
     * An explicit gallazaUISettings value always wins. Only when it is null do the local flag and
     * the device type apply. The `return false` inside the elvis exits the whole function when
     * instructions are disabled. MOBILE_SDK never shows instructions. MOBILE_APP defers to
     * partnerInfo.showInstruction.
     */
    private fun areInstructionsNeeded(): Boolean {
        return gallazaSettings.gallazaUISettings.areInstructionsNeeded ?: if (!isInstructionsEnabled) {
            return false
        } else ViewUtils.toBoolean(
            when (DeviceTypeMapper.toGallazaDeviceType(DeviceType)) {
                GallazaDeviceTypeEnum.MOBILE_APP -> partnerInfo.showInstruction
                GallazaDeviceTypeEnum.MOBILE_SDK -> false
                else -> false
            }
        )
    }

    /**
     * FACE gets -1f instead of a positive ratio, so it differs from every other step.
     * PASSPORT_COVER, the utility bills and custom steps all fall to `defaultAspectRatio`,
     * whatever the document type.
     */
    private fun getAspectRatio(): Float {
        return when (currentStep) {
            Step.FACE.name -> -1f
            Step.FRONT.name -> if (documentType == DocumentTypeEnum.ID_CARD) idCardAspectRatio else defaultAspectRatio
            Step.BACK.name -> if (documentType == DocumentTypeEnum.ID_CARD) idCardAspectRatio else defaultAspectRatio
            else -> defaultAspectRatio
        }
    }

    /**
     * Only an `Additional` step has texts. The lookup goes from the language code to a map and
     * then to the "description" key, and a missing language or key gives null. `getStepText`
     * relies on that null to fall back to the built-in preview text.
     */
    private fun getStepDescription() =
        when (val step = storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep()) {
            is CombinedStep.Additional -> step.texts[locale.language]?.get("description")
            else -> null
        }

    /**
     * The three slots start at 0. Single-message cases fill only slot 0 and leave slots 1 and 2 at
     * 0, while the default cases fill all three parts. For example, FRONT with DRIVER_LICENSE gets
     * the three default parts with the front middle part, and BACK with PASSPORT gets them with
     * the back middle part.
     */
    @StringRes
    private fun getPreviewMessages() =
        IntArray(3).apply {
            when (currentStep) {
                // Face capture uses one message, so slots 1 and 2 stay 0.
                Step.FACE.name -> {
                    this[0] = R.string.gallaza_face_camera_preview_session_message
                }

                Step.FRONT.name -> {
                    when (documentType) {
                        DocumentTypeEnum.ID_CARD -> {
                            this[0] = R.string.gallaza_document_camera_preview_session_message_document_type_id_card_front
                        }

                        DocumentTypeEnum.PASSPORT -> {
                            this[0] = R.string.gallaza_document_camera_preview_session_message_document_type_passport
                        }

                        else -> {
                            this[0] = R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default
                            this[1] = R.string.gallaza_document_camera_preview_session_message_part_1_front_document_type_default
                            this[2] = R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default
                        }
                    }
                }

                Step.BACK.name -> {
                    when (documentType) {
                        DocumentTypeEnum.ID_CARD -> {
                            this[0] = R.string.gallaza_document_camera_preview_session_message_document_type_id_card_back
                        }

                        else -> {
                            this[0] = R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default
                            this[1] = R.string.gallaza_document_camera_preview_session_message_part_1_back_document_type_default
                            this[2] = R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default
                        }
                    }
                }

                else -> {
                    this[0] = R.string.gallaza_document_camera_preview_session_message_part_0_document_type_default
                    this[1] = R.string.gallaza_document_camera_preview_session_message_part_1_front_document_type_default
                    this[2] = R.string.gallaza_document_camera_preview_session_message_part_2_document_type_default
                }
            }
        }

    /**
     * The API level test comes first, and `when` stops at the first true branch, so below LOLLIPOP
     * `areInstructionsNeeded` is never evaluated. Past both gates the result depends on document
     * type and step. FACE always turns on `partnerInfo.zoomLiveliness`, for example ID_CARD + FACE
     * + liveliness on gives FACE_PHOTO_WITH_LIVENESS. Steps other than FRONT, BACK and FACE get
     * INSTRUCTION_NOT_NEEDED.
     */
    private fun getInstruction() =
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> InstructionEnum.INSTRUCTION_NOT_NEEDED
            !areInstructionsNeeded() -> InstructionEnum.INSTRUCTION_NOT_NEEDED
            else -> when (documentType) {
                DocumentTypeEnum.ID_CARD -> when (currentStep) {
                    Step.FRONT.name -> InstructionEnum.ID_CARD_FRONT
                    Step.BACK.name -> InstructionEnum.ID_CARD_BACK
                    Step.FACE.name -> {
                        if (partnerInfo.zoomLiveliness) {
                            InstructionEnum.FACE_PHOTO_WITH_LIVENESS
                        } else {
                            InstructionEnum.FACE_PHOTO
                        }
                    }

                    else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
                }

                // A passport has no BACK instruction, so BACK falls to INSTRUCTION_NOT_NEEDED; the
                // same holds for DRIVER_LICENSE below.
                DocumentTypeEnum.PASSPORT -> when (currentStep) {
                    Step.FRONT.name -> InstructionEnum.PASSPORT
                    Step.FACE.name -> {
                        if (partnerInfo.zoomLiveliness) {
                            InstructionEnum.FACE_PHOTO_WITH_LIVENESS
                        } else {
                            InstructionEnum.FACE_PHOTO
                        }
                    }

                    else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
                }

                DocumentTypeEnum.RESIDENCE_PERMIT -> when (currentStep) {
                    Step.FRONT.name -> InstructionEnum.RESIDENCE_PERMIT_FRONT
                    Step.BACK.name -> InstructionEnum.RESIDENCE_PERMIT_BACK
                    Step.FACE.name -> {
                        if (partnerInfo.zoomLiveliness) {
                            InstructionEnum.FACE_PHOTO_WITH_LIVENESS
                        } else {
                            InstructionEnum.FACE_PHOTO
                        }
                    }

                    else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
                }

                DocumentTypeEnum.DRIVER_LICENSE -> when (currentStep) {
                    Step.FRONT.name -> InstructionEnum.DRIVER_LICENSE
                    Step.FACE.name -> {
                        if (partnerInfo.zoomLiveliness) {
                            InstructionEnum.FACE_PHOTO_WITH_LIVENESS
                        } else {
                            InstructionEnum.FACE_PHOTO
                        }
                    }

                    else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
                }

                DocumentTypeEnum.OTHER -> when (currentStep) {
                    Step.FRONT.name -> InstructionEnum.OTHER_FRONT
                    Step.BACK.name -> InstructionEnum.OTHER_BACK
                    Step.FACE.name -> {
                        if (partnerInfo.zoomLiveliness) {
                            InstructionEnum.FACE_PHOTO_WITH_LIVENESS
                        } else {
                            InstructionEnum.FACE_PHOTO
                        }
                    }

                    else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
                }

                else -> InstructionEnum.INSTRUCTION_NOT_NEEDED
            }
        }

    /**
     * The pair holds a string resource id and an optional literal text. Only the final fallback
     * sets the text, pairing the empty-string resource with the formatted step name, for example
     * "EXTRA_PAGE" gives (empty string, "EXTRA PAGE"). FACE also uses the empty resource, but with
     * null text.
     */
    private fun getOverlayTitle(): Pair<Int, String?> {
        return when (currentStep) {
            Step.FACE.name -> Pair(R.string.gallaza_empty_string, null)
            Step.FRONT.name -> when (documentType) {
                DocumentTypeEnum.PASSPORT -> Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_passport_front, null)
                else -> Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_default_front, null)
            }

            Step.BACK.name -> Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_default_back, null)
            Step.UTILITY_BILL.name -> Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_proof_of_address, null)
            // Matched by `jsonName`, unlike the other steps in this `when`.
            Step.SECOND_UTILITY_BILL.jsonName -> {
                Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_second_proof_of_address, null)
            }

            Step.PASSPORT_COVER.name -> Pair(R.string.gallaza_document_and_face_camera_preview_session_information_overlay_title_document_step_passport_cover, null)
            else -> Pair(R.string.gallaza_empty_string, formatStepName(currentStep))
        }
    }

    /**
     * Only FRONT and BACK get two card titles. Every other step, FACE included, gets the default
     * title and a null second title.
     */
    private fun getResultCardTitles() =
        when (currentStep) {
            Step.FRONT.name -> PhotoResultDetailsCardTitlesViewModel(
                R.string.gallaza_document_camera_results_view_details_first_title_v2_front,
                R.string.gallaza_document_camera_results_view_details_second_title_v2_front,
            )
            Step.BACK.name -> PhotoResultDetailsCardTitlesViewModel(
                R.string.gallaza_document_camera_results_view_details_first_title_v2_back,
                R.string.gallaza_document_camera_results_view_details_second_title_v2_back,
            )
            else -> PhotoResultDetailsCardTitlesViewModel(R.string.gallaza_document_camera_results_view_details_title_v2_default, null)
        }

    /**
     * On FRONT, ID_CARD shares the passport message. On BACK only ID_CARD has its own message, and
     * every other combination falls to the default.
     */
    @StringRes
    private fun getResultMessage() =
        when (currentStep) {
            Step.FACE.name -> R.string.gallaza_face_camera_results_message
            Step.FRONT.name -> when (documentType) {
                DocumentTypeEnum.ID_CARD, DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_results_message_document_type_passport
                else -> R.string.gallaza_document_camera_results_message_document_type_default
            }

            Step.BACK.name -> when (documentType) {
                DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_results_message_document_type_id_card_back
                else -> R.string.gallaza_document_camera_results_message_document_type_default
            }

            else -> R.string.gallaza_document_camera_results_message_document_type_default
        }

    /**
     * A known step yields `StepIsDefined` with its title id. An unknown step leaves the function
     * through the `return` inside the `when` expression, so no `titleId` is assigned and the
     * result is `StepIsNotDefined` with the formatted step name. On BACK, PASSPORT reuses the
     * front passport upload title.
     */
    private fun getUploadTitle(): IdentificationStepUploadTextViewModel {
        @StringRes
        val titleId: Int =
            when (currentStep) {
                Step.PASSPORT_COVER.name -> R.string.gallaza_upload_results_view_information_step_front_document_type_passport_cover_title_v2
                Step.FRONT.name -> when (documentType) {
                    DocumentTypeEnum.PASSPORT -> R.string.gallaza_upload_results_view_information_step_front_document_type_passport_title_v2
                    DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_upload_results_view_information_step_front_document_type_residence_permit_title_v2
                    DocumentTypeEnum.ID_CARD -> R.string.gallaza_upload_results_view_information_step_front_document_type_id_card_title_v2
                    DocumentTypeEnum.OTHER -> R.string.gallaza_upload_results_view_information_step_front_document_type_other_title_v2
                    DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_upload_results_view_information_step_front_document_type_driver_license_title_v2
                }

                Step.BACK.name -> {
                    when (documentType) {
                        DocumentTypeEnum.PASSPORT -> R.string.gallaza_upload_results_view_information_step_front_document_type_passport_title_v2
                        DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_upload_results_view_information_step_back_document_type_residence_permit_title_v2
                        DocumentTypeEnum.ID_CARD -> R.string.gallaza_upload_results_view_information_step_back_document_type_id_card_title_v2
                        DocumentTypeEnum.OTHER -> R.string.gallaza_upload_results_view_information_step_back_document_type_other_title_v2
                        DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_upload_results_view_information_step_back_document_type_driver_license_title_v2
                    }
                }

                Step.FACE.name -> R.string.gallaza_upload_results_view_information_step_face_title_v2
                Step.UTILITY_BILL.name -> R.string.gallaza_upload_results_view_information_step_front_document_type_proof_of_address_title_v2
                Step.SECOND_UTILITY_BILL.jsonName -> R.string.gallaza_upload_results_view_information_step_front_document_type_second_proof_of_address_title_v2
                else -> return IdentificationStepUploadTextViewModelStepIsNotDefined(formatStepName(currentStep))
            }

        return IdentificationStepUploadTextViewModelStepIsDefined(titleId)
    }

    /**
     * Server texts win only when an `Additional` step has both a "name" and a "description" for
     * the current language. For example, texts with "en" → {"name": …} and no description fall
     * back to `getPreviewStepText`, as `Basic` steps and a null step do. `getStepDescription`
     * fetches the combined step again rather than reusing `step`.
     */
    private fun getStepText(): IdentificationStepTextViewModel? {
        return when (val step = storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep()) {
            is CombinedStep.Additional -> {
                val name = step.texts[locale.language]?.get("name")
                val description = getStepDescription()

                if (name != null && description != null) {
                    IdentificationAdditionalStepTextViewModelStepIsDefined(name, description)
                } else {
                    getPreviewStepText()
                }
            }

            is CombinedStep.Basic -> getPreviewStepText()
            else -> getPreviewStepText()
        }
    }

    /**
     * Mirrors `getPreviewStepText`, but picks the results-screen titles; FACE uses the face
     * results title. An unknown step returns early with its formatted name and the "other" front
     * description placeholder.
     */
    private fun getResultsStepText(): IdentificationStepTextViewModel? {
        @StringRes
        val titleId: Int =
            when (currentStep) {
                Step.PASSPORT_COVER.name -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_cover_title_v2
                Step.FRONT.name -> when (documentType) {
                    DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_title_v2
                    DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_residence_permit_title_v2
                    DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_id_card_title_v2
                    DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_other_title_v2
                    DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_driver_license_title_v2
                }

                Step.BACK.name -> {
                    when (documentType) {
                        DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_passport_title_v2
                        DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_residence_permit_title_v2
                        DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_id_card_title_v2
                        DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_other_title_v2
                        DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_results_view_information_step_back_document_type_driver_license_title_v2
                    }
                }

                Step.FACE.name -> R.string.gallaza_face_camera_results_title_v2
                Step.UTILITY_BILL.name -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_proof_of_address_title_v2
                Step.SECOND_UTILITY_BILL.jsonName -> R.string.gallaza_document_camera_results_view_information_step_front_document_type_second_proof_of_address_title_v2
                else -> return IdentificationStepTextViewModelStepIsNotDefined(
                    formatStepName(currentStep),
                    R.string.gallaza_document_camera_results_view_information_step_front_document_type_other_description_placeholder_v2,
                )
            }

        // The description comes from `getDescriptionPlaceholderRes`, so steps it does not
        // recognise, such as FACE, get the ID card front placeholder.
        return IdentificationStepTextViewModelStepIsDefined(
            titleId,
            descriptionId = getDescriptionPlaceholderRes(documentType, currentStep),
        )
    }

    /**
     * Every path returns a non-null view model even though the return type is nullable. The title
     * ids are the preview-screen variants, and on BACK, PASSPORT reuses the front passport title.
     */
    private fun getPreviewStepText(): IdentificationStepTextViewModel? {
        @StringRes
        val titleId: Int =
            when (currentStep) {
                Step.PASSPORT_COVER.name -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_passport_cover_title_v2
                Step.FRONT.name -> when (documentType) {
                    DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_passport_title_v2
                    DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_residence_permit_title_v2
                    DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_id_card_title_v2
                    DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_other_title_v2
                    DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_driver_license_title_v2
                }

                Step.BACK.name -> {
                    when (documentType) {
                        DocumentTypeEnum.PASSPORT -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_passport_title_v2
                        DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_document_camera_preview_session_view_information_step_back_document_type_residence_permit_title_v2
                        DocumentTypeEnum.ID_CARD -> R.string.gallaza_document_camera_preview_session_view_information_step_back_document_type_id_card_title_v2
                        DocumentTypeEnum.OTHER -> R.string.gallaza_document_camera_preview_session_view_information_step_back_document_type_other_title_v2
                        DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_document_camera_preview_session_view_information_step_back_document_type_driver_license_title_v2
                    }
                }

                Step.FACE.name -> R.string.gallaza_face_camera_preview_title_v2
                Step.SECOND_UTILITY_BILL.jsonName -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_second_proof_of_address_title_v2
                Step.UTILITY_BILL.name -> R.string.gallaza_document_camera_preview_session_view_information_step_front_document_type_proof_of_address_title_v2
                else -> return IdentificationStepTextViewModelStepIsNotDefined(
                    formatStepName(currentStep),
                    R.string.gallaza_document_camera_results_view_information_step_front_document_type_other_description_placeholder_v2,
                )
            }

        return IdentificationStepTextViewModelStepIsDefined(
            titleId,
            descriptionId = getDescriptionPlaceholderRes(documentType, currentStep),
        )
    }

    /**
     * Broader than the two upload flags built alongside it: an `Additional` step passes if either
     * key is true. Any other case, a `Basic` step or a null document type, depends on the V2
     * design flag and `partnerInfo.canUpload`. For example, settings with only "canUploadPDF" =
     * true give `shouldAllowUpload` true but `canUpload` false.
     */
    private fun canUploadStep(): Boolean {
        // A negative step position means no step is active, so nothing can be uploaded
        if (storeIdentificationSessionData.getDocumentType() != null && storeIdentificationSessionData.getDocumentType()!!.currentStepPosition < 0) {
            return false
        }
        // With a null document type the guard above is skipped and `step` is null. The `else`
        // branch then decides, so upload can still be allowed without a document type.
        return when (val step = storeIdentificationSessionData.getDocumentType()?.getCurrentCombinedStep()) {
            is CombinedStep.Additional -> {
                val can = step.settings["canUpload"] == true
                val canUploadPdf = step.settings["canUploadPDF"] == true
                can || canUploadPdf
            }
            else -> gallazaSettings.isDesignV2FlowEnabled && partnerInfo.canUpload
        }
    }

    /**
     * Public entry point: it must update both fields before building, because every getter reads
     * them. For example, `updateStep("FRONT", ID_CARD)` followed by `updateStep("BACK", null)`
     * builds the back step as an ID card. The same `step` string is stored and passed on as
     * `stepName`.
     */
    fun updateStep(step: String, documentType: DocumentTypeEnum?): CurrentStepUIViewModel {
        currentStep = step
        if (documentType != null) {
            this.documentType = documentType
        }

        return buildCurrentStepViewModel(step)
    }

    /**
     * A null step counts as standard: `null !is Additional` is true and `null?.name` is null,
     * which differs from both bill names. So when there is no document type, deletion is allowed.
     * Utility bill steps are matched by jsonName here, not by name.
     */
    fun isStandardStep(step: CombinedStep?): Boolean =
        (step !is CombinedStep.Additional) && (step?.name != Step.UTILITY_BILL.jsonName) && (step?.name != Step.SECOND_UTILITY_BILL.jsonName)
}
