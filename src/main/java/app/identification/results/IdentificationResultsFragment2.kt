/*
 * Shows the ordered list of identification steps while an authentication result comes in, marks
 * each step as succeeded or failed, and then routes the user by the final identification status.
 * onCreate takes the activity-scoped IdentificationViewModel, onCreateView inflates and binds the
 * views, and onActivityCreated loads the step list, registers the LiveData observers and attaches
 * a StepsAdapter over that same list. While processing is NOT_STARTED or IN_PROGRESS,
 * applyDeniedSteps updates rows through the gate in updateStepState; a FINISHED result is stored,
 * every row is settled and one status handler picks the next screen or dialog. The shared
 * resultsLocked flag, set by a finished result or a posted error, stops later upload progress from
 * changing the title. Retakes run through retakeFlow and proceedToNextFlow, and a liveness run
 * started there reports back through onResult.
 */
package app.identification.results

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallazaSdk.R
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.ErrorMessage
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum
import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.exhaustive
import com.gallaza.gallazaSdk.identificationresults.domain.models.HandleBackActionFromIdentificationResultsEnum
import com.gallaza.gallazaSdk.identificationresults.domain.models.UrjanetStatus
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.navigation.models.GallazaFlowType
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.Status
import app.cropping.mapping.IdentificationViewModel
import app.identification.results.steps.ResultAvailableIdentificationResultsStep as ResultAvailableStep
import app.identification.results.steps.ResultDefaultIdentificationResultsStep as ResultDefaultStep
import app.identification.results.ui.IdentificationResultsStepUIViewModel
import app.callback.SentryErrorLogger
import app.facescan.ResultListener
import app.locale.mapping.LocalizedErrors
import app.locale.mapping.TextFader
import app.locale.mapping.setVisibleAnimated
import app.network.Resource
import app.ui.view.setOnSingleClick
import app.verification.mapping.ProcessingStatusLookup
import gallaza.results.steps.StepsAdapter
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotInitialized
import liveness.result.LivenessSessionNotSuccessfulNeedsAutoRetry
import liveness.result.LivenessSessionNotSuccessfulNeedsUserRetry
import liveness.result.LivenessSessionNotSuccessfulWithoutRetries
import liveness.result.LivenessSessionSuccessful
import java.util.Locale

/**
 * Implements ResultListener so proceedToNextFlow can bind this fragment to the activity's liveness
 * controller and get the outcome in onResult. retakeViewModel and gallazaMainViewModel come from
 * RetakeStepsFragment; here gallazaMainViewModel is assigned in onCreate, before any view or
 * observer code in this class reads it.
 */
class IdentificationResultsFragment2 : RetakeStepsFragment(), ResultListener {

    /**
     * Filled by bindViews during onCreateView; as lateinit views, any use before onCreateView
     * throws.
     */
    private lateinit var backButtonV2: ImageView
    private lateinit var resultsTitleV2: TextView
    private lateinit var identificationResultsDescriptionV2: TextView
    private lateinit var resultsRecyclerViewV2: RecyclerView
    private lateinit var resultsRecyclerViewMaskV2: ImageView
    private lateinit var retakeButtonV2: Button
    /**
     * Built in onActivityCreated over resultStepViewModelList; every path that redraws the rows
     * goes through this adapter.
     */
    private lateinit var resultsViewRecyclerViewAdapterV2: StepsAdapter

    /**
     * The MRZ and document dialogs are checked for isShowing before a new one is built, and
     * onDestroy dismisses them.
     */
    private var mrzNotFoundDialog: AlertDialog? = null
    private var manualReviewDialog: AlertDialog? = null
    private var docNotFoundDialog: AlertDialog? = null
    /**
     * Cover that proceedToNextFlow makes visible before handing off to ID check or liveness;
     * nothing in this class hides it again.
     */
    private var resultsMask: ConstraintLayout? = null
    /**
     * Turned on by a finished result or by any posted error and never turned off here; from then
     * on observeUploadedPhotos ignores progress, so the title set by result or error handling is
     * not overwritten.
     */
    private var resultsLocked = false
    /**
     * Face outcome from progress updates: null until a response carries a face flag, then true or
     * false; applyDeniedSteps copies it to the utility bill steps.
     */
    private var faceResult: Boolean? = null

    /**
     * Used only for reportError calls that record button presses and lifecycle points, each tagged
     * IDENTIFICATIONRESULTS and carrying the session token.
     */
    private var eventLogger: SentryErrorLogger? = null

    /**
     * Ordered list shared with the adapter; list indices also serve as row positions for scroll
     * offsets and for the extra index passed by the FRONT branch.
     */
    private lateinit var resultStepViewModelList: List<IdentificationResultsStepUIViewModel>

    /**
     * Set in onAttach only when the host implements the interface; hostListener is cleared in
     * onStop and onDetach, while retakeListener is read only in retakeFlow.
     */
    private var hostListener: ResultsHostListener? = null
    private var retakeListener: RetakeListener? = null

