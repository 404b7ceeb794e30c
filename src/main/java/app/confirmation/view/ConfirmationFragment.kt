/*
 * Shows the confirmation screen that comes before identification starts: a fixed title, a
 * description with a highlighted document name, a document image, a step count and a step list
 * that cannot be touched. The activity-scoped IdentificationViewModel supplies the current
 * document type and mediator, which configureUploadLayout passes to the fragment-scoped
 * DocumentTypeViewModel; the resultLiveData observer then fills the views from the loaded data.
 * Views are bound in onViewCreated before onActivityCreated wires listeners and observers, because
 * every later step reads the lateinit view fields. The begin button and both back paths only hand
 * navigation to IdentificationViewModel or close the host, and lifecycle events and presses are
 * logged with the SDK token.
 */
package app.confirmation.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.back.BackPressFragment
import confirmation.steps.ConfirmationStepsAdapter
import confirmation.model2.ConfirmationDocumentDataUIViewModel
import confirmation.model2.StepTitle
import app.feature.onboarding.viewmodel.DocumentTypeViewModel
import app.liveness.nav.LivenessNavigation
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import com.gallaza.gallazaSdk.confirmation.domain.models.BackNavigationFromConfirmationViewEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.uicomponents.GallaZaButton
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallazaSdk.R

