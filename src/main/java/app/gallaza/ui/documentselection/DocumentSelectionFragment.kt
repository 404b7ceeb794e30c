/*
 * Shows the available document types in a RecyclerView and passes the one the user picks to the
 * hosting GallazaMainActivity. The activity-scoped IdentificationViewModel's isDesignV2FlowEnabled
 * flag decides which of two layouts is inflated and which view IDs bindViews looks up. The model's
 * LiveData supplies the document types and rebuilds the adapter on each emission. The adapter
 * calls back into bindDocumentView, which in the V2 design highlights the item and remembers it so
 * resetSelection can undo the highlight on pause. Lifecycle events and clicks are reported through
 * reportError with the DOCUMENTSELECTION tag and the settings token.
 */
package app.gallaza.ui.documentselection

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cropping.mapping.IdentificationViewModel
import app.callback.SentryErrorLogger
import app.document.views.DocumentTypeAdapter
import app.document.views.DocumentTypeViewBinder
import navigation.back.BackPressFragment

import com.gallaza.gallazaSdk.CoreSdkInitialization.FontEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallazaSdk.R

class DocumentSelectionFragment : BackPressFragment(), DocumentTypeViewBinder {

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it is shared with the host
     * activity; every other method reads it, so nothing here may run before onCreate.
     */
    private lateinit var mainViewModel: IdentificationViewModel
    private var documentsRecyclerView: RecyclerView? = null
    private var backButton: AppCompatImageView? = null
    private var toolbar: Toolbar? = null
    /**
     * Only looked up in the V2 layout; it stays null otherwise, so the calls in onActivityCreated
     * do nothing in the V1 flow.
     */
    private var languageButton: AppCompatImageView? = null
    // Context of the currently highlighted document item
    private var selectedItemContext: Context? = null
    /**
     * Set together with selectedItemContext and highlightedItemView in bindDocumentView, so
     * whenever this is non-null, selectedItemContext is too.
     */
    private var selectedTextView: GallaZaTextView? = null
    private var highlightedItemView: View? = null
    /**
     * Only bound in the V2 flow; made visible when an item is highlighted and hidden again by
     * resetSelection.
     */
    private var documentsMaskLayout: ConstraintLayout? = null
    /**
     * Assigned only in the V2 branch of bindViews; reading it in the V1 flow would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var informationTitleView: TextView
    private lateinit var informationDescriptionView: TextView
    private var isSelectionLocked = false
    /**
     * The same object as mainViewModel.docScanningRepositoryHolder, copied in onCreate; when it is
     * null, events are simply not reported.
     */
    private var analyticsLogger: SentryErrorLogger? = null
    private var viewCache: MutableMap<Any?, Any?>? = null

    companion object {
        fun newInstance(): DocumentSelectionFragment = DocumentSelectionFragment()
    }

    /**
     * The two layouts chosen in onCreateView use different IDs, so this branch must test the same
     * flag as the one there.
     */
    private fun bindViews(view: View) {
        if (mainViewModel.isDesignV2FlowEnabled) {
            documentsRecyclerView = view.findViewById(R.id.gallaza_recyclerview_documents_selection)
            languageButton = view.findViewById(R.id.gallaza_imageview_language_selection_button)
            documentsMaskLayout = view.findViewById(R.id.gallaza_constraintlayout_documents_selection_recycler_view_mask)
            informationTitleView = view.findViewById(R.id.gallaza_textview_common_information_title)
            informationDescriptionView = view.findViewById(R.id.gallaza_textview_common_information_description)

            informationTitleView.text = getString(R.string.gallaza_documents_selection_view_information_title_v2)
            informationDescriptionView.text = getString(R.string.gallaza_documents_selection_view_information_description_v2)

            backButton = view.findViewById(R.id.gallaza_imageview_common_back_button)
        } else {
            documentsRecyclerView = view.findViewById(R.id.documentsRecyclerView)
            backButton = view.findViewById(R.id.backImage)
            toolbar = view.findViewById(R.id.gallaza_toolbar_activity_main_root)

            (activity as GallazaMainActivity).a(toolbar)
        }

        // Reports onBackPressed before calling the activity's k0; the cast throws
        // ClassCastException if the host is not a GallazaMainActivity.
        backButton?.setOnClickListener {
            mainViewModel.docScanningRepositoryHolder?.reportError(
                GallazaLoggingTypeEnum.DOCUMENTSELECTION.tag,
                "onBackPressed",
                mainViewModel.gallazaSettings.token
            )
            (activity as GallazaMainActivity).k0()
        }
    }

    private fun setupRecyclerView() {
        // Must run after bindViews has found the RecyclerView, otherwise the safe call sets no
        // layout manager.
        val layoutManager = LinearLayoutManager(context)
        documentsRecyclerView?.layoutManager = layoutManager
    }

