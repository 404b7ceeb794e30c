/*
 * Shows the outcome of an identification. It inflates one of several results layouts, then watches
 * the authentication result, the error stream and the upload progress that view models publish,
 * and updates step icons, titles, subtitles and progress bars to match. A loading result shows
 * spinners. A RETAKE or DENIED processing status only marks the step icons. A FINISHED status
 * first stores the result, then routes on the identification status to the approved, denied,
 * suspected, reviewing or server-error handler. Each handler finishes the identification, shows a
 * success, error or retry screen, or asks the user to confirm a manual review. onCreateView must
 * run before onActivityCreated, because it loads the settings and binds the views that the
 * observers use.
 */
package app.identification.results

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.identification.results.steps.IdentificationDescription
import app.identification.results.steps.ResultAvailableIdentificationResultsStep as ResultAvailableStep
import app.identification.results.steps.ResultDefaultIdentificationResultsStep as ResultDefaultStep
import app.identification.results.ui.IdentificationResultsUIViewModel
import app.locale.mapping.LocalizedErrors
import app.network.Resource
import app.verification.mapping.ProcessingStatusLookup
import com.bumptech.glide.Glide
import com.gallaza.gallazaSdk.CoreSdkInitialization.FontEnum
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationResultsSettings
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationResultsUISettings
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaResultsSubtitleUISettings
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaUISettings
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.ErrorMessage
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.core.domain.models.GallazaProcessingStatus
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.networking.Status
import com.gallazaSdk.R
import java.util.Locale

/**
 * Uses retakeViewModel, gallazaMainViewModel and releaseResources, none of which this class
 * declares. gallazaMainViewModel is assigned in onCreate. A host activity may implement the two
 * listener interfaces below to receive callbacks.
 */
class IdentificationResultsFragment : RetakeStepsFragment() {

    /**
     * Emptied by releaseResources when the view is destroyed.
     */
    private var viewCache: HashMap<*, *>? = null
    /**
     * Every view field is nullable and every use goes through a safe call or a null check. A
     * layout that lacks one of the ids therefore just skips the updates for that view.
     */
    private var backPlaceholder: ImageView? = null
    private var frontPlaceholder: ImageView? = null
    private var facePlaceholder: ImageView? = null
    private var backProgressBar: ProgressBar? = null
    private var faceProgressBar: ProgressBar? = null
    private var frontProgressBar: ProgressBar? = null
    private var loadingSpinner: ImageView? = null
    private var resultsImageView: AppCompatImageView? = null
    private var titleTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var additionalInfoTextView: TextView? = null
    private var horizontalProgressBar: ProgressBar? = null
    private var additionalProgressBar: ProgressBar? = null
    private var frontDocumentTextView: TextView? = null
    private var backPhotoTextView: TextView? = null
    private var facePhotoTextView: TextView? = null
    private var subtitleTextView: TextView? = null
    private var closeButton: Button? = null
    /**
     * Set by a FINISHED processing status and by any reported error, and never reset here. Once it
     * is true, the upload observer hides the additional text and ignores later upload states.
     */
    private var isFinished: Boolean = false
    /**
     * These lateinit settings are filled by loadSettings in onCreateView. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiSettings: GallazaUISettings
    private lateinit var gallazaSettings: GallazaSettings
    private lateinit var resultsSettings: GallazaIdentificationResultsSettings
    private lateinit var resultsUiSettings: GallazaIdentificationResultsUISettings

    /**
     * Looks up each view by id in the freshly inflated root. An id that the chosen layout does not
     * contain leaves its field null. subtitleTextView is not bound here.
     */
    private fun bindViews(rootView: View) {
        backPlaceholder = rootView.findViewById(R.id.back_pr_bar_place_holder)
        horizontalProgressBar = rootView.findViewById(R.id.horizontal_progress_bar)
        additionalProgressBar = rootView.findViewById(R.id.gallaza_progress_bar_additional_information_progress)
        loadingSpinner = rootView.findViewById(R.id.custom_loading_spinner)
        resultsImageView = rootView.findViewById(R.id.custom_results_image_view)
        backPhotoTextView = rootView.findViewById(R.id.back_photo_text_view)
        frontDocumentTextView = rootView.findViewById(R.id.front_document_text_view)
        facePhotoTextView = rootView.findViewById(R.id.face_photo_text_view)
        frontPlaceholder = rootView.findViewById(R.id.front_pr_bar_place_holder)
        facePlaceholder = rootView.findViewById(R.id.face_pr_bar_place_holder)
        titleTextView = rootView.findViewById(R.id.titleTextView)
        descriptionTextView = rootView.findViewById(R.id.descriptionTextView)
        additionalInfoTextView =
            rootView.findViewById(R.id.gallaza_tv_identification_results_additional_information_description)
        backProgressBar = rootView.findViewById(R.id.progressBarBack)
        faceProgressBar = rootView.findViewById(R.id.progressBarFace)
        frontProgressBar = rootView.findViewById(R.id.progressBarFront)
        closeButton = rootView.findViewById(R.id.btnClose)
        // The button stays hidden until showRetryState shows it. showErrorState keeps it hidden as
        // well.
        closeButton?.visibility = View.INVISIBLE
    }

