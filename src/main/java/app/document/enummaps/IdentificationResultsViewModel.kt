/*
 * Backs the identification results screen with two LiveData streams and a set of yes/no checks. On
 * construction it subscribes to the retake handler's results stream. Finished authentication
 * results are stored in AuthenticationResultStore and successes are published to
 * authenticationResultLiveData. It also mirrors the uploaded-photos UI state into
 * identificationResultsLiveData. The boolean checks read the optional session details service and
 * that UI state to decide on retries, manual review and failure display, and buildNotFoundMessage
 * assembles a styled "document not found" text from string resources. The Rx subscription is held
 * in disposables until onCleared disposes it.
 */
package app.document.enummaps

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.locale.mapping.StepListBuilder
import app.flow.view.DocumentFlowView
import app.identification.details.IdentificationUserDetailsService
import app.identification.errors.ErrorNavigationMapper
import app.identification.flow.UploadedPhotosStateHolder
import app.identification.results.state.AuthenticationResultStore
import app.identification.results.steps.IdentificationDescription
import app.identification.results.ui.IdentificationResultsUIViewModel
import app.identification.session.IdentificationRetakeHandler
import app.network.Resource
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum
import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.identificationresults.domain.models.IdentificationResultOutcome
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallazaSdk.R
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * Identification results view model
 */