    // Observer for processing responses
    private val authenticationResultObserver: Observer<Resource<AuthenticationResultResponseInternal>?> = Observer { response ->
        val result = response ?: return@Observer
        // Only successful resources that carry data are handled; loading or error resources and
        // null data are dropped without touching the UI.
        if (result.status != Status.SUCCESS) return@Observer
        val data = result.data ?: return@Observer

        // Maps the raw status value to the enum; anything other than the three handled values
        // falls into the empty branch.
        val processingStatus = ProcessingStatusLookup.findByStatus(data.processingStatus)
        when (processingStatus) {
            // finishProcessing runs first, so the result is stored, the retry timer stopped and
            // resultsLocked set before routing opens dialogs or navigates.
            GallazaProcessingStatus.FINISHED -> {
                finishProcessing(data, GallazaProcessingStatus.FINISHED)
                routeByIdentificationStatus(data)
            }
            // Partial result: rows are updated through the visibility gate in updateStepState and
            // no routing happens yet.
            GallazaProcessingStatus.NOT_STARTED,
            GallazaProcessingStatus.IN_PROGRESS -> applyDeniedSteps(data, processingStatus)
            else -> {}
        }
    }

    // Observer for identification errors
    private val identityErrorObserver = Observer<GallazaError> { gallazaError ->
        if (gallazaError == null) return@Observer
        
        // Locks even for retryable errors, so once any error is posted, upload progress no longer
        // changes the title.
        resultsLocked = true
        
        // A retryable error leaves the rows and texts as they are.
        if (retakeViewModel.isRetryableError(gallazaError.gallazaErrorResponse)) return@Observer
        
        // Fails every row, hides the retake button and shows the message matching the error
        // identifier.
        showErrorState(
            ErrorsHelper.getErrorMessageFromIdentifier(requireContext(), gallazaError.gallazaErrorResponse.identifier)
        )
    }

    /**
     * Order matters: the step list must exist before StepsAdapter is built on it. The observers
     * use viewLifecycleOwner, which is not yet started here, so LiveData delivers nothing until
     * after the adapter below is assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        loadStepViewModels()
        
        observeResults()
        observeErrors()
        observeUploadedPhotos()
        observeProceedSignal()
        
        val layoutManager = LinearLayoutManager(activity)
        // context!! relies on the fragment being attached, which holds during onActivityCreated.
        resultsViewRecyclerViewAdapterV2 = StepsAdapter(resultStepViewModelList, context!!)
        resultsRecyclerViewV2.adapter = resultsViewRecyclerViewAdapterV2
        resultsRecyclerViewV2.layoutManager = layoutManager
        // Clears the will-not-draw flag so the RecyclerView's own onDraw is called.
        resultsRecyclerViewV2.setWillNotDraw(false)
        addScrollListener()
    }

    /**
     * Listeners come from the host by interface check; a host implementing neither leaves both
     * null, and the matching callbacks then do nothing.
     */
    override fun onAttach(context: Context) {
        if (context is ResultsHostListener) {
            hostListener = context
        }

        if (context is RetakeListener) {
            retakeListener = context
        }

        super.onAttach(context)
    }

    // === BUSINESS LOGIC ===

