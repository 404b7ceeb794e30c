/*
 * Holds per-session identification state and answers flag questions for the flow. Setters store
 * the flow type, document type, available documents and Zoom ID check entry point, each with a
 * default until set. Each check combines that state with `partnerInfo` fields, the design-V2
 * switch and UI settings from `gallazaSettings`. The session-started flag is kept in the internal
 * settings of the injected `SdkSettingsHolder`, not in this instance, so any other holder of the
 * same object reads the same value. `setAvailableDocuments` must be called before
 * `isDocumentSelectionSkipped` and `isDocumentNotFoundError` give their real answers.
 */
package app.identification.details

import app.feature.onboarding.data.SdkSettingsHolder
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.api.ui.GallazaUISettingsV2
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.gallazaSdk.navigation.models.GallazaFlowType
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo

/**
 * Per-session identification state (flow type, document type, available documents) plus flags
 * derived from partnerInfo and gallazaSettings. Setters change only this instance's fields.
 */
class IdentificationUserDetailsService(private val partnerInfo: PartnerInfo,
                                            private val gallazaSettings: GallazaSettings,
                                            private val storeUserDetailsDetails: SdkSettingsHolder) {

    /**
     * Read once from `gallazaSettings` at construction; the onboarding and spinner checks read
     * this copy of the reference.
     */
    private var gallazaUISettings: GallazaUISettingsV2 = gallazaSettings.gallazaUISettingsV2
    /**
     * Stays `DocumentsSelection` until `setZoomIdCheckInitialization` is called.
     */
    private var zoomIdCheckInitialization: ZoomIdCheckInitializationParentVC = ZoomIdCheckInitializationParentVC.DocumentsSelection

    fun setZoomIdCheckInitialization(zoomIdCheckInitializationFragment: ZoomIdCheckInitializationParentVC){
        zoomIdCheckInitialization = zoomIdCheckInitializationFragment
    }

    private var flowType: GallazaFlowType = GallazaFlowType.REGULAR

    fun setFlowType(flowType: GallazaFlowType){
        this.flowType = flowType
    }

    private var documentType: DocumentTypeEnum = DocumentTypeEnum.ID_CARD

    fun setDocumentType(documentType: DocumentTypeEnum) {
        this.documentType = documentType
    }

    /**
     * Replaces the whole list. `isDocumentSelectionSkipped` needs exactly one entry here.
     */
    fun setAvailableDocuments(availableDocumentsTypes: List<DocumentTypeClass>){
        availableDocuments = availableDocumentsTypes
    }

    /**
     * False only when the UI settings need no confirmation view and the partner skips document
     * onboarding. If either one asks for it, onboarding is shown.
     */
    fun isDocumentOnboardingNeeded() : Boolean{
        return gallazaUISettings.isConfirmationViewNeeded || !partnerInfo.skipDocumentOnboarding
    }

    fun isDocumentNotFoundError(authenticationResultResponseInternal: AuthenticationResultResponseInternal) : Boolean{
        return when {
            // With document selection and issuing country both skipped, the result is never a
            // not-found error, whatever the response message says.
            isDocumentSelectionSkipped() && getIssuingCountrySkippedStatus() == IssuingCountrySkippedEnum.IssuingCountrySkipped -> {
                false
            }
            else -> {
                // Exact match on the English message text. Any change in wording makes this false.
                authenticationResultResponseInternal.errorMessage.en == "We could not find document in a given photo."
            }
        }
    }

    /**
     * Empty until set, so document selection is never reported as skipped before
     * `setAvailableDocuments` runs.
     */
    private var availableDocuments: List<DocumentTypeClass> = emptyList()
    /**
     * Needs both the Zoom liveness and skip-selfie partner flags. The step is matched by its name
     * against `Step.FACE`.
     */
    fun isFaceStepSkippable(step : CombinedStep) = partnerInfo.zoomLiveliness && partnerInfo.skipSelfieWithLiveness
            && step.name == Step.FACE.name
    fun isLastStepWaitingSkipped(currentDocument: DocumentTypeClass) = partnerInfo.skipWaitingForResults && currentDocument.isThisStepIsLast
    fun isImmediateRedirect() = partnerInfo.personalisation.immediateRedirect
    /**
     * A null document makes `?.let` yield null, which is not equal to true, so the result is
     * false.
     */
    fun shouldSkipToFaceView(documentTypeClass: DocumentTypeClass?) = partnerInfo.zoomLiveliness && partnerInfo.skipSelfieWithLiveness
            && documentTypeClass?.let { it.shouldNavigateToFaceView() } == true

    fun isZoomLivenessEnabled() = partnerInfo.zoomLiveliness
    fun isRecordIdentification() = partnerInfo.recordIdentification
    fun isReviewFailed() = partnerInfo.reviewFailed

    fun isReviewSuccessful() = partnerInfo.reviewSuccessful

    fun getToken() = gallazaSettings.token
    
    /**
     * Whether the error spinner is shown. Only with the V2 design flow and an immediate redirect
     * is this taken from the identification results UI settings of [GallazaUISettingsV2].
     */

    fun isErrorSpinnerNeeded() : Boolean {
        return when {
            !gallazaSettings.isDesignV2FlowEnabled -> true
            isImmediateRedirect() -> gallazaUISettings.gallazaIdentificationResultsUISettingsV2.isShowErrorSpinnerImmediateRedirect
            else -> true
        }
    }

    /**
     * Success counterpart of [isErrorSpinnerNeeded].
     */
    fun isSuccessSpinnerNeeded() : Boolean {
        return when {
            !gallazaSettings.isDesignV2FlowEnabled -> true
            isImmediateRedirect() -> gallazaUISettings.gallazaIdentificationResultsUISettingsV2.isShowSuccessSpinnerImmediateRedirect
            else -> true
        }
    }

    /**
     * All three conditions must hold. For example, design V2 on and the skip flag on, but two
     * documents available, gives false.
     */
    fun isDocumentSelectionSkipped(): Boolean {
        return gallazaSettings.isDesignV2FlowEnabled && partnerInfo.skipDocumentSelection && availableDocuments.size == 1
    }

    /**
     * Reads the flag from the holder's internal settings, which `markSessionStarted` and
     * `markSessionNotStarted` write.
     */
    fun isSessionNotStarted(): Boolean {
        return !storeUserDetailsDetails.getInternalSettings().isSessionsStarted
    }

    fun getIssuingCountrySkippedStatus(): IssuingCountrySkippedEnum {
        return when {
            // Design V2 is required first. Then either the settings enum or the partner's
            // `skipCountrySelection` is enough. With V2 off, a partner skip flag still gives
            // `IssuingCountryNotSkipped`.
            gallazaSettings.isDesignV2FlowEnabled &&
                    (gallazaSettings.issuingCountrySkippedEnum == IssuingCountrySkippedEnum.IssuingCountrySkipped || partnerInfo.skipCountrySelection) -> IssuingCountrySkippedEnum.IssuingCountrySkipped
            else -> IssuingCountrySkippedEnum.IssuingCountryNotSkipped
        }
    }

    fun markSessionStarted() {
        storeUserDetailsDetails.getInternalSettings().isSessionsStarted = true
    }

    fun markSessionNotStarted() {
        storeUserDetailsDetails.getInternalSettings().isSessionsStarted = false
    }

    fun isWaitingForResultsSkipped(): Boolean  = partnerInfo.skipWaitingForResults

    fun getAvailableDocuments(): List<DocumentTypeClass> = availableDocuments
    fun getFlowType(): GallazaFlowType = flowType
    fun getGallazaSettings(): GallazaSettings = gallazaSettings
    fun getPartnerInfo(): PartnerInfo = partnerInfo
    fun getDocumentType(): DocumentTypeEnum = documentType
    fun getZoomIdCheckInitialization(): ZoomIdCheckInitializationParentVC = zoomIdCheckInitialization
    fun isShowDocumentSelection(): Boolean = partnerInfo.isShowDocumentSelection
    fun isUseZoomIdCheck(): Boolean = partnerInfo.useZoomIdCheck
}
