/*
 * Turns a document's step list into result-screen rows that all begin in the loading state.
 * buildStepsResult is the entry point: it takes the given DocumentTypeClass or, when that is null,
 * a built-in passport layout, and passes it to buildSteps. buildSteps makes one
 * IdentificationResultsStepUIViewModel per step. stepTitleFor picks each row's title, preferring
 * localized text carried by additional steps and otherwise mapping the step name and document type
 * to a string resource.
 */
package app.locale.mapping

import app.identification.results.steps.IdentificationDescription
import app.identification.results.steps.ResultAvailableIdentificationResultsStep as ResultAvailableStep
import app.identification.results.steps.ResultDefaultIdentificationResultsStep as ResultDefaultStep
import app.identification.results.ui.IdentificationResultsStepUIViewModel
import app.identification.results.ui.ResultsTitle
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R
import java.util.Locale

class StepListBuilder {
    /**
     * Rows follow originalStepList, not combinedStepList, with one row per entry in the same
     * order. Every row gets the loading spinner and divider drawables and the LOADING state.
     */
    private fun buildSteps(allowedSteps: DocumentTypeClass, locale: Locale): ResultAvailableStep {
        val identificationResultsStepCollection =
            mutableListOf<IdentificationResultsStepUIViewModel>()

        allowedSteps.originalStepList.forEach {
            val newStep = IdentificationResultsStepUIViewModel(
                it,
                R.drawable.gallaza_ic_results_view_step_spinner_status_loading_v2,
                R.drawable.gallaza_ic_results_view_step_divider_status_loading_v2,
                stepTitleFor(it, allowedSteps.documentTypeEnum, locale),
                IdentificationResultsStepStateEnum.LOADING
            )
            identificationResultsStepCollection.add(newStep)
        }
        return ResultAvailableStep(identificationResultsStepCollection)
    }

    private fun stepTitleFor(
        combinedStep: CombinedStep,
        currentDocument: DocumentTypeEnum,
        locale: Locale
    ): ResultsTitle {
        // Additional steps can carry their own text keyed first by language code, then by field.
        // For a Locale of "en" with texts["en"]["name"] = "Selfie", the title is "Selfie". If the
        // language or the name key is missing, the step falls through to the name matching below.
        if (combinedStep is CombinedStep.Additional) {
            val name: String? = combinedStep.texts[locale.language]?.get("name")
            if (name != null)
                return ResultsTitle.ResultsTitleStringProvided(name)
        }

        // Branches are checked from top to bottom against the step's name string. NFC returns a
        // literal title directly, and every other branch yields a string resource id.
        val stepTitle = when {
            combinedStep.name == Step.NFC.name -> {
                return ResultsTitle.ResultsTitleStringProvided("NFC")
            }

            combinedStep.name == Step.PASSPORT_COVER.name -> {
                R.string.gallaza_identification_results_step_passport_cover_title_v2
            }

            combinedStep.name == Step.FRONT.name -> {
                // This when is the value of a branch of the outer when expression, so it must
                // cover every DocumentTypeEnum entry; a new document type will not compile until
                // it gets a title here.
                when (currentDocument) {
                    DocumentTypeEnum.PASSPORT -> {
                        R.string.gallaza_identification_results_step_front_document_type_passport_title_v2
                    }

                    DocumentTypeEnum.RESIDENCE_PERMIT -> {
                        R.string.gallaza_identification_results_step_front_document_type_residence_permit_title_v2
                    }

                    DocumentTypeEnum.ID_CARD -> {
                        R.string.gallaza_identification_results_step_front_document_type_id_card_title_v2
                    }

                    DocumentTypeEnum.OTHER -> {
                        R.string.gallaza_identification_results_step_front_document_type_other_title_v2
                    }

                    DocumentTypeEnum.DRIVER_LICENSE -> {
                        R.string.gallaza_identification_results_step_front_document_type_driver_license_title_v2
                    }
                }
            }

            combinedStep.name == Step.BACK.name -> {
                when (currentDocument) {
                    DocumentTypeEnum.PASSPORT -> R.string.gallaza_identification_results_step_front_document_type_passport_title_v2
                    DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_identification_results_step_back_document_type_residence_permit_title_v2
                    DocumentTypeEnum.ID_CARD -> R.string.gallaza_identification_results_step_back_document_type_id_card_title_v2
                    DocumentTypeEnum.OTHER -> R.string.gallaza_identification_results_step_back_document_type_other_title_v2
                    DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_identification_results_step_back_document_type_driver_license_title_v2
                }
            }

            combinedStep.name == Step.FACE.name -> {
                R.string.gallaza_identification_results_step_face
            }

            combinedStep.name == Step.UTILITY_BILL.name -> {
                R.string.gallaza_identification_results_step_proof_of_address_title_v2
            }

            // This branch compares against jsonName rather than name, so the incoming step name
            // must equal that form to match.
            combinedStep.name == Step.SECOND_UTILITY_BILL.jsonName -> {
                R.string.gallaza_identification_results_step_second_proof_of_address_title_v2
            }

            else -> {
                // Any step name not matched above gets the generic other-document front title.
                R.string.gallaza_identification_results_step_front_document_type_other_title_v2
            }
        }
        // Resource ids are returned with null as the second argument. Only NFC and additional-step
        // text come back as plain strings.
        return ResultsTitle.ResultsTitleIntProvided(stepTitle, null)
    }

    /**
     * Fill the icon images & and titles if document type is known,
     * Fill default identification step layout [ResultDefaultStep] if document type for some reason is null
     */
    fun buildStepsResult(
        documentContext: DocumentTypeClass?,
        locale: Locale
    ): IdentificationDescription {
        // When the document type is null, a passport layout with a FRONT step and a FACE step is
        // built. Its rows are rewrapped as ResultDefaultStep, so the result type differs from the
        // known-document case.
        documentContext ?: run {
            val allowedSteps: DocumentTypeClass = DocumentTypeClass(
                documentTypeEnum = DocumentTypeEnum.PASSPORT,
                combinedStepList = mutableListOf(
                    CombinedStep.Basic(Step.FRONT.toString()),
                    CombinedStep.Basic(Step.FACE.toString())
                ),
                originalStepList = mutableListOf(
                    CombinedStep.Basic(Step.FRONT.toString()),
                    CombinedStep.Basic(Step.FACE.toString())
                )
            )
            return ResultDefaultStep(buildSteps(allowedSteps, locale).data)
        }
        // A known document returns the ResultAvailableStep from buildSteps unchanged.
        return buildSteps(documentContext, locale)
    }
}