    private fun observeAuthResults() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed. The
        // !! throws if retakeViewModel has not been set.
        retakeViewModel!!.getAuthenticationResultLiveData().observe(viewLifecycleOwner, authResultObserver)
    }

    /**
     * Compares the result's status string with the status string of each of four enum values. Any
     * other value goes to the server-error handler.
     */
    private fun routeByIdentificationStatus(
        res: AuthenticationResultResponseInternal,
        resSettings: GallazaIdentificationResultsSettings,
        subSettings: GallazaResultsSubtitleUISettings
    ) {
        val identStatus = res.identificationStatus
        when (identStatus) {
            GallazaIdentificationStatus.APPROVED.status -> handleApprovedResult(
                subSettings,
                res
            )
            GallazaIdentificationStatus.DENIED.status -> handleDeniedResult(
                subSettings,
                res
            )
            GallazaIdentificationStatus.SUSPECTED.status -> handleSuspectedResult(
                subSettings,
                res
            )
            GallazaIdentificationStatus.REVIEWING.status -> handleReviewingResult(
                subSettings,
                res
            )
            else -> handleServerErrorResult(
                subSettings,
                res
            )
        }
    }

    private fun handleReviewingResult(
        subSettings: GallazaResultsSubtitleUISettings,
        res: AuthenticationResultResponseInternal
    ) {
        // Nothing is finished here. The dialog's confirm button hands the result on through
        // livenessResultLiveData.
        showManualReviewDialog(res)
    }

    /**
     * The error screen is optional and shows no description text. The identification is finished
     * with the result whether or not that screen is shown.
     */
    private fun handleSuspectedResult(
        subSettings: GallazaResultsSubtitleUISettings,
        res: AuthenticationResultResponseInternal
    ) {
        if (resultsSettings.isErrorResultsViewVisible) {
            showErrorState(null)
            updateSubtitleVisibility(Status.ERROR, subSettings)
        }
        gallazaMainViewModel.finishIdentification(res)
    }

    /**
     * Marks the step icons first. With the retry view turned off, the result finishes at once.
     * With it on but the error view off and no attempts left, the result finishes with a
     * too-many-attempts message attached. Otherwise a result that carries an error message gets
     * the error subtitle and the retry screen. A result without one returns here without
     * finishing.
     */
    private fun handleDeniedResult(
        subSettings: GallazaResultsSubtitleUISettings,
        res: AuthenticationResultResponseInternal
    ) {
        showResultsFor(res)
        if (resultsSettings.isRetryErrorResultsViewVisible) {
            if (!resultsSettings.isErrorResultsViewVisible && !retakeViewModel!!.hasAttemptsLeft(res)) {
                res.setErrorMessage(LocalizedErrors.tooManyAttemptsMessage())
                gallazaMainViewModel.finishIdentification(res)
                return
            }
            if (res.errorMessage != null) {
                updateSubtitleVisibility(Status.ERROR, subSettings)
                handleErrorMessage(res.errorMessage!!, res)
            }
        } else {
            gallazaMainViewModel.finishIdentification(res)
        }
    }

    /**
     * Clears the result that the FINISHED branch of authResultObserver has just stored. It then
     * optionally shows the error screen and reports a generic server error built from the
     * server-error identifier and its looked-up message.
     */
    private fun handleServerErrorResult(
        subSettings: GallazaResultsSubtitleUISettings,
        res: AuthenticationResultResponseInternal
    ) {
        gallazaMainViewModel.authenticationResultStore.clearAuthenticationResult()
        if (resultsSettings.isErrorResultsViewVisible) {
            showErrorState(null)
            updateSubtitleVisibility(Status.ERROR, subSettings)
        }
        gallazaMainViewModel.reportError(
            GallazaError(
                GallazaErrorResponse(
                    ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER,
                    ErrorsHelper.getErrorMessageFromIdentifier(
                        activity,
                        ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER
                    )
                )
            )
        )
    }

    /**
     * finishIdentification runs exactly once on either path: directly when the success view is
     * off, or inside showSuccessState when it is on.
     */
    private fun handleApprovedResult(
        subSettings: GallazaResultsSubtitleUISettings,
        res: AuthenticationResultResponseInternal
    ) {
        showResultsFor(res)
        if (resultsSettings.isSuccessResultsViewVisible
        ) {
            updateSubtitleVisibility(Status.SUCCESS, subSettings)
            showSuccessState(res)
        } else {
            gallazaMainViewModel.finishIdentification(res)
        }
    }

    /**
     * Only FINISHED has an effect. It marks the fragment finished and saves the result in the
     * shared store. Every other status falls through unchanged.
     */
    private fun handleProcessingStatus(
        res: AuthenticationResultResponseInternal,
        status: GallazaProcessingStatus
    ) {
        when (status) {
            GallazaProcessingStatus.FINISHED -> {
                isFinished = true
                gallazaMainViewModel.authenticationResultStore.setAuthenticationResult(res)
            }
            else -> {
            }
        }
    }

    /**
     * All four values come from gallazaMainViewModel.gallazaSettings, so onCreate must already
     * have assigned the view model.
     */
    private fun loadSettings() {
        uiSettings = gallazaMainViewModel.gallazaSettings.gallazaUISettings
        gallazaSettings = gallazaMainViewModel.gallazaSettings
        resultsSettings = gallazaMainViewModel.gallazaSettings.gallazaIdentificationResultsSettings
        resultsUiSettings = gallazaMainViewModel.gallazaSettings.gallazaUISettings.gallazaIdentificationResultsUISettings
    }

    private fun observeErrors() {
        // Bound to the view lifecycle, like the result observer.
        gallazaMainViewModel.gallazaErrorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    /**
     * When the additional upload information is turned off, the bar is hidden and no observer is
     * registered, so upload states never reach this screen.
     */
    private fun observeUploadState() {
        val idSettings = gallazaMainViewModel.gallazaSettings.gallazaUISettings
        if (!idSettings.gallazaIdentificationResultsUISettings.isAdditionalUploadingInformationVisible) {
            additionalProgressBar?.visibility = View.GONE
        } else {
            retakeViewModel!!.getIdentificationResultsLiveData().observe(
                viewLifecycleOwner,
                Observer { resResults: IdentificationResultsUiState<IdentificationResultsUIViewModel>? ->
                    if (resResults == null) return@Observer
                    // After the identification ends or fails, only the text is hidden. The
                    // additional bar keeps whatever state it had.
                    if (isFinished) {
                        additionalInfoTextView?.visibility = View.INVISIBLE
                        return@Observer
                    }
                    if (resResults is IdentificationResultsUiState.InProgressState) {
                        var showing = false
                        // Scans photo states in the map's iteration order. A Pending state shows
                        // the text with its current wording and keeps scanning. The first Uploaded
                        // state replaces the wording and ends the scan. For example, {front:
                        // Pending, back: Uploaded(id)} shows the text and sets it to the string
                        // for id.
                        for (key in resResults.progressData.uploadedPhotosStatesDictionary.keys) {
                            val stateValue: IdentificationResultsUploadedPhotosState<*>? =
                                resResults.progressData.uploadedPhotosStatesDictionary[key]
                            if (stateValue is IdentificationResultsUploadedPhotosState.Pending<*>) {
                                showAdditionalInfo()
                            } else if (stateValue is IdentificationResultsUploadedPhotosState.Uploaded<*>) {
                                // The Uploaded value must be a Number that holds a string resource
                                // id. Any other type throws ClassCastException, and an unknown id
                                // throws Resources.NotFoundException.
                                showAdditionalInfoText((stateValue.value as Number).toInt())
                                showing = true
                            }
                            if (showing) {
                                break
                            }
                        }
                        // Runs after the scan for every in-progress state, even one where no photo
                        // state matched.
                        updateUploadProgress(resResults.progressData)
                    } else {
                        if (resResults is IdentificationResultsUiState.UploadsFinishedState) {
                            // An uploads-finished state fades the text and bar out and then
                            // notifies the view model. The upload animation is finished only after
                            // the fade.
                            scheduleFadeOut()
                        } else {
                            if (resResults is IdentificationResultsUiState.ResetState) {
                                additionalInfoTextView?.visibility = View.INVISIBLE
                                additionalProgressBar?.visibility = View.INVISIBLE
                            }
                        }
                    }
                    // Reached for every non-null state while not finished, including states other
                    // than the three handled above.
                    ViewUtils.notifyObserved(Unit)
                })
        }
    }

    private fun showLoadingProgress() {
        // The custom spinner image is loaded only when both the view and a configured image exist.
        // Any exception, including requireActivity failing on a detached fragment, is caught and
        // printed so the loading screen still appears.
        if (loadingSpinner != null && gallazaSettings.customResultsViewSpinner != null) {
            try {
                Glide
                    .with(requireActivity())
                    .load(gallazaSettings.customResultsViewSpinner)
                    .into(loadingSpinner!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        backProgressBar?.visibility = View.VISIBLE
        frontProgressBar?.visibility = View.VISIBLE
        faceProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Alpha is reset as well as visibility, because scheduleFadeOut animates alpha to zero. Making
     * the view visible alone would leave it transparent.
     */
    private fun hideAdditionalInfo() {
        additionalInfoTextView?.visibility = View.INVISIBLE
        additionalInfoTextView?.alpha = 0f
    }

    private fun showAdditionalInfo() {
        additionalInfoTextView?.visibility = View.VISIBLE
        additionalInfoTextView?.alpha = 1f
    }

    /**
     * idString is a string resource id, as passed in by the upload observer.
     */
    private fun showAdditionalInfoText(idString: Int) {
        additionalInfoTextView?.visibility = View.VISIBLE
        additionalInfoTextView?.alpha = 1f
        additionalInfoTextView?.text = resources.getString(idString)
    }

    private fun updateUploadProgress(progressData: IdentificationResultsUIViewModel) {
        val progress = progressData.progressOfSuccess
        // ProgressBar.setProgress clamps the value to the range zero to the bar's max.
        additionalProgressBar?.progress = progress
        additionalInfoTextView?.visibility = View.VISIBLE
        additionalProgressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBars() {
        // INVISIBLE rather than GONE keeps the bars' space, so the layout does not shift when they
        // disappear.
        backProgressBar?.visibility = View.INVISIBLE
        frontProgressBar?.visibility = View.INVISIBLE
        faceProgressBar?.visibility = View.INVISIBLE
    }

    private fun showErrorSpinners() {
        // Marks all three steps as failed regardless of each step's own retake flag.
        facePlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
        backPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
        frontPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
    }

    /**
     * After 300 ms, the text and bar fade over 900 ms. A second 900 ms delay is posted when the
     * fade starts, so onUploadAnimationFinished fires about 1200 ms after this call. Handler()
     * binds to the calling thread's looper, which is the main thread for LiveData observers.
     */
    private fun scheduleFadeOut() {
        val animtime: Long = 900
        val handler = Handler()
        handler.postDelayed({
            additionalInfoTextView?.animate()?.alpha(0.0f)?.setDuration(animtime)
            additionalProgressBar?.animate()?.alpha(0.0f)?.setDuration(animtime)
            Handler().postDelayed({
                gallazaMainViewModel.onUploadAnimationFinished()
            }, animtime)
        }, 300)
    }

    private fun applyLocaleStrategy() {
        val stepMap: IdentificationDescription =
            retakeViewModel!!.getIdentificationDescription(requireActivity().resources.configuration.locale)
        if (stepMap is ResultAvailableStep) {
            val data = stepMap
            data.data
        } else if (stepMap is ResultDefaultStep) {
            val data = stepMap
            data.data
        }
    }

    /**
     * Sets the subtitle text for the status and resolves its visibility. When a view is not to be
     * visible on that status, GONE takes precedence over INVISIBLE. For example, ERROR with
     * isVisibleOnError false and only visibilitySetAsInvisible true gives INVISIBLE. With neither
     * flag set the visibility is left as it is. subtitleTextView is bound only for the custom
     * layout, so in the standard layouts this method does nothing.
     */
    private fun updateSubtitleVisibility(
        status: Status,
        subtitleUISettings: GallazaResultsSubtitleUISettings
    ) {
        // Visible, gone or invisible as configured; null leaves the current visibility
        fun visibilityOf(visibleOn: Boolean): Int? = when {
            visibleOn -> View.VISIBLE
            subtitleUISettings.visibilitySetAsGone -> View.GONE
            subtitleUISettings.visibilitySetAsInvisible -> View.INVISIBLE
            else -> null
        }

        // Status values other than these three change neither the text nor the visibility.
        val resolvedVisibility: Int? = when (status) {
            Status.LOADING -> {
                subtitleTextView?.text = subtitleUISettings.loadingSubtitle
                visibilityOf(subtitleUISettings.isVisibleOnLoading)
            }

            Status.SUCCESS -> {
                subtitleTextView?.text = subtitleUISettings.successSubtitle
                visibilityOf(subtitleUISettings.isVisibleOnSuccess)
            }

            Status.ERROR -> {
                subtitleTextView?.text = subtitleUISettings.errorSubtitle
                visibilityOf(subtitleUISettings.isVisibleOnError)
            }

            else -> null
        }

        if (resolvedVisibility != null) {
            subtitleTextView?.visibility = resolvedVisibility
        }
    }

    /**
     * Builds the full error screen: error image and icons, spinner and progress bars hidden, no
     * button, and the error title. A null message leaves the description empty, because TextView
     * shows null as empty text.
     */
    private fun showErrorState(message: String?) {
        hideAdditionalInfo()

        resultsImageView?.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.gallaza_ic_identification_results_custom_error_spinner_state
            )
        )

        showErrorSpinners()

        loadingSpinner?.visibility = View.GONE

        hideProgressBars()

        closeButton?.visibility = View.INVISIBLE

        horizontalProgressBar?.visibility = View.INVISIBLE

        titleTextView?.text = resources.getString(R.string.gallaza_identification_results_title_identification_status_error)
        descriptionTextView?.apply {
            visibility = View.VISIBLE
            alpha = 1f
            text = message
        }

        additionalProgressBar?.visibility = View.GONE
    }

    private fun showSuccessState(res: AuthenticationResultResponseInternal) {
        // The identification is finished before the success title and image are applied.
        gallazaMainViewModel.finishIdentification(res)
        titleTextView?.text =
            this.resources.getString(R.string.gallaza_identification_results_title_identification_status_success)
        // The success background is set only when both the results image and the loading spinner
        // exist, and the spinner is hidden at the same time.
        if (resultsImageView != null) {
            val spinner = loadingSpinner
            if (spinner != null) {
                spinner.visibility = View.GONE
                resultsImageView?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.gallaza_ic_identification_results_custom_success_spinner_state
                    )
                )
            }
        }
    }

    /**
     * Hides the horizontal bar and the upload text, then sets each step icon from its retake flag.
     */
    private fun showResultsFor(res: AuthenticationResultResponseInternal) {
        horizontalProgressBar?.visibility = View.INVISIBLE
        additionalInfoTextView?.visibility = View.INVISIBLE
        updateRetakeStepIcons(res)
    }

    /**
     * Used for RETAKE and DENIED processing statuses. For each step, a false flag gives the error
     * icon and a true flag gives the success icon. A null flag leaves that step untouched. Each
     * change happens only when the identification session, fetched again for every check, asks for
     * that icon. A null session skips them all.
     */
    private fun updateRetakeIconsSuccessOrError(res: AuthenticationResultResponseInternal) {
        val retakeSteps = res.retakeSteps
        // Front
        if (!(retakeSteps.front == null || retakeSteps.front)) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isErrorSpinnerNeeded() == true) {
                frontProgressBar?.visibility = View.INVISIBLE
                frontPlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
            }
        }
        if (retakeSteps.front != null && retakeSteps.front) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isSuccessSpinnerNeeded() == true) {
                frontProgressBar?.visibility = View.INVISIBLE
                frontPlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
            }
        }
        // Face
        if (!(retakeSteps.face == null || retakeSteps.face)) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isErrorSpinnerNeeded() == true) {
                faceProgressBar?.visibility = View.INVISIBLE
                facePlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
            }
        }
        if (retakeSteps.face != null && retakeSteps.face) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isSuccessSpinnerNeeded() == true) {
                faceProgressBar?.visibility = View.INVISIBLE
                facePlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
            }
        }
        // Back
        if (!(retakeSteps.back == null || retakeSteps.back)) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isErrorSpinnerNeeded() == true) {
                backProgressBar?.visibility = View.INVISIBLE
                backPlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
            }
        }
        if (retakeSteps.back != null && retakeSteps.back) {
            val idSession = retakeViewModel!!.getIdentificationSession()
            if (idSession?.isSuccessSpinnerNeeded() == true) {
                backProgressBar?.visibility = View.INVISIBLE
                backPlaceholder
                    ?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
            }
        }
    }


    /**
     * True only when the list contains all three names. Each name is compared with the enum's
     * toString. For example, a list of only FRONT and FACE returns false and leads to the passport
     * layout, and an empty list also returns false.
     */
    private fun hasFaceFrontBackSteps(steps: List<CombinedStep>): Boolean {
        val face = steps.firstOrNull { it.name == Step.FACE.toString() }
        val front = steps.firstOrNull { it.name == Step.FRONT.toString() }
        val back = steps.firstOrNull { it.name == Step.BACK.toString() }
        return face != null && front != null && back != null
    }

    private fun handleErrorMessage(
        res: ErrorMessage,
        args: AuthenticationResultResponseInternal
    ) {
        // A custom locale replaces the device language entirely. For example, device language "de"
        // with customLocale "en" localizes the error in "en".
        var lang = Locale.getDefault().language
        val customLocale = gallazaMainViewModel.gallazaSettings.customLocale
        if (customLocale != null) {
            lang = customLocale
        }
        showRetryState(LocalizedErrors.localizeError(lang, res), args)
    }

    /**
     * Like showErrorState, but it shows the description message and a proceed button. Each call
     * replaces the button's click handler with one bound to this result.
     */
    private fun showRetryState(
        message: String,
        res: AuthenticationResultResponseInternal
    ) {
        additionalInfoTextView?.visibility = View.INVISIBLE
        resultsImageView?.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.gallaza_ic_identification_results_custom_error_spinner_state
            )
        )
        loadingSpinner?.visibility = View.GONE
        closeButton?.visibility = View.VISIBLE
        closeButton?.text = this.resources.getString(R.string.gallaza_identification_results_proceed_button_title)
        titleTextView?.text = this.resources.getString(R.string.gallaza_identification_results_title_identification_status_error)
        descriptionTextView?.visibility = View.VISIBLE
        descriptionTextView?.alpha = 1f
        descriptionTextView?.text = message
        additionalProgressBar?.visibility = View.GONE
        closeButton?.setOnClickListener { handleRetryOrFinish(res) }
    }

    /**
     * Decides in order: finish when retrying is turned off, then finish when nothing is left to
     * retake. Otherwise it reports a non-fatal too-many-reattempts error when attempts are used
     * up, or continues to the retake flow.
     */
    private fun handleRetryOrFinish(res: AuthenticationResultResponseInternal) {
        if (!resultsSettings.isRetryingIdentificationAvailable) {
            gallazaMainViewModel.finishIdentification(res)
            return
        }
        // With no step left to retake (the steps and the chip, as onResultsComplete takes them),
        // the identification ends with the saved result, or waits for its manual review.
        if (gallazaMainViewModel.stepsFor(res.retakeSteps).isEmpty() && (res.nfcFailed || !res.nfcRetry)) {
            gallazaMainViewModel.finishIdentification(res)
            return
        }
        if (!retakeViewModel!!.hasAttemptsLeft(res)) {
            // A detached fragment reports nothing, because requireActivity would throw while
            // looking up the message.
            if (activity == null) return
            gallazaMainViewModel.reportError(
                GallazaError(
                    GallazaErrorResponse(
                        ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER,
                        ErrorsHelper.getErrorMessageFromIdentifier(
                            requireActivity(),
                            ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER
                        )
                    ),
                    false
                )
            )
        } else {
            // The host is told before navigation, so it can react before the next screen or the
            // ID-check flow starts.
            completionListener?.onResultsComplete()
            // The !! throws if there is no identification session. The cast below requires the
            // host activity to be GallazaMainActivity.
            if (retakeViewModel!!.getIdentificationSession()!!.isUseZoomIdCheck()) {
                (activity as GallazaMainActivity).showZoomIdCheck(ZoomIdCheckInitializationParentVC.IdentificationResults)
            } else {
                gallazaMainViewModel.navigateToNextScreen()
            }
        }
    }

    /**
     * Does nothing when detached. The dialog is stored in statusDialog so that onDestroyView can
     * dismiss it.
     */
    private fun showManualReviewDialog(res: AuthenticationResultResponseInternal) {
        if (activity == null) return
        val dialogBuilder = AlertDialog.Builder(
            requireActivity(),
            R.style.GallazaStyleAlertDialog
        )
        dialogBuilder.setTitle(
            requireActivity().resources.getString(R.string.gallaza_alert_title_manual_reviewing_information)
        )
        dialogBuilder.setMessage(
            requireActivity().resources.getString(R.string.gallaza_alert_message_manual_reviewing_information)
        )
        dialogBuilder.setPositiveButton(
            requireActivity().resources.getString(R.string.gallaza_alert_positive_button_manual_reviewing_information)
        ) { dialogInterface: DialogInterface, _: Int ->
            hideProgressBars()
            // setValue must run on the main thread, which is where dialog click callbacks run.
            gallazaMainViewModel.livenessResultLiveData.setValue(res)
            dialogInterface.dismiss()
        }
        statusDialog = dialogBuilder.create()
        statusDialog?.show()
        // With setCancelable(false), back presses and outside touches cannot close the dialog, so
        // only the confirm button passes the result on.
        statusDialog?.setCancelable(false)
        // The color is set after show because AlertDialog.getButton returns null until the dialog
        // has been shown.
        statusDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.gallazaColorAccent
            )
        )
    }

    private fun updateRetakeStepIcons(res: AuthenticationResultResponseInternal) {
        // Each step shows the success icon only when its retake flag is true, otherwise the error icon
        val identStatus = res.retakeSteps
        val front = identStatus.front
        if (front == null || !front) {
            // The bar is hidden only if it is currently visible. Unlike
            // updateRetakeIconsSuccessOrError, this method does not consult the session.
            if (frontProgressBar?.visibility == View.VISIBLE) frontProgressBar?.visibility = View.INVISIBLE
            frontPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
        } else if (front) {
            if (frontProgressBar?.visibility == View.VISIBLE) frontProgressBar?.visibility = View.INVISIBLE
            frontPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
        }
        val back = identStatus.back
        if (back == null || !back) {
            if (backProgressBar?.visibility == View.VISIBLE) backProgressBar?.visibility = View.INVISIBLE
            backPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
        } else if (back) {
            if (backProgressBar?.visibility == View.VISIBLE) backProgressBar?.visibility = View.INVISIBLE
            backPlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
        }
        val face = identStatus.face
        if (face == null || !face) {
            if (faceProgressBar?.visibility == View.VISIBLE) faceProgressBar?.visibility = View.INVISIBLE
            facePlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_error_spinner_state)
        } else if (face) {
            if (faceProgressBar?.visibility == View.VISIBLE) faceProgressBar?.visibility = View.INVISIBLE
            facePlaceholder?.setImageResource(R.drawable.gallaza_ic_identification_results_success_spinner_state)
        }
    }

    override fun releaseResources() {
        // The cache is emptied, but the field itself is kept.
        viewCache?.clear()
    }

    /**
     * Ignores a null resource, and a SUCCESS resource whose data is null. LOADING shows the
     * loading subtitle and spinners. Statuses other than LOADING and SUCCESS are ignored here. A
     * successful result is dispatched on its processing status, as mapped by
     * ProcessingStatusLookup. Processing statuses other than RETAKE, DENIED and FINISHED do
     * nothing.
     */
    private val authResultObserver = Observer<Resource<AuthenticationResultResponseInternal>?> { resource ->
        if (resource == null) return@Observer
        if (resource.status == Status.LOADING) {
            updateSubtitleVisibility(Status.LOADING, resultsUiSettings.gallazaResultsSubtitleUISettings)
            showLoadingProgress()
        } else if (resource.status == Status.SUCCESS) {
            val data = resource.data ?: return@Observer
            when (ProcessingStatusLookup.findByStatus(data.processingStatus)) {
                GallazaProcessingStatus.RETAKE, GallazaProcessingStatus.DENIED -> updateRetakeIconsSuccessOrError(data)
                GallazaProcessingStatus.FINISHED -> {
                    // This has to run before routing. It saves the result, and
                    // routeByIdentificationStatus may then clear that saved result again on the
                    // server-error path; the host gets the result once the identification ends.
                    handleProcessingStatus(data, GallazaProcessingStatus.FINISHED)
                    routeByIdentificationStatus(
                        data,
                        gallazaSettings.gallazaIdentificationResultsSettings,
                        uiSettings.gallazaIdentificationResultsUISettings.gallazaResultsSubtitleUISettings
                    )
                }
                else -> { }
            }
        }
    }

    /**
     * Any non-null error ends the upload display, even when the error screen is turned off. The
     * shown message is looked up from the error's identifier.
     */
    private val errorObserver = Observer<GallazaError?> { err ->
        if (err == null) return@Observer
        isFinished = true
        if (resultsSettings.isErrorResultsViewVisible) {
            showErrorState(ErrorsHelper.getErrorMessageFromIdentifier(requireActivity(), err.gallazaErrorResponse.identifier))
        }
    }

    override fun onAttach(context: Context) {
        // The two interfaces are checked independently. A host that implements neither leaves both
        // listeners null, and completionListener is only ever called through a safe call.
        if (context is ResultsActionListener) {
            parentListener = context
        }
        if (context is ResultsCompletionListener) {
            completionListener =
                context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turned on before super.onCreate so that vector drawables set from resources can be
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the same view model instance with other
        // fragments of that activity.
        gallazaMainViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadSettings()
        // getIdentifier returns 0 when the app defines no layout with the given name. A host app
        // can therefore supply its own layout by name, and the bundled layout is used otherwise.
        if (!gallazaSettings.isCustomIdentificationLayout) {
            val rootViewId: View
            // With no document type, or one whose steps include face, front and back, the
            // three-step layout is used. Any other step list gets the passport layout.
            if (gallazaMainViewModel.currentDocumentType == null) {
                val resId =
                    requireContext().resources.getIdentifier(
                        "authentication_resut_with_steps_id",
                        "layout",
                        requireContext().packageName
                    )
                rootViewId = if (resId == 0) {
                    inflater.inflate(
                        R.layout.gallaza_identification_resuts_with_steps_for_all_types_fragment_layout,
                        container,
                        false
                    )
                } else {
                    inflater.inflate(resId, container, false)
                }
            } else if (hasFaceFrontBackSteps(gallazaMainViewModel.currentDocumentType!!.originalStepList)) {
                val resId =
                    requireContext().resources.getIdentifier(
                        "authentication_resut_with_steps_id",
                        "layout",
                        requireContext().packageName
                    )
                rootViewId = if (resId == 0) {
                    inflater.inflate(
                        R.layout.gallaza_identification_resuts_with_steps_for_all_types_fragment_layout,
                        container,
                        false
                    )
                } else {
                    inflater.inflate(resId, container, false)
                }
            } else {
                val resId =
                    requireContext().resources.getIdentifier(
                        "authentication_resut_with_steps_passport",
                        "layout",
                        requireContext().packageName
                    )
                rootViewId = if (resId == 0) {
                    inflater.inflate(
                        R.layout.gallaza_identification_results_with_steps_for_passport_fragment_layout,
                        container,
                        false
                    )
                } else {
                    inflater.inflate(resId, container, false)
                }
            }
            bindViews(rootViewId)
            return rootViewId
        }
        // The custom layout path also binds the subtitle view, which the standard layouts never
        // bind.
        val resId = requireContext().resources.getIdentifier(
            "fragment_identification_results_custom_view",
            "layout",
            requireContext().packageName
        )
        val rootViewId = if (resId == 0) {
            inflater.inflate(R.layout.gallaza_identification_results_custom_fragment_layout, container, false)
        } else {
            inflater.inflate(resId, container, false)
        }
        bindViews(rootViewId)
        subtitleTextView = rootViewId.findViewById(R.id.gallaza_identification_results_subtitle)
        return rootViewId
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyidentificationResultsFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the dialog here keeps its window from outliving the fragment's view.
        statusDialog?.dismiss()
        statusDialog = null
        releaseResources()
    }

    override fun onDetach() {
        super.onDetach()
        // Marks the session closed on the shared view model, which outlives this fragment.
        gallazaMainViewModel.sessionClosed = true
        parentListener = null
    }

    override fun onPause() {
        super.onPause()
        LoggingHelper.logLifecycleInfo("onPauseAuthenticationResults")
    }

    override fun onResume() {
        super.onResume()
        LoggingHelper.logLifecycleInfo("onResumeAuthenticationResults")
    }

    override fun onStart() {
        super.onStart()
        LoggingHelper.logLifecycleInfo("onStartAuthenticationResults")
    }

    override fun onStop() {
        super.onStop()
        LoggingHelper.logLifecycleInfo("onStoptAuthenticationResults")
        // parentListener is assigned only in onAttach, so after onStop it stays null until the
        // fragment is attached again.
        parentListener = null
    }

    /**
     * Has no methods. A host that implements it is kept in parentListener.
     */
    interface ResultsActionListener {
    }

    interface ResultsCompletionListener {
        /**
         * Called from handleRetryOrFinish just before moving on to a retake.
         */
        fun onResultsComplete()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered only after the view exists and the settings are loaded. A
        // LiveData that already holds a value delivers it once the view lifecycle is at least
        // started.
        applyLocaleStrategy()
        observeAuthResults()
        observeErrors()
        observeUploadState()
        // Stretches the additional progress bar vertically four times.
        additionalProgressBar?.scaleY = 4f
        descriptionTextView?.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
        titleTextView?.typeface = gallazaSettings.getGallazaBold(FontEnum.DEFAULT_BOLD)
        backPhotoTextView?.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
        frontDocumentTextView?.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
        facePhotoTextView?.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
    }

    private var parentListener: ResultsActionListener? = null
    /**
     * The dialog from showManualReviewDialog. It is cleared in onDestroyView.
     */
    private var statusDialog: AlertDialog? = null
    private var completionListener: ResultsCompletionListener? = null
}
