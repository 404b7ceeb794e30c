/*
 * Shows a country preset from partner info and lets the user start identification from it, with a
 * back path that depends on the partner settings. onCreate gets an activity-scoped
 * IdentificationViewModel and a fragment-scoped AgreementViewModel. onCreateView inflates the
 * layout, onViewCreated binds the views, and onActivityCreated then observes agreement view data
 * and wires the clicks, in that order. When the view data carries a partner country, the fragment
 * fills in the name and flag and passes the country to step navigation. The start button opens the
 * session, may reset the step flow, and closes the initial view when navigationFlag is true.
 */
package app.countryselection.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.agreement.model.BrareNoDataModel as AgreementViewData
import app.agreement.store.AgreementStore
import app.agreement.viewmodel.AgreementViewModel
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallazaSdk.R
import navigation.back.BackPressFragment

class PredefinedCountryFragment : BackPressFragment() {
    /**
     * Enabled from creation. If the partner requires provider selection, it emits a one-shot Event
     * instead of leaving; otherwise it calls navigateBack. The host activity must be a
     * GallazaMainActivity or the cast throws.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired == true) {
                gallazaMainViewModel.providerSelectionEventLiveData.value = Event(true)
            } else {
                (activity as GallazaMainActivity).navigateBack()
            }
        }
    }

    /**
     * Set in onCreate from docScanningRepositoryHolder; when that is null, the lifecycle log calls
     * below are skipped.
     */
    private var logger: SentryErrorLogger? = null

    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    /**
     * Nothing is held to free; onDestroyView still calls this hook.
     */
    override fun releaseResources() {}
    private lateinit var backButton: ImageView
    private lateinit var languageSelectionButton: AppCompatImageView
    private lateinit var startIdentificationButton: Button
    private lateinit var predefinedCountryText: TextView
    private lateinit var predefinedCountryImage: ImageView
    private lateinit var informationTitle: TextView
    private lateinit var informationDescription: TextView

    /**
     * View model shared between all the main fragments of ID verification module.
     */
    lateinit var gallazaMainViewModel: IdentificationViewModel
    /**
     * Scoped to this fragment, unlike gallazaMainViewModel, which is shared through the activity.
     */
    private lateinit var brareNoViewModel: AgreementViewModel

    /**
     * Null view data, or view data without a partner country, leaves the country views as the
     * layout defines them.
     */
    private val agreementObserver = Observer<AgreementViewData> { viewData ->
        if (viewData == null) return@Observer
        val selectedCountry = viewData.selectedCountryFromPartnerInfo
        if (selectedCountry != null) {
            applyCountrySelection(selectedCountry)
        }
    }

    private fun applyCountrySelection(country: Country) {
        predefinedCountryText.text = country.name
        // activity!! throws if the fragment is detached; the observer is tied to
        // viewLifecycleOwner, so it only fires while the view exists.
        predefinedCountryImage.setImageDrawable(ContextCompat.getDrawable(activity!!, country.flagResId))
        // When stepNavigationLiveData is null, the country is shown but not recorded for
        // navigation.
        gallazaMainViewModel.stepNavigationLiveData?.setCountry(country)
    }

    /**
     * NFC observing is started in every case, but the flow is reset only when a partner country
     * exists; in that case stepNavigationLiveData must be non-null because of the !!.
     */
    private fun handleAgreementState(viewData: AgreementViewData) {
        gallazaMainViewModel.startNfcObservingIfNeeded()
        if (viewData.selectedCountryFromPartnerInfo != null) {
            gallazaMainViewModel.stepNavigationLiveData!!.resetFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids must exist in the layout inflated by onCreateView, because each lateinit field
        // is bound here before any observer or click handler uses it.
        backButton = view.findViewById(R.id.gallaza_imageview_common_back_button)
        languageSelectionButton = view.findViewById(R.id.gallaza_imageview_language_selection_button)
        startIdentificationButton = view.findViewById(R.id.gallaza_button_issuing_country_selection_predefined_country_start_identification)
        predefinedCountryText = view.findViewById(R.id.gallaza_textview_documents_issuing_country_selection_predefined_country_item_image)
        predefinedCountryImage = view.findViewById(R.id.gallaza_imageview_documents_issuing_country_selection_predefined_country_item_image)
        informationTitle = view.findViewById(R.id.gallaza_textview_common_information_title)
        informationDescription = view.findViewById(R.id.gallaza_textview_common_information_description)
        informationTitle.text = getString(R.string.gallaza_start_identification_predefined_view_information_title_v2)
        informationDescription.text = getString(R.string.gallaza_start_identification_predefined_view_information_description_v2)
    }

    private fun observeAgreement() {
        // Called after onViewCreated has bound the views, so applyCountrySelection finds its
        // lateinit fields set.
        brareNoViewModel.viewDataLiveData.observe(viewLifecycleOwner, agreementObserver)
    }

    /**
     * Sets the onClickListeners to buttons inside this fragment's view.
     */
    private fun setupClickListeners() {
        languageSelectionButton.setOnClickListener {
            // Passes this fragment's own tag before the language selection is opened.
            gallazaMainViewModel.selectLanguageTag(tag)
            gallazaMainViewModel.showLanguageSelection(true)
        }
        backButton.setOnClickListener {
            // reportError is used here as a breadcrumb for the press, sent with the session token.
            gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
                GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
                "onBackPressed Predefined",
                gallazaMainViewModel.gallazaSettings.token
            )
            // This uses the same branch as backPressedCallback, but the fallback calls the
            // activity's onBackPressed rather than navigateBack.
            if (gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired == true) {
                gallazaMainViewModel.providerSelectionEventLiveData.value = Event(true)
            } else {
                (activity as GallazaMainActivity).onBackPressed()
            }
        }
        startIdentificationButton.setOnClickListener {
            gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
                GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
                "beginIdentificationPressed Predefined",
                gallazaMainViewModel.gallazaSettings.token
            )
            startIdentification()
        }
    }

    private fun startIdentification() {
        gallazaMainViewModel.startIdentificationSession()
        // The !! assumes the agreement live data already holds a value when the button is pressed.
        val viewData = brareNoViewModel.viewDataLiveData.value!!
        handleAgreementState(viewData)
        // navigationFlag is nullable, so only true closes the view; false and null leave it open.
        if (gallazaMainViewModel.navigationFlag == true) {
            (activity as GallazaMainActivity).closeInitialView()
            gallazaMainViewModel.markInitialViewClosed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val agreementStore = AgreementStore
        // Sets the store's view data again with its current value
        agreementStore.viewData = agreementStore.viewData
        observeAgreement()
        setupClickListeners()
        // The button is only ever made visible here and never hidden, so otherwise it keeps its
        // layout visibility.
        if (gallazaMainViewModel.isLanguageSelectionNeeded) {
            languageSelectionButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives this fragment the same instance as the other fragments in the
        // activity.
        gallazaMainViewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)
        brareNoViewModel = ViewModelProvider(this).get(AgreementViewModel::class.java)
        logger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.gallaza_fragment_document_issuing_country_country_selection_predefined_country_v2,
        container, false
    )

    override fun onResume() {
        super.onResume()
        // Lifecycle breadcrumb, sent only when logger is non-null.
        logger?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag, "onResumePredefinedCountry", gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onDestroy() {
        // Logged before super.onDestroy, while the shared view model is still reachable.
        logger?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag, "onDestroyPredefinedCountry", gallazaMainViewModel.gallazaSettings.token)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