    private fun observeDocumentTypes() {
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed; a null
        // emission leaves the current list in place.
        mainViewModel.documentTypesLiveData.observe(viewLifecycleOwner) { documentTypes ->
            if (documentTypes != null) {
                // Resets each type's combinedStepList to its originalStepList before display, so
                // any earlier combination is dropped every time the list is rebuilt.
                documentTypes.forEach { documentType ->
                    documentType.combinedStepList = documentType.originalStepList
                }

                // Passing this as the binder is what makes the adapter call bindDocumentView; a
                // new adapter replaces the old one on every non-null emission.
                val adapter = DocumentTypeAdapter(
                    documentTypes,
                    this,
                    mainViewModel.isDesignV2FlowEnabled,
                    context,
                    mainViewModel.gallazaSettings.getGallazaFont(FontEnum.DEFAULT)
                )
                documentsRecyclerView?.adapter = adapter
            }
        }
    }

    /**
     * Undoes the V2 highlight from bindDocumentView. On the first call from onViewCreated nothing
     * is selected, so every safe call is skipped, and the !! on selectedItemContext is never
     * evaluated, because Kotlin does not evaluate a safe call's arguments when the receiver is
     * null.
     */
    private fun resetSelection() {
        documentsMaskLayout?.visibility = View.GONE

        selectedTextView?.apply {
            setTextColor(
                ContextCompat.getColor(selectedItemContext!!, R.color.gallazaCountriesItemTextColor)
            )
        }

        selectedTextView?.setCustomFont(selectedItemContext!!, "hkgrotesk_regular.ttf", null)

        // Replaces the colour set by the animation in bindDocumentView with the normal item
        // drawable.
        highlightedItemView?.setBackgroundResource(R.drawable.gallaza_custom_country_recyclerview_item_background)
    }

    override fun bindDocumentView(
        documentType: DocumentTypeClass,
        textView: GallaZaTextView,
        context: Context,
        itemView: View
    ) {
        // Only the V2 design highlights the item; in both designs the chosen type is then passed
        // to the activity's a method.
        if (!isSelectionLocked) {
            if (mainViewModel.isDesignV2FlowEnabled) {
                analyticsLogger?.reportError(
                    GallazaLoggingTypeEnum.DOCUMENTSELECTION.tag,
                    "DocumentTypeItemClick",
                    mainViewModel.gallazaSettings.token
                )

                documentsMaskLayout?.visibility = View.VISIBLE
                // Stored so resetSelection can later restore this exact item.
                selectedItemContext = context
                highlightedItemView = itemView
                selectedTextView = textView

                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gallazaDocumentSelectionViewRecyclerViewItemHighlightedTextColor
                    )
                )

                textView.setCustomFont(context, "hkgrotesk_bold.ttf", null)

                // Animates backgroundColor from white to the highlight colour; ArgbEvaluator
                // blends each channel, so at 100 ms of the 200 ms run every channel is halfway
                // between the two colours.
                val colorAnimation = ObjectAnimator.ofObject(
                    itemView,
                    "backgroundColor",
                    ArgbEvaluator(),
                    Color.WHITE,
                    ContextCompat.getColor(
                        context,
                        R.color.gallazaDocumentSelectionViewRecyclerViewItemHighlightedBackgroundColor
                    )
                )
                colorAnimation.duration = 200
                colorAnimation.start()
            }
            (activity as GallazaMainActivity).a(documentType)
        }
    }

    /**
     * Empties viewCache when the view is destroyed; a null cache is left untouched.
     */
    override fun releaseResources() {
        viewCache?.clear()
    }

    /**
     * Runs after onViewCreated, so languageButton has already been bound by bindViews.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (mainViewModel.isLanguageSelectionNeeded) {
            languageButton?.visibility = View.VISIBLE
        }

        languageButton?.setOnClickListener {
            // The current step is recorded with this fragment's tag before applyCustomLocale(true)
            // runs.
            mainViewModel.updateCurrentStepState(this.tag)
            mainViewModel.applyCustomLocale(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached; using the activity as owner gives the
        // same model instance as the host.
        mainViewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)
        analyticsLogger = mainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Picks the layout whose IDs bindViews expects for the same flag.
        return if (mainViewModel.isDesignV2FlowEnabled)
            inflater.inflate(R.layout.gallaza_activity_main_v2, container, false)
        else
            inflater.inflate(R.layout.gallaza_activity_main_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mainViewModel is still usable here because it was assigned in onCreate.
        analyticsLogger?.reportError(
            GallazaLoggingTypeEnum.DOCUMENTSELECTION.tag,
            "onDestroy",
            mainViewModel.gallazaSettings.token
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onPause() {
        super.onPause()
        // Clears any highlight and hides the mask when leaving the screen, so the list is
        // unhighlighted on return.
        resetSelection()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the first one.
        analyticsLogger?.reportError(
            GallazaLoggingTypeEnum.DOCUMENTSELECTION.tag,
            "onResume",
            mainViewModel.gallazaSettings.token
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must come first because the other steps use the views it finds; the observer
        // is attached last so that each adapter lands on a RecyclerView that already has its
        // layout manager.
        bindViews(view)
        setupRecyclerView()
        resetSelection()
        observeDocumentTypes()
    }
}
