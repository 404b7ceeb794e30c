/*
 * Turns a document type's data and partner settings into the model the confirmation screen shows.
 * createConfirmationData stores its inputs in the shared flowData field and then calls three
 * private helpers that all read it, so none of them may run before that assignment. The icon and
 * description resources depend only on the document type, while the step titles follow the
 * original step list, with extra steps localized by the locale's language.
 */
package app.document.mapping

import app.confirmation.domain.ConfirmationDocumentDataViewModel
import confirmation.model2.ConfirmationDocumentDataUIViewModel
import confirmation.model2.StepTitle
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo
import com.gallazaSdk.R
import java.util.Locale

class ConfirmationDataMapper {

    // Set by createConfirmationData before any of the helpers below read it.
    lateinit var flowData: ConfirmationDocumentDataViewModel

    /**
     * The when is an expression without an else branch, so it must cover every document type; a
     * new enum value needs its own icon here.
     */
    private fun getDocumentIconRes(): Int =
        when (flowData.documentType) {
            DocumentTypeEnum.ID_CARD -> R.drawable.gallaza_ic_documents_type_selection_id_card_v2
            DocumentTypeEnum.DRIVER_LICENSE -> R.drawable.gallaza_ic_documents_type_selection_driver_license_v2
            DocumentTypeEnum.OTHER -> R.drawable.gallaza_ic_documents_type_selection_other_v2
            DocumentTypeEnum.PASSPORT -> R.drawable.gallaza_ic_documents_type_selection_passport_v2
            DocumentTypeEnum.RESIDENCE_PERMIT -> R.drawable.gallaza_ic_documents_type_selection_residence_permit_v2
        }

    /**
     * Titles keep the order of the original step list, but one step may add zero, one or two
     * entries; for example FACE with selfie skipping off and zoom on adds the face and liveness
     * titles, and with skipping on and zoom off adds none.
     */
    private fun getStepTitles(locale: Locale): List<StepTitle> {

        val stepTitles = mutableListOf<StepTitle>()
        flowData.originalStepList.forEach { step ->
            when (step) {
                is CombinedStep.Additional -> {
                    // Additional steps take their title from the texts for the locale's language
                    // code, such as "en", under the key "name"; if either is missing the step adds
                    // no title.
                    val title = (step.texts[locale.language] as Map<String, String>?)?.get("name")
                    title?.let { stepTitles.add(StepTitle.TitleStringProvided(it)) }
                }
                is CombinedStep.Basic -> when (step.name) {
                    Step.FRONT.name -> stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_front_title_v2))
                    Step.BACK.name -> stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_back_title_v2))

                    Step.FACE.name -> {
                        if (!flowData.isSkipSelfieWithLivenessEnabled) {
                            stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_face_title_v2))
                        }

                        if (flowData.hasPartnerEnabledZoom) {
                            stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_liveliness_title_v2))
                        }
                    }
                    Step.PASSPORT_COVER.name -> stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_passport_cover_title_v2))
                    Step.UTILITY_BILL.name -> stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_proof_of_address_title_v2))
                    Step.SECOND_UTILITY_BILL.jsonName -> stepTitles.add(StepTitle.TitleIntProvided(R.string.gallaza_confirmation_view_document_steps_step_second_proof_of_address_title_v2))
                    // NFC gets fixed text rather than a string resource, so it reads the same in
                    // every locale.
                    Step.NFC.jsonName -> stepTitles.add(StepTitle.TitleStringProvided("NFC"))
                }
            }
        }

        return stepTitles
    }

    /**
     * Also exhaustive over the document types; its result fills the stepTitleRes field of the UI
     * model.
     */
    private fun getDocumentDescriptionRes(): Int =
        when (flowData.documentType) {
            DocumentTypeEnum.ID_CARD -> R.string.gallaza_confirmation_view_information_document_type_id_card_description_part_2_v2
            DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_confirmation_view_information_document_type_driver_licence_description_part_2_v2
            DocumentTypeEnum.OTHER -> R.string.gallaza_confirmation_view_information_document_type_other_description_part_2_v2
            DocumentTypeEnum.PASSPORT -> R.string.gallaza_confirmation_view_information_document_type_passport_description_part_2_v2
            DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_confirmation_view_information_document_type_residence_permit_description_part_2_v2
        }

    fun createConfirmationData(documentTypeClass: DocumentTypeClass, partnerInfo: PartnerInfo, locale: Locale): ConfirmationDocumentDataUIViewModel {

        // Each call replaces flowData, so a reused mapper always works from the latest inputs.
        flowData = ConfirmationDocumentDataViewModel(
            originalStepList = documentTypeClass.originalStepList,
            documentType = documentTypeClass.documentTypeEnum,
            hasPartnerEnabledZoom = partnerInfo.zoomLiveliness,
            isSkipSelfieWithLivenessEnabled = partnerInfo.skipSelfieWithLiveness
        )

        return ConfirmationDocumentDataUIViewModel(
            documentImageRes = getDocumentIconRes(),
            stepTitleRes = getDocumentDescriptionRes(),
            stepListRes = getStepTitles(locale)
        )
    }
}