internal class ConfirmationFragment : BackPressFragment() {
    /**
     * Enabled from construction and returned by getBackPressCallback, so a system back press runs
     * the same handleBackNavigation as the on-screen back button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }
    private lateinit var stepAdapter: ConfirmationStepsAdapter
    private lateinit var mainViewModel: IdentificationViewModel
    private lateinit var confirmationViewModel: DocumentTypeViewModel
    private lateinit var confirmationTitle: GallaZaTextView
    private lateinit var confirmationDescription: GallaZaTextView
    private lateinit var documentTypeImageView: ImageView
    private lateinit var confirmationStepTitle: GallaZaTextView
    private lateinit var beginIdentificationButton: GallaZaButton
    private lateinit var documentStepRecyclerView: RecyclerView
    private lateinit var confirmationUploadLayout: ConstraintLayout
    private lateinit var confirmationScrollView: ScrollView
    private lateinit var confirmationScrollViewMask: ImageView
    private lateinit var backButtonV2: ImageView
    /**
     * Nullable because docScanningRepositoryHolder can be null; every use goes through a safe
     * call, so logging is silently skipped when there is no holder.
     */
    private var analyticsLogger: SentryErrorLogger? = null
    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the fragment has no activity; onCreate runs after attachment,
        // so one is normally present here.
        val activity = this.activity!!
        // Activity scope shares document type, settings and navigation LiveData with other screens
        // of the same activity, while the fragment-scoped DocumentTypeViewModel below keeps the
        // loaded screen data only for this fragment's lifetime.
        mainViewModel = ViewModelProvider(activity)[IdentificationViewModel::class.java]
        confirmationViewModel = ViewModelProvider(this)[DocumentTypeViewModel::class.java]
        analyticsLogger = mainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.gallaza_fragment_confirmation_view_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: setTitleText and everything in onActivityCreated read lateinit view
        // fields, which throw UninitializedPropertyAccessException if read before assignment.
        initializeViews(view)
        setTitleText()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts here and the observer is attached afterwards in observeConfirmationData;
        // a value set in between is still delivered, because LiveData hands its latest value to a
        // newly active observer.
        configureUploadLayout()
        setupClickListeners()
        registerScrollListener()
        observeConfirmationData()
    }

    override fun onResume() {
        super.onResume()
        // Logs the "onResume" event under the confirmation tag with the token from the SDK
        // settings each time the screen resumes.
        analyticsLogger?.reportError(
            GallazaLoggingTypeEnum.CONFIRMATION.tag, "onResume", mainViewModel.getSdkSettings().token
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads confirmationScrollView and the mask, which belong to the view being
        // destroyed, so it is removed with that view.
        unregisterScrollListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsLogger?.reportError(
            GallazaLoggingTypeEnum.CONFIRMATION.tag, "onDestroy", mainViewModel.getSdkSettings().token
        )
    }

    /**
     * Creates a span of the provided text with the given color span
     *
     * @param colorSpan       encapsulates a span that changes the color of the text it is applied to
     * @param text            text to be spanned
     * @param setBoldTypeFont boolean that determines if text should be bold
     * @return already spanned text
     */
    private fun buildHighlightedText(
        colorSpan: ForegroundColorSpan, text: String, setBoldTypeFont: Boolean
    ): SpannableString {
        // Both spans cover index 0 to length, the whole text; EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge from taking the style. For "3", the color covers 0..1.
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (setBoldTypeFont) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Produces part one, a space, the stringId text in the highlight color and bold, a space, then
     * part three; stringId comes from the loaded data's stepTitleRes.
     */
    private fun updateDescription(@StringRes stringId: Int) {
        val builder = SpannableStringBuilder().apply {
            append(this@ConfirmationFragment.resources.getString(R.string.gallaza_confirmation_view_information_description_part_1_v2))
            append(" ")
            // Despite the name, this span only sets the color; boldness comes from passing true to
            // buildHighlightedText.
            val boldSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this@ConfirmationFragment.activity!!,
                    R.color.gallazaDocumentConfirmationViewDescriptionHighlightedTextColor
                )
            )
            append(
                buildHighlightedText(
                    boldSpan,
                    this@ConfirmationFragment.resources.getString(
                        stringId
                    ),
                    true
                )
            )
            append(" ")
            append(this@ConfirmationFragment.resources.getString(R.string.gallaza_confirmation_view_information_description_part_3_v2))
        }
        confirmationDescription.text = builder
    }

    /**
     * Sets up the list of steps associated with the currently selected document type.
     */
    private fun setupStepList(stepList: List<StepTitle>) {
        // When document selection was skipped, no adapter or layout manager is set and stepAdapter
        // stays unassigned, so any code reading it must not run in that case.
        if (mainViewModel.isDocumentSelectionSkipped) return
        stepAdapter = ConfirmationStepsAdapter(stepList)

        val linearLayoutManager = LinearLayoutManager(activity)

        documentStepRecyclerView.adapter = stepAdapter
        documentStepRecyclerView.layoutManager = linearLayoutManager
        // With nested scrolling off, the enclosing ScrollView scrolls the whole page instead of
        // the list scrolling on its own.
        documentStepRecyclerView.isNestedScrollingEnabled = false
        documentStepRecyclerView.setOnTouchListener(TouchBlocker.instance)
    }

    private fun setDocumentTypeImage(@DrawableRes drawable: Int) {
        documentTypeImageView.setImageResource(drawable)
    }

    /**
     * Sets up the header PART 2 - number of steps associated with the currently selected document type.
     */

    private fun setStepTitle(stepNo: Int) {

        // Same skip rule as setupStepList, so the step title and the step list are either both
        // filled or both left as laid out.
        if (mainViewModel.isDocumentSelectionSkipped) return

        val builder = SpannableStringBuilder().apply {
            append(this@ConfirmationFragment.resources.getString(R.string.gallaza_confirmation_view_document_steps_title_part_1_v2))
            append(" ")
            val boldSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this@ConfirmationFragment.activity!!,
                    R.color.gallazaDocumentConfirmationViewDocumentStepTitleHighlightedTextColor
                )
            )
            // The count is highlighted in color but not bold: a list of 4 steps reads part one,
            // "4", part three.
            append(buildHighlightedText(boldSpan, stepNo.toString(), false))
            append(" ")
            append(this@ConfirmationFragment.resources.getString(R.string.gallaza_confirmation_view_document_steps_title_part_3_v2))
        }
        confirmationStepTitle.text = builder
    }

    private fun setupClickListeners() {
        beginIdentificationButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                analyticsLogger?.reportError(
                    GallazaLoggingTypeEnum.CONFIRMATION.tag, "beginIdentificationPressed", mainViewModel.getSdkSettings().token
                )
                // Configuration for Zoom Liveness IDCheck Flow
                val docData = mainViewModel.getDocumentSessionUseCase()!!

                // When this returns true, an Event naming ConfirmationView as the parent is posted
                // to livenessNavigationLiveData for the liveness ID-check flow; otherwise the
                // shared view model moves to its next screen.
                if (docData.isUseZoomIdCheck()) {
                    mainViewModel.livenessNavigationLiveData.value =
                        Event(LivenessNavigation.NavigateToLivenessIdCheckFlow(ZoomIdCheckInitializationParentVC.ConfirmationView))
                } else {
                    mainViewModel.navigateToNextScreen()
                }
            }
        })

        backButtonV2.setOnClickListener { handleBackNavigation() }
    }

    /**
     * Updates the document type image, number of steps associated with the document type
     * and all the steps associated with a selected document type.
     */

    private fun observeConfirmationData() {
        confirmationViewModel.resultLiveData.observe(
            viewLifecycleOwner, object : Observer<ConfirmationDocumentDataUIViewModel> {
                override fun onChanged(resultData: ConfirmationDocumentDataUIViewModel) {
                    if (resultData == null) {
                        return
                    }
                    setDocumentTypeImage(resultData.documentImageRes)
                    // The count is the size of the same list handed to setupStepList, so the title
                    // always matches the number of rows.
                    setStepTitle(resultData.stepListRes.size)
                    updateDescription(resultData.stepTitleRes)
                    setupStepList(resultData.stepListRes)
                }
            })
    }

    private fun handleBackNavigation() {
        mainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.CONFIRMATION.tag, "onBackPressed", mainViewModel.getSdkSettings().token
        )
        // Every branch only sets a flag or LiveData on the shared view model, or closes the host;
        // this fragment performs no navigation itself, and any other value leaves state unchanged.
        when (mainViewModel.getBackActionUseCase().getCurrentDocument()) {
            BackNavigationFromConfirmationViewEnum.NavigateToCountrySelection -> mainViewModel.isSavedInstanceState =
                true

            BackNavigationFromConfirmationViewEnum.NavigateToDocumentSelection -> mainViewModel.isDocumentSelectionShown =
                true

            // Requires the host activity to be GallazaMainActivity, or the cast throws.
            BackNavigationFromConfirmationViewEnum.CloseSDK -> (activity as GallazaMainActivity).closeSdk()

            // Posts Event(true) to the shared providerSelectionLiveData; whatever observes it
            // performs the actual navigation.
            BackNavigationFromConfirmationViewEnum.NavigateToProviderSelection -> mainViewModel.providerSelectionLiveData.value =
                Event(true)

            else -> {}
        }

    }

    /**
     * Sets up everything regarding "Upload document" feature.
     */

    private fun configureUploadLayout() {
        val findData = mainViewModel.documentTypeClassesMediator
        val document = mainViewModel.getCurrentDocumentType()
        // With either value missing nothing is loaded, so the observer never fires and the image,
        // texts, list and upload section keep their layout defaults.
        if (findData == null || document == null) {
            return
        }
        // The activity's current locale is passed to loadDocumentTypeData together with the
        // document and the mediator.
        val locale = requireActivity().resources.configuration.locale

        confirmationViewModel.loadDocumentTypeData(document, findData, locale)
        val canUpload = mainViewModel.documentTypeClassesMediator!!.canUpload
        // canUpload true shows the upload section; false uses GONE, so the section also takes no
        // layout space.
        confirmationUploadLayout.visibility = if (canUpload) View.VISIBLE else View.GONE
    }

    private fun registerScrollListener() {
        // The listener runs only when scrolling changes, so the mask keeps its layout visibility
        // until the first scroll.
        confirmationScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    private fun unregisterScrollListener() {
        // The scroll view is already detached here, so the listener is removed from the window's
        // observer, which every view of the window shares.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    private fun initializeViews(view: View) {
        confirmationTitle = view.findViewById(R.id.gallaza_textview_common_information_title)
        confirmationDescription =
            view.findViewById(R.id.gallaza_textview_common_information_description)
        documentTypeImageView =
            view.findViewById(R.id.gallaza_imageview_confirmation_view_selected_document_type_image)
        confirmationStepTitle =
            view.findViewById(R.id.gallaza_textview_confirmation_view_selected_document_type_steps)
        val confirmationUploadTitle: GallaZaTextView =
            view.findViewById(R.id.gallaza_textview_confirmation_view_upload_title)
        beginIdentificationButton =
            view.findViewById(R.id.gallaza_button_confirmation_view_begin_identification)
        documentStepRecyclerView =
            view.findViewById(R.id.gallaza_recyclerview_confirmation_view_selected_document_type_steps)
        confirmationUploadLayout =
            view.findViewById(R.id.gallaza_constraintlayout_confirmation_view_upload)
        confirmationScrollView = view.findViewById(R.id.gallaza_scrollview_confirmation_view)
        confirmationScrollViewMask = view.findViewById(R.id.gallaza_imageview_confirmation_view_mask)
        backButtonV2 = view.findViewById(R.id.gallaza_imageview_common_back_button)
    }

    /**
     * canScrollVertically(1) is true while content remains below the visible area; the mask shows
     * until the user reaches the bottom, then becomes GONE.
     */
    private val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            confirmationScrollViewMask.visibility =
                if (confirmationScrollView.canScrollVertically(1)) View.VISIBLE else View.GONE
        }
    }

    /**
     * The title is a fixed string and does not depend on the loaded document data, so it is set as
     * soon as the views are bound.
     */
    private fun setTitleText() {
        confirmationTitle.text =
            getString(R.string.gallaza_confirmation_view_information_title_v2)
    }

    /**
     * Blocks all touch events on the steps RecyclerView.
     */
    private class TouchBlocker : View.OnTouchListener {
        companion object {
            val instance = TouchBlocker()
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

}