class IdentificationResultsViewModel(
    private val identificationSession: IdentificationUserDetailsService?,
    private val getIdentificationSessionUIUseCase: UploadedPhotosStateHolder,
    private val documentTypeProvider: DocumentFlowView?,
    private val identificationResultsService: ErrorNavigationMapper,
    private val identificationDataSource: IdentificationRetakeHandler?,
    private val storeIdentificationCallbackStatusRegular: AuthenticationResultStore,
    private val rxJavaUtils: SchedulerProvider
) : ViewModel() {

    /**
     * Mirrors the uploaded-photos state from UploadedPhotosStateHolder; hasPendingSteps reads its
     * current value.
     */
    private val identificationResultsLiveData =
        MediatorLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>>()

    private val descriptionMapper = StepListBuilder()

    /**
     * LiveData of authentication result response
     */
    private val authenticationResultLiveData = MutableLiveData<Resource<com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal>>()

    /**
     * Disposables that are disposed when the view model is cleared
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Both wiring steps run once at construction; when identificationDataSource is null only the
     * photo-state mirroring is set up.
     */
    init {
        subscribeToIdentificationData()
        observeSessionUi()
    }

    /**
     * Get the title string resource of the given document type
     *
     * @param currentDocument - current document type
     *
     * @return - string resource id of the document type title
     */
    private fun getDocumentTitleResId(
        currentDocument: DocumentTypeEnum
    ) = when (currentDocument) {
        // Because this when is an expression, it must cover every DocumentTypeEnum value, so a new
        // value fails to compile until it is mapped to a string here.
        DocumentTypeEnum.ID_CARD -> R.string.gallaza_identification_results_doc_not_found_dialog_description_part_2_id_card_v2
        DocumentTypeEnum.DRIVER_LICENSE -> R.string.gallaza_identification_results_doc_not_found_dialog_description_part_2_driver_license_v2
        DocumentTypeEnum.OTHER -> R.string.gallaza_identification_results_doc_not_found_dialog_description_part_2_document_v2
        DocumentTypeEnum.PASSPORT -> R.string.gallaza_identification_results_doc_not_found_dialog_description_part_2_passport_v2
        DocumentTypeEnum.RESIDENCE_PERMIT -> R.string.gallaza_identification_results_doc_not_found_dialog_description_part_2_residence_permit_v2
    }

    /**
     * Covers the whole text, from 0 to its length, with the given color span and, when isBold is
     * set, also with a bold style span; both spans use the same flags value.
     */
    private fun highlightSpan(
        span: ForegroundColorSpan,
        text: String,
        isBold: Boolean
    ): SpannableString {
        return SpannableString(text).apply {
            setSpan(span, 0, length, 33)

            if (isBold) {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 33)
            }
        }
    }

    /**
     * Handle identification data
     *
     * @param outcome identification result
     */
    private fun handleIdentificationData(outcome: IdentificationResultOutcome) {
        // Only a success changes authenticationResultLiveData, replacing the loading value set at
        // subscription; a pending outcome leaves loading in place.
        when (outcome) {
            // When result is successful
            is IdentificationResultOutcome.IdentificationResultSuccess -> {
                authenticationResultLiveData.value = Resource.success(outcome.authenticationResult)
            }

            // When result is pending
            IdentificationResultOutcome.IdentificationResultPending -> {
            }
        }
    }

    private fun storeIdentificationData(outcome: IdentificationResultOutcome) {
        when (outcome) {
            is IdentificationResultOutcome.IdentificationResultSuccess -> {
                // Only results whose processingStatus matches
                // GallazaProcessingStatus.FINISHED.toString() in any letter case reach the store;
                // every other status is skipped here but still reaches handleIdentificationData.
                if (outcome.authenticationResult.processingStatus.equals(
                        GallazaProcessingStatus.FINISHED.toString(),
                        true
                    )
                ) {
                    storeIdentificationCallbackStatusRegular.updateAuthenticationResult(outcome.authenticationResult)
                }
            }

            IdentificationResultOutcome.IdentificationResultPending -> {
            }
        }
    }

    /**
     * True only when the session and its settings exist and name the WITH_MANUAL_RESULTS
     * initialization method; a null session or null settings gives false.
     */
    private fun isManualResultsMode(): Boolean {
        return identificationSession?.getGallazaSettings()?.gallazaInitializationMethod == GallazaInitializationMethod.WITH_MANUAL_RESULTS
    }

    /**
     * Forwards the session UI state to the identification results LiveData
     */
    private fun observeSessionUi() {
        // Removing before adding keeps a repeat call from failing, since MediatorLiveData rejects
        // adding the same source again with a different observer.
        identificationResultsLiveData.removeSource(getIdentificationSessionUIUseCase.getUploadedPhotosState())
        // postValue hands the value over to the main thread, so the mediator's value can briefly
        // lag behind the source when it is read right after a change.
        identificationResultsLiveData.addSource(getIdentificationSessionUIUseCase.getUploadedPhotosState()) { uiState ->
            identificationResultsLiveData.postValue(uiState)
        }
    }

    /**
     * Subscribe to identification result (authentication result)
     */
    private fun subscribeToIdentificationData() {
        // Work runs on the IO scheduler and outcomes arrive on the main one, where the LiveData
        // can be set directly. doOnNext stores each outcome before subscribe publishes it, so the
        // store is already updated when observers see a success. With no retake handler,
        // authenticationResultLiveData gets no value at all.
        identificationDataSource?.let { source ->
            disposables.add(
                source.getResultsStream()
                    .subscribeOn(rxJavaUtils.getIoScheduler())
                    .observeOn(rxJavaUtils.getMainScheduler())
                    .doOnSubscribe { authenticationResultLiveData.value = Resource.loading(null) }
                    .doOnNext { outcome ->
                        storeIdentificationData(outcome)
                    }
                    .subscribe { outcome ->
                        handleIdentificationData(outcome)
                    }
            )
        }
    }

    /**
     * Get steps description
     *
     * @param locale - current locale
     * @return steps description
     */
    fun getIdentificationDescription(locale: Locale): IdentificationDescription {
        // A null provider passes a null document type on to buildStepsResult together with the
        // locale.
        val dtc: DocumentTypeClass? = documentTypeProvider?.getDocumentType()
        return descriptionMapper.buildStepsResult(dtc, locale)
    }

    fun buildNotFoundMessage(
        context: Context,
        response: String,
        currentDocument: DocumentTypeEnum,
        country: Country?
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // A local copy of the nullable property lets the null checks below smart-cast it.
        val identificationSession = identificationSession

        // Set description
        if (identificationSession != null && identificationSession.isDocumentSelectionSkipped() && identificationSession.getIssuingCountrySkippedStatus() === IssuingCountrySkippedEnum.IssuingCountryNotSkipped) {
            // Reached only when document selection was skipped but the issuing country was not:
            // the text is the response, a blank line, the country prompt, a space and the
            // highlighted country name.
            sb.append(response)
            sb.append("\n").append("\n")

            //Part 1
            sb.append(context.getString(R.string.gallaza_identification_results_doc_not_found_dialog_description_country_part_v2))
            sb.append(" ")

            // A null country leaves the message ending after the prompt and its trailing space.
            if (country != null) {
                sb.append(
                    highlightSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.gallazaIdentificationResultsViewDocNotFoundAlertDescriptionDocumentHighlightColorV2
                            )
                        ),
                        country.name,
                        true
                    )
                )
            }
        } else {
            // Every other case names the document: the response, a blank line, part 1, a space,
            // then the bold highlighted document title from getDocumentTitleResId.
            sb.append(response)
            sb.append("\n").append("\n")

            //Part 1
            sb.append(context.getString(R.string.gallaza_identification_results_doc_not_found_dialog_description_part_1_v2))
            sb.append(" ")

            //Part 2
            sb.append(
                highlightSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gallazaIdentificationResultsViewDocNotFoundAlertDescriptionDocumentHighlightColorV2
                        )
                    ),
                    context.getString(getDocumentTitleResId(currentDocument)),
                    true
                )
            )

            //Part 3
            if (identificationSession != null && identificationSession.getIssuingCountrySkippedStatus() === IssuingCountrySkippedEnum.IssuingCountryNotSkipped) {
                // Country wording is added only when a session exists and the country was not
                // skipped; for example, with a null session the message ends right after the
                // document title.
                sb.append(" ")
                sb.append(context.getString(R.string.gallaza_identification_results_doc_not_found_dialog_description_part_3_v2))
                sb.append(" ")

                if (country != null) {
                    sb.append(
                        highlightSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gallazaIdentificationResultsViewDocNotFoundAlertDescriptionDocumentHighlightColorV2
                                )
                            ),
                            country.name,
                            true
                        )
                    )
                }
            }
        }

        return sb
    }

    fun hasActiveSession(): Boolean {
        // True only when the session exists and reports immediate redirect; a null session gives
        // false. The retry, manual review and failure checks all use this as their first gate.
        return identificationSession?.isImmediateRedirect() == true
    }

    fun hasAttemptsLeft(authenticationResultResponse: com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal): Boolean {
        // Compares the text case-insensitively with "0": "0" gives false and "3" gives true, so
        // any value other than "0" counts as attempts remaining.
        return !authenticationResultResponse.attemptsLeft.equals("0", true)
    }

    fun isRetryableError(gallazaErrorResponse: GallazaErrorResponse): Boolean {
        // Without an active session no error is retryable; otherwise
        // ErrorNavigationMapper.isRecoverable decides.
        if (!hasActiveSession()) return false
        return identificationResultsService.isRecoverable(gallazaErrorResponse)
    }

    /** Whether any step's photo is still waiting for or in its upload. */
    fun hasPendingSteps(): Boolean {
        // A null value or any state other than InProgressState counts as nothing pending. For
        // example, photo states {front: Loading, back: some other kind} return true.
        val state = identificationResultsLiveData.value as? IdentificationResultsUiState.InProgressState ?: return false
        return state.progressData.uploadedPhotosStatesDictionary.values.any {
            it is IdentificationResultsUploadedPhotosState.Pending || it is IdentificationResultsUploadedPhotosState.Loading
        }
    }

    fun canRequestManualReview(): Boolean {
        // Requires no active session and manual results mode; after that, a null session yields
        // false.
        if (hasActiveSession()) return false
        if (!isManualResultsMode()) return false
        return identificationSession?.isReviewSuccessful() ?: false
    }

    fun canShowFailure(authenticationResultResponse: com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal? = null): Boolean {
        if (hasActiveSession()) return false
        if (!isManualResultsMode()) return false
        // With a response whose attemptsLeft is "2" this returns false, while a null response
        // skips the attempts check and leaves the answer to isReviewFailed.
        if (authenticationResultResponse != null && hasAttemptsLeft(authenticationResultResponse)) return false
        return identificationSession?.isReviewFailed() ?: false
    }

    fun getAuthenticationResultLiveData(): MutableLiveData<Resource<com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal>> {
        // Returns the mutable instance itself, so callers observe the same object that the results
        // stream updates.
        return authenticationResultLiveData
    }

    fun getIdentificationResultsLiveData(): MediatorLiveData<IdentificationResultsUiState<IdentificationResultsUIViewModel>> {
        return identificationResultsLiveData
    }

    /**
     * Returns null when no session details service was injected.
     */
    fun getIdentificationSession() = identificationSession

    override fun onCleared() {
        // Disposing stops the results subscription, so no further outcome reaches this view
        // model's LiveData.
        disposables.dispose()
        super.onCleared()
    }
}