    private fun applyDeniedSteps(data: AuthenticationResultResponseInternal, status: GallazaProcessingStatus) {
        // For each row, a non-null flag in retakeSteps picks SUCCESS for true and ERROR for false,
        // and a null flag leaves the row unchanged, all subject to the gate in updateStepState.
        // Example: front = false, back = null, face = true gives FRONT ERROR, BACK untouched, FACE
        // SUCCESS and both utility bills SUCCESS.
        resultStepViewModelList.forEach { viewModel ->
            when (viewModel.step.name) {
                // PASSPORT_COVER reads the same front flag as FRONT.
                Step.PASSPORT_COVER.name -> {
                    when {
                        data.retakeSteps.front != null && data.retakeSteps.front!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                        }
                        data.retakeSteps.front != null && !data.retakeSteps.front!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        }
                    }
                }
                Step.FRONT.name -> {
                    when {
                        data.retakeSteps.front != null && data.retakeSteps.front!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            // Passes the index of the row just before FRONT, and updateStepState
                            // gives that row the same icon and state. Example: FRONT at index 2
                            // also updates row 1; with FRONT at index 0 the index -1 is never
                            // used.
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, resultStepViewModelList.indexOf(viewModel) - 1, status)
                        }
                        data.retakeSteps.front != null && !data.retakeSteps.front!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, resultStepViewModelList.indexOf(viewModel) - 1, status)
                        }
                    }
                }
                Step.BACK.name -> {
                    when {
                        data.retakeSteps.back != null && data.retakeSteps.back!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                        }
                        data.retakeSteps.back != null && !data.retakeSteps.back!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        }
                    }
                }
                Step.FACE.name -> {
                    when {
                        data.retakeSteps.face != null && data.retakeSteps.face!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            // Records the face outcome so the utility bill branches follow it, in
                            // this pass when they come after FACE in the list, otherwise on the
                            // next update.
                            faceResult = true
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                        }
                        data.retakeSteps.face != null && !data.retakeSteps.face!! -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            faceResult = false
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        }
                    }
                }
                // Utility bills have no flag of their own here; they copy faceResult and stay
                // unchanged while it is still null.
                Step.UTILITY_BILL.name -> {
                    when (faceResult) {
                        true -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                        }
                        false -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        }
                        else -> {}
                    }
                }
                Step.SECOND_UTILITY_BILL.jsonName -> {
                    when (faceResult) {
                        true -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                        }
                        false -> {
                            if (viewModel.stepState != IdentificationResultsStepStateEnum.ERROR) {
                                scrollToStep(viewModel, status)
                            }
                            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        }
                        else -> {}
                    }
                }
            }
            // Runs once per row inside the loop, each time handing the whole list to the adapter
            // with false.
            resultsViewRecyclerViewAdapterV2.updateSteps(resultStepViewModelList, false)
        }
    }

    // === HELPER METHODS ===

    // Marks a step as succeeded or failed; while processing is still running the change may be held back
    private fun updateStepState(
        viewModel: IdentificationResultsStepUIViewModel,
        state: IdentificationResultsStepStateEnum,
        nextStepIndex: Int? = null,
        processingStatus: GallazaProcessingStatus = GallazaProcessingStatus.NOT_STARTED
    ) {
        // The gate applies only while processing is NOT_STARTED or IN_PROGRESS, which is also the
        // default; FINISHED calls always apply. Example: a SUCCESS during IN_PROGRESS while steps
        // are pending is dropped, and the row keeps its current look.
        if (processingStatus in listOf(GallazaProcessingStatus.NOT_STARTED, GallazaProcessingStatus.IN_PROGRESS) && !shouldShowStep(state)) {
            return
        }

        when (state) {
            IdentificationResultsStepStateEnum.SUCCESS -> {
                viewModel.stepImageRes = R.drawable.gallaza_ic_results_view_step_spinner_status_success_v2
                viewModel.stepDividerRes = R.drawable.gallaza_ic_results_view_step_divider_status_success_v2
                viewModel.stepState = IdentificationResultsStepStateEnum.SUCCESS

                // Without an extra index only this row changes; when this row is first in the list
                // the extra index is ignored, which keeps the -1 from FRONT at position 0 out of
                // the list lookup.
                if (nextStepIndex == null) return
                if (resultStepViewModelList.indexOf(viewModel) == 0) return

                // The extra row gets only the icon here; its state is set after the when, and its
                // divider stays as it was.
                resultStepViewModelList[nextStepIndex].stepImageRes = R.drawable.gallaza_ic_results_view_step_spinner_status_success_v2
            }
            IdentificationResultsStepStateEnum.ERROR -> {
                viewModel.stepImageRes = R.drawable.gallaza_ic_results_view_step_spinner_status_error_v2
                viewModel.stepDividerRes = R.drawable.gallaza_ic_results_view_step_divider_status_error_v2
                viewModel.stepState = IdentificationResultsStepStateEnum.ERROR

                if (nextStepIndex == null) return
                if (resultStepViewModelList.indexOf(viewModel) == 0) return

                resultStepViewModelList[nextStepIndex].stepImageRes = R.drawable.gallaza_ic_results_view_step_spinner_status_error_v2
            }
            else -> return
        }

        // Reached only with a non-null nextStepIndex, because both branches return earlier
        // otherwise, so the !! holds here.
        resultStepViewModelList[nextStepIndex!!].stepState = state
    }

    /**
     * Decides whether a state may appear while processing continues. SUCCESS is held back when the
     * session needs no success spinner or steps are still pending. ERROR is shown when the session
     * needs no error spinner; otherwise it is held back while manual review can be requested. A
     * null session is not equal to false, so the later checks decide.
     */
    private fun shouldShowStep(state: IdentificationResultsStepStateEnum): Boolean {
        return when (state) {
            IdentificationResultsStepStateEnum.SUCCESS -> {
                if (retakeViewModel.getIdentificationSession()?.isSuccessSpinnerNeeded() == false) return false
                if (retakeViewModel.hasPendingSteps()) return false
                true
            }
            IdentificationResultsStepStateEnum.ERROR -> {
                if (retakeViewModel.getIdentificationSession()?.isErrorSpinnerNeeded() == false) return true
                !retakeViewModel.canRequestManualReview()
            }
            else -> true
        }
    }

    /**
     * Only FINISHED has an effect: it locks the results, stores the result in the shared store and
     * cancels the retry timer.
     */
    private fun finishProcessing(data: AuthenticationResultResponseInternal, status: GallazaProcessingStatus) {
        when (status) {
            GallazaProcessingStatus.FINISHED -> {
                resultsLocked = true
                gallazaMainViewModel.authenticationResultStore.setAuthenticationResult(data)
                gallazaMainViewModel.retryTimer().cancel()
            }
            else -> {}
        }
    }

    /**
     * With an active session the identification completes at once. If manual review can be
     * requested the waiting screen opens. Otherwise every row is settled as finished and the
     * approved animation and completion are scheduled.
     */
    private fun handleApprovedResult(data: AuthenticationResultResponseInternal) {
        when {
            retakeViewModel.hasActiveSession() -> gallazaMainViewModel.completeIdentification(data)
            retakeViewModel.canRequestManualReview() -> openScreenFragment()
            else -> {
                completeWithResult(data)
                scheduleApprovedNavigation(data)
            }
        }
    }

    /**
     * Completes at once only with an active session and no attempts left. If canShowFailure is
     * true the waiting authentication screen opens; otherwise the rows are settled and any error
     * message in the result is localized and shown with the retake or continue button.
     */
    private fun handleDeniedResult(data: AuthenticationResultResponseInternal) {
        when {
            retakeViewModel.hasActiveSession() && !retakeViewModel.hasAttemptsLeft(data) -> gallazaMainViewModel.completeIdentification(data)
            retakeViewModel.canShowFailure(data) -> openScreenFragment()
            else -> {
                completeWithResult(data)
                data.errorMessage?.let { showErrorMessage(it, data) }
            }
        }
    }

    /**
     * Fails every row under the generic error title with no description, then completes with the
     * result.
     */
    private fun handleSuspected(data: AuthenticationResultResponseInternal) {
        showErrorState(null)
        gallazaMainViewModel.completeIdentification(data)
    }

    /**
     * Leaves the rows as they are and shows the manual review dialog.
     */
    private fun handleReviewing(data: AuthenticationResultResponseInternal) {
        showManualReviewDialog(data)
    }

    /**
     * Handles any status outside the four known ones. With an active session the result completes
     * as is; otherwise the stored result is cleared, every row is failed and a server error is
     * posted through postError.
     */
    private fun handleServerError(data: AuthenticationResultResponseInternal) {
        if (retakeViewModel.hasActiveSession()) {
            gallazaMainViewModel.completeIdentification(data)
            return
        }

        gallazaMainViewModel.authenticationResultStore.clearAuthenticationResult()
        showErrorState(null)
        gallazaMainViewModel.postError(GallazaError(
            GallazaErrorResponse(
                ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER,
                ErrorsHelper.getErrorMessageFromIdentifier(activity, ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER)
            )
        ))
    }

    /**
     * Compares the raw status string with each GallazaIdentificationStatus value; an unknown or
     * null status goes to handleServerError.
     */
    private fun routeByIdentificationStatus(data: AuthenticationResultResponseInternal) {
        when (data.identificationStatus) {
            GallazaIdentificationStatus.APPROVED.status -> handleApprovedResult(data)
            GallazaIdentificationStatus.DENIED.status -> handleDeniedResult(data)
            GallazaIdentificationStatus.SUSPECTED.status -> handleSuspected(data)
            GallazaIdentificationStatus.REVIEWING.status -> handleReviewing(data)
            else -> handleServerError(data)
        }
    }

    /**
     * Settles every row for a finished result. Unlike applyDeniedSteps, a null flag counts as
     * ERROR. Example: front = true, back = false, face = null gives FRONT SUCCESS, BACK ERROR,
     * FACE ERROR and both utility bills ERROR.
     */
    private fun updateAllSteps(data: AuthenticationResultResponseInternal, status: GallazaProcessingStatus) {
        resultStepViewModelList.forEach { viewModel ->
            if (viewModel.step is CombinedStep.Additional) {
                updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
            }

            when (viewModel.step.name) {
                Step.NFC.name -> {
                    if (viewModel.stepState != IdentificationResultsStepStateEnum.SUCCESS) {
                        scrollToStep(viewModel, status)
                    }
                    // NFC has no retakeSteps flag; nfcRetry true means ERROR.
                    updateStepState(viewModel, if (data.nfcRetry) IdentificationResultsStepStateEnum.ERROR else IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                }
                Step.PASSPORT_COVER.name -> {
                    when {
                        data.retakeSteps.front == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.front!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.front!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
                Step.FRONT.name -> {
                    when {
                        data.retakeSteps.front == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.front!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.front!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
                Step.BACK.name -> {
                    when {
                        data.retakeSteps.back == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.back!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.back!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
                Step.FACE.name -> {
                    when {
                        data.retakeSteps.face == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
                Step.UTILITY_BILL.name -> {
                    when {
                        data.retakeSteps.face == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
                Step.SECOND_UTILITY_BILL.jsonName -> {
                    when {
                        data.retakeSteps.face == null -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        !data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = status)
                        data.retakeSteps.face!! -> updateStepState(viewModel, IdentificationResultsStepStateEnum.SUCCESS, processingStatus = status)
                    }
                }
            }

            // Sets the divider from the state each row ends with, including rows no branch above
            // touched; rows in any other state keep their divider.
            when (viewModel.stepState) {
                IdentificationResultsStepStateEnum.SUCCESS -> viewModel.stepDividerRes = R.drawable.gallaza_ic_results_view_step_divider_status_success_v2
                IdentificationResultsStepStateEnum.ERROR -> viewModel.stepDividerRes = R.drawable.gallaza_ic_results_view_step_divider_status_error_v2
                else -> {}
            }
        }

        // true here, against false in applyDeniedSteps and resetSteps; a full refresh follows, and
        // after 200 ms, once rows are laid out, the list scrolls to its last row.
        resultsViewRecyclerViewAdapterV2.updateSteps(resultStepViewModelList, true)
        resultsViewRecyclerViewAdapterV2.notifyDataSetChanged()
        Handler().postDelayed({ scrollList(null) }, 200)
    }

    /**
     * Used for errors and suspected results: every row fails, the retake button is hidden but
     * keeps its space, and a null message clears the description.
     */
    private fun showErrorState(message: String?) {
        resetSteps()
        retakeButtonV2.visibility = View.INVISIBLE
        resultsTitleV2.text = resources.getString(R.string.gallaza_identification_results_identification_status_error_title_v2)
        identificationResultsDescriptionV2.text = message
    }

    /**
     * Turns the retake button into a continue button when no attempts are left; either way its
     * click goes to retakeFlow, which posts the too-many-attempts error when attempts are gone.
     */
    private fun showErrorAndContinue(message: String, data: AuthenticationResultResponseInternal) {
        if (!retakeViewModel.hasAttemptsLeft(data)) {
            retakeButtonV2.text = getString(R.string.gallaza_identification_results_error_continue_button_title_v2)
        }
        
        resultsViewRecyclerViewAdapterV2.startLoading()
        
        retakeButtonV2.setOnClickListener {
            eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "continueButtonPressed", gallazaMainViewModel.gallazaSettings.token)
            retakeFlow(data)
        }
        
        TextFader.setTextWithFade(resultsTitleV2, getString(R.string.gallaza_identification_results_identification_status_error_title_v2))
        TextFader.setTextWithFade(identificationResultsDescriptionV2, message)
        
        // An MRZ miss, given as the string "false", wins over a document-not-found error; either
        // dialog replaces the retake button, which fades in only when neither applies.
        when {
            data.mrzFound == "false" -> showMrzNotFoundDialog(data)
            gallazaMainViewModel.documentSessionUseCase?.isDocumentNotFoundError(data) == true -> showDocNotFoundDialog(data, message)
            else -> retakeButtonV2.setVisibleAnimated()
        }
    }

    private fun showErrorMessage(errorMessage: ErrorMessage, data: AuthenticationResultResponseInternal) {
        // A custom locale from the settings wins over the device language.
        val locale = gallazaMainViewModel.gallazaSettings.customLocale ?: Locale.getDefault().language
        showErrorAndContinue(LocalizedErrors.localizeError(locale, errorMessage), data)
    }

    /**
     * Does nothing when the title already shows this text. The fade runs 450 ms out and 450 ms
     * back, and the text is swapped at the repeat point, when the title is fully transparent, so
     * the swap is not seen.
     */
    private fun setTitleAnimated(textResId: Int) {
        if (resultsTitleV2.text != resources.getString(textResId)) {
            val fadeAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 450
                repeatCount = 1
                repeatMode = Animation.REVERSE
                
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {
                        resultsTitleV2.text = resources.getString(textResId)
                    }
                })
            }
            resultsTitleV2.startAnimation(fadeAnimation)
        }
    }

    /**
     * Scrolls only once processing is past NOT_STARTED and IN_PROGRESS. The offset assumes every
     * row is as tall as the first visible child: with 120 px rows, index 3 gives 360 px.
     * smoothScrollBy is relative, so this moves by that amount from the current position.
     */
    private fun scrollToStep(viewModel: IdentificationResultsStepUIViewModel, status: GallazaProcessingStatus) {
        when (status) {
            GallazaProcessingStatus.NOT_STARTED, GallazaProcessingStatus.IN_PROGRESS -> {}
            else -> {
                Handler().postDelayed({
                    val firstChild = resultsRecyclerViewV2.getChildAt(0)
                    // With no child laid out the argument is null; scrollList then finds no child
                    // either and returns.
                    scrollList(firstChild?.let { it.height * resultStepViewModelList.indexOf(viewModel) })
                }, 200)
            }
        }
    }

    private fun scrollList(moveTo: Int?) {
        // Null means scroll to the last step. For 5 steps of 120 px that is 120 × 4 = 480 px. With
        // no step laid out yet there is nothing to scroll.
        val distance = moveTo ?: (resultsRecyclerViewV2.getChildAt(0)?.height?.times(resultStepViewModelList.size - 1)) ?: return

        // A given offset scrolls with a lower acceleration factor than the scroll to the end.
        if (moveTo != null) {
            resultsRecyclerViewV2.smoothScrollBy(0, moveTo, AccelerateInterpolator(0.2f))
        } else {
            resultsRecyclerViewV2.smoothScrollBy(0, distance, AccelerateInterpolator(0.7F))
        }
    }

    /**
     * Back and retake buttons start hidden; the retake button becomes visible only through
     * setVisibleAnimated in showErrorAndContinue.
     */
    private fun bindViews(view: View) {
        backButtonV2 = view.findViewById(R.id.gallaza_imageview_common_back_button)
        resultsTitleV2 = view.findViewById(R.id.gallaza_textview_identification_results_information_title)
        resultsRecyclerViewV2 = view.findViewById(R.id.gallaza_recyclerview_identification_results_steps)
        resultsRecyclerViewMaskV2 = view.findViewById(R.id.gallaza_imageview_identification_results_mask)
        retakeButtonV2 = view.findViewById(R.id.gallaza_button_identification_results_retake_identification)
        identificationResultsDescriptionV2 = view.findViewById(R.id.gallaza_textview_identification_results_information_description)
        resultsMask = view.findViewById(R.id.gallaza_constraintlayout_identification_results_mask)
        
        backButtonV2.visibility = View.GONE
        retakeButtonV2.visibility = View.GONE
    }

    /**
     * Builds the step list from the description for the configuration locale; the when has no else
     * branch, so the two step result types cover every value returned.
     */
    private fun loadStepViewModels() {
        resultStepViewModelList = when (val description = retakeViewModel.getIdentificationDescription(requireActivity().resources.configuration.locale)) {
            is ResultAvailableStep -> description.data
            is ResultDefaultStep -> description.data
        }
    }

    /**
     * Not shown again while one is open, and only in the V2 design flow. The message uses the
     * current document type, which the !! requires to be set, and the step navigation country,
     * which may be null. Continue dismisses and goes to routeAuthenticationResult; the dialog
     * cannot be cancelled.
     */
    private fun showDocNotFoundDialog(data: AuthenticationResultResponseInternal, errorMessage: String) {
        if (docNotFoundDialog?.isShowing == true) return
        
        if (!gallazaMainViewModel.isDesignV2FlowEnabled) return

        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.GallazaStyleAlertDialog)
        val layoutInflater = this.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.gallaza_dialog_doc_not_found, null)

        val titleTV = dialogView.findViewById<TextView>(R.id.gallaza_textview_dialog_doc_not_found_title)
        val descriptionTV = dialogView.findViewById<TextView>(R.id.gallaza_textview_dialog_doc_not_found_description)
        val backButton = dialogView.findViewById<Button>(R.id.gallaza_button_doc_not_found_continue)

        titleTV.text = getString(R.string.gallaza_identification_results_identification_status_error_title_v2)
        descriptionTV.text = retakeViewModel.buildNotFoundMessage(requireContext(), errorMessage, gallazaMainViewModel.currentDocumentType!!.documentTypeEnum, gallazaMainViewModel.stepNavigationLiveData?.country)

        backButton.text = getString(R.string.gallaza_identification_results_error_continue_button_title_v2)
        backButton.setOnSingleClick {
            docNotFoundDialog?.dismiss()
            eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "docNotFoundContinueButtonPressed", gallazaMainViewModel.gallazaSettings.token)
            routeAuthenticationResult(data)
        }

        alertDialogBuilder.setView(dialogView)
        
        docNotFoundDialog = alertDialogBuilder.create()
        docNotFoundDialog?.setCancelable(false)
        docNotFoundDialog?.show()
    }

    /**
     * Returns without an attached activity. With WITH_MANUAL_RESULTS the positive button opens the
     * waiting authentication screen and leaves the dialog open; for other initialization methods
     * it hands the result to manualReviewResultLiveData and dismisses.
     */
    private fun showManualReviewDialog(data: AuthenticationResultResponseInternal) {
        val activityContext = activity ?: return
        
        val builder = AlertDialog.Builder(activityContext, R.style.GallazaStyleAlertDialog).apply {
            setTitle(activityContext.resources.getString(R.string.gallaza_alert_title_manual_reviewing_information))
            setMessage(activityContext.resources.getString(R.string.gallaza_alert_message_manual_reviewing_information))
            
            setPositiveButton(
                activityContext.resources.getString(R.string.gallaza_alert_positive_button_manual_reviewing_information)
            ) { dialog, _ ->
                when (gallazaMainViewModel.gallazaSettings.gallazaInitializationMethod) {
                    GallazaInitializationMethod.WITH_MANUAL_RESULTS -> openScreenFragment()
                    else -> {
                        gallazaMainViewModel.manualReviewResultLiveData.value = data
                        dialog.dismiss()
                    }
                }
            }
        }
        
        manualReviewDialog = builder.create()
        manualReviewDialog?.show()
        manualReviewDialog?.setCancelable(false)
        
        // The positive button is looked up after show, because an AlertDialog only creates its
        // buttons when it is shown; before that getButton gives null.
        manualReviewDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.let { positiveBtn ->
            positiveBtn.setTextColor(
                ContextCompat.getColor(activityContext, R.color.gallazaDefaultAlertDialogPositiveButtonColor)
            )
        }
    }

    /**
     * Same guards as the document dialog. Continue dismisses and retakes; back dismisses and, by
     * the camera session back action, returns to the document session or closes the camera
     * session. Both actions cast the host to GallazaMainActivity.
     */
    private fun showMrzNotFoundDialog(data: AuthenticationResultResponseInternal) {
        if (mrzNotFoundDialog?.isShowing == true) return
        
        if (!gallazaMainViewModel.isDesignV2FlowEnabled) return

        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.GallazaStyleAlertDialog)
        val layoutInflater = this.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.gallaza_dialog_mrz_not_found, null)

        val titleTV = dialogView.findViewById<TextView>(R.id.gallaza_textview_dialog_mrz_not_found_title)
        val descriptionTV = dialogView.findViewById<TextView>(R.id.gallaza_textview_dialog_mrz_not_found_description)
        val continueButton = dialogView.findViewById<Button>(R.id.gallaza_button_mrz_not_found_continue)
        val backButton = dialogView.findViewById<AppCompatImageView>(R.id.gallaza_imageview_mrz_not_found_back)

        titleTV.text = getString(R.string.gallaza_identification_results_mrz_not_found_dialog_title_v2)
        descriptionTV.text = getString(R.string.gallaza_identification_results_mrz_not_found_dialog_description_v2)

        continueButton.setOnSingleClick {
            mrzNotFoundDialog?.dismiss()
            eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "mrzContinueButtonPressed", gallazaMainViewModel.gallazaSettings.token)
            retakeFlow(data)
        }

        backButton.setOnSingleClick {
            mrzNotFoundDialog?.dismiss()
            eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "mrzBackButtonPressed", gallazaMainViewModel.gallazaSettings.token)
            
            when (gallazaMainViewModel.cameraSessionBackActionUseCase.backAction) {
                HandleBackActionFromCameraSessionEnum.NAVIGATE_BACK_TO_DOCUMENT_SESSION -> (activity as GallazaMainActivity).navigateToDocumentSession()
                else -> (activity as GallazaMainActivity).closeCameraSession()
            }
        }

        alertDialogBuilder.setView(dialogView)

        mrzNotFoundDialog = alertDialogBuilder.create()
        mrzNotFoundDialog?.setCancelable(false)
        mrzNotFoundDialog?.show()
    }

    /**
     * With no attempts left it posts the too-many-reattempts error, only while attached, and
     * stops. Otherwise the configured back action picks the account screen, a retake or the next
     * step, and any other value does nothing.
     */
    private fun routeAuthenticationResult(data: AuthenticationResultResponseInternal) {
        if (!retakeViewModel.hasAttemptsLeft(data)) {
            if (activity != null) {
                gallazaMainViewModel.postError(GallazaError(
                    GallazaErrorResponse(
                        ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER,
                        ErrorsHelper.getErrorMessageFromIdentifier(activity!!, ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER)
                    ), false
                ))
            }
            return
        }

        when (gallazaMainViewModel.navigateFromResultsUseCase.handleBackAction) {
            HandleBackActionFromIdentificationResultsEnum.NAVIGATE_TO_ACCOUNT_SCREEN -> gallazaMainViewModel.accountScreenLiveData.setValue(true)
            HandleBackActionFromIdentificationResultsEnum.RETAKE_IDENTIFICATION -> retakeFlow(data)
            HandleBackActionFromIdentificationResultsEnum.NAVIGATE_TO_NEXT_SCREEN -> gallazaMainViewModel.proceedToNextStep(true)
            else -> {}
        }
    }

    /**
     * Attempts are checked here as well, because the retake and MRZ continue buttons call this
     * directly. On a retake, the listener hears that results are complete and the flow type
     * becomes RETAKE before either the urjanet user error event fires or the next flow starts.
     */
    private fun retakeFlow(data: AuthenticationResultResponseInternal) {
        if (!retakeViewModel.hasAttemptsLeft(data)) {
            if (activity != null) {
                gallazaMainViewModel.postError(GallazaError(
                    GallazaErrorResponse(
                        ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER,
                        ErrorsHelper.getErrorMessageFromIdentifier(activity!!, ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER)
                    ), false
                ))
            }
        } else {
            retakeListener?.onResultsComplete()
            gallazaMainViewModel.documentSessionUseCase?.setFlowType(GallazaFlowType.RETAKE)

            if (data.urjanetStatus == UrjanetStatus.USER_ERROR.name) {
                gallazaMainViewModel.urjanetUserErrorEvent.value = Event<Boolean>(true)
            } else {
                proceedToNextFlow()
            }
        }
    }

    /**
     * Needs an identification session, enforced by !!. ID check takes priority, then a jump to the
     * face view through the liveness controller with this fragment as listener, else the next
     * screen. The mask covers the results before either hand-off.
     */
    private fun proceedToNextFlow() {
        val session = retakeViewModel.getIdentificationSession()!!
        if (session.isUseZoomIdCheck()) {
            resultsMask?.visibility = View.VISIBLE
            (activity as GallazaMainActivity).startIdCheck(ZoomIdCheckInitializationParentVC.IdentificationResults)
        } else if (retakeViewModel.getIdentificationSession()!!.shouldSkipToFaceView(gallazaMainViewModel.currentDocumentType)) {
            resultsMask?.visibility = View.VISIBLE
            val livenessController = (activity as GallazaMainActivity).livenessController
            livenessController!!.bind(viewLifecycleOwner, this)
        } else {
            gallazaMainViewModel.navigateToNextScreen()
        }
    }

    /**
     * Hides the bottom mask once the list cannot scroll further down, and shows it whenever more
     * rows lie below.
     */
    private fun addScrollListener() {
        resultsRecyclerViewV2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                if (!recyclerView.canScrollVertically(1)) {
                    resultsRecyclerViewMaskV2.visibility = View.GONE
                } else {
                    resultsRecyclerViewMaskV2.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Opens the waiting authentication fragment; casts the host to GallazaMainActivity.
     */
    private fun openScreenFragment() {
        (activity as GallazaMainActivity).fragmentNavigator.showWaitingAuthenticationFragment(requireActivity().supportFragmentManager)
    }

    /**
     * Settles every row with FINISHED, so the gate in updateStepState holds nothing back.
     */
    private fun completeWithResult(data: AuthenticationResultResponseInternal) {
        updateAllSteps(data, GallazaProcessingStatus.FINISHED)
    }

    /**
     * FINISHED bypasses the gate, so every row turns ERROR; the list is then refreshed and
     * scrolled to its end 200 ms later.
     */
    private fun resetSteps() {
        resultStepViewModelList.forEach { viewModel ->
            updateStepState(viewModel, IdentificationResultsStepStateEnum.ERROR, processingStatus = GallazaProcessingStatus.FINISHED)
        }
        
        resultsViewRecyclerViewAdapterV2.updateSteps(resultStepViewModelList, false)
        resultsViewRecyclerViewAdapterV2.notifyDataSetChanged()
        Handler().postDelayed({ scrollList(null) }, 200)
    }

    /**
     * Posts the approved animation flag after 900 ms and completes the identification 500 ms after
     * that, 1400 ms after the call.
     */
    private fun scheduleApprovedNavigation(data: AuthenticationResultResponseInternal) {
        Handler().postDelayed({
            gallazaMainViewModel.approvedAnimationLiveData.postValue(true)
            Handler().postDelayed({ gallazaMainViewModel.completeIdentification(data) }, 500)
        }, 900)
    }

    private fun observeResults() {
        retakeViewModel.getAuthenticationResultLiveData().observe(viewLifecycleOwner, authenticationResultObserver)
    }

    private fun observeErrors() {
        gallazaMainViewModel.errorLiveData.observe(viewLifecycleOwner, identityErrorObserver)
    }

    /**
     * Changes only the title while uploads run. In InProgressState the first key whose photo state
     * is Success supplies the string resource and ends the loop; Failure and other states are
     * skipped, so the chosen key follows the map's iteration order.
     */
    private fun observeUploadedPhotos() {
        retakeViewModel.getIdentificationResultsLiveData().observe(viewLifecycleOwner) { identificationResultsUiState ->
            if (identificationResultsUiState == null) return@observe
            // Once a result or an error has locked the screen, progress no longer touches the
            // title.
            if (resultsLocked) return@observe

            when (identificationResultsUiState) {
                is IdentificationResultsUiState.InProgressState -> {
                    for (key in identificationResultsUiState.progressData.uploadedPhotosStatesDictionary.keys) {
                        when (val photoState = identificationResultsUiState.progressData.uploadedPhotosStatesDictionary[key]) {
                            is IdentificationResultsUploadedPhotosState.Failure -> {}
                            is IdentificationResultsUploadedPhotosState.Success -> {
                                setTitleAnimated(photoState.value)
                                break
                            }
                            else -> {}
                        }
                    }
                }
                is IdentificationResultsUiState.ResetState -> {}
                is IdentificationResultsUiState.UploadsFinishedState -> setTitleAnimated(R.string.gallaza_identification_results_identification_status_loading_title_v2)
            }.exhaustive
        }
    }

    /**
     * Acts only on true, then resets the value to null, because LiveData hands its latest value to
     * an observer on registration and a stale true would start the next flow again.
     */
    private fun observeProceedSignal() {
        gallazaMainViewModel.retakeProceedLiveData.observe(viewLifecycleOwner, Observer<Boolean?> { shouldProceed ->
            if (shouldProceed != null && shouldProceed) {
                proceedToNextFlow()
                gallazaMainViewModel.retakeProceedLiveData.setValue(null)
            }
        })
    }

    private fun bindUiSettings() {
        gallazaMainViewModel.gallazaSettings.gallazaUISettingsV2
    }

    // === NESTED INTERFACES ===

    interface ResultsHostListener

    /**
     * Called from retakeFlow just before a retake starts.
     */
    interface RetakeListener {
        fun onResultsComplete()
    }

    // === LIVENESS CALLBACKS ===

    override fun onResult(livenessSessionResponseState: LivenessSession) {
        // Only a successful liveness run acts: the in-progress flag is cleared, then navigation
        // moves on; unsuccessful or uninitialized outcomes are ignored here.
        when (livenessSessionResponseState) {
            is LivenessSessionSuccessful -> {
                gallazaMainViewModel.setLivenessInProgress(false)
                gallazaMainViewModel.navigateToNextScreen()
            }
            is LivenessSessionNotInitialized -> Unit
            is LivenessSessionNotSuccessfulNeedsAutoRetry -> Unit
            is LivenessSessionNotSuccessfulNeedsUserRetry -> Unit
            is LivenessSessionNotSuccessfulWithoutRetries -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Global AppCompat switch that lets vector drawables be used through resource references;
        // it is set before this fragment's views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the IdentificationViewModel with the host and
        // other fragments.
        val model: IdentificationViewModel = ViewModelProvider(activity!!).get(
            IdentificationViewModel::class.java)
        gallazaMainViewModel = model

        // eventLogger is set only here, so reportError calls made before onCreate do nothing.
        eventLogger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindUiSettings()
        val view = inflater.inflate(R.layout.gallaza_fragment_identification_resuts_fragment_v2, container, false)
        // Views are bound here, before onActivityCreated uses the RecyclerView.
        bindViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyIdentificationResultsFragmentV2")
        // Dismisses the MRZ and document dialogs so they do not outlive the fragment.
        mrzNotFoundDialog?.dismiss()
        docNotFoundDialog?.dismiss()
        eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "onDestroy - identificationResults", gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the shared view model the results screen is detached, and drops hostListener so
        // the activity is no longer held through it.
        gallazaMainViewModel.setResultsDetached(true)
        hostListener = null
    }

    override fun onPause() {
        super.onPause()
        LoggingHelper.logLifecycleInfo("onPauseAuthenticationResultsV2")
    }

    override fun onResume() {
        super.onResume()
        LoggingHelper.logLifecycleInfo("onResumeAuthenticationResultsV2")
        eventLogger?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "onResume - identificationResults", gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onStart() {
        super.onStart()
        LoggingHelper.logLifecycleInfo("onStartAuthenticationResultsV2")
    }

    override fun onStop() {
        super.onStop()
        LoggingHelper.logLifecycleInfo("onStopAuthenticationResultsV2")
        // onStop drops hostListener too; it is set again only when onAttach runs.
        if (hostListener != null) {
            hostListener = null
        }
    }

}
