/*
 * Shows a searchable list of countries and passes the user's choice to the activity-scoped
 * IdentificationViewModel that it shares with the activity. onCreate obtains that view model,
 * onViewCreated binds the views and the search field, and onActivityCreated builds the adapter
 * before it observes countriesLiveData. Each list that arrives is kept invisible behind a mask,
 * and focusing the search field fades it in. Tapping a country records it, waits 350 ms, then
 * confirms it and loads its document types. When document selection is enabled, a non-empty
 * document-types event opens document selection.
 */
package app.countryselection.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SentryErrorLogger
import app.countries.ui.CountryAdapter
import app.countryselection.viewmodel.CountryChoiceViewModel
import app.cropping.mapping.IdentificationViewModel
import app.network.Resource
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallazaSdk.R
import navigation.back.BackPressFragment

class CountrySelectionFragment : BackPressFragment() {

    /**
     * The callback is enabled from creation. If the partner info requires provider selection, back
     * raises providerSelectionEvent and the activity is not asked to go back. A null use case or
     * null partner info counts as not required.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired ==
                true
            ) {
                gallazaMainViewModel.providerSelectionEvent.value = Event(true)
            } else {
                (activity as GallazaMainActivity).handleBackPressed()
            }
        }
    }
    
    override fun getBackPressCallback(): OnBackPressedCallback = backPressedCallback

    override fun releaseResources() {
        // no-op
    }

    /**
     * Holds the delayed confirmCountry posted by selectCountry. onDestroy clears it.
     */
    private val handler = Handler()
    private var analyticsLogger: SentryErrorLogger? = null
    private val countryViewModel: CountryChoiceViewModel by lazy {
        ViewModelProvider(this).get(CountryChoiceViewModel::class.java)
    }
    /**
     * Assigned in onCreate from the activity's ViewModelProvider. It must be set before any other
     * lifecycle method reads it.
     */
    lateinit var gallazaMainViewModel: IdentificationViewModel
    private lateinit var titleView: ConstraintLayout
    private lateinit var countryRecyclerView: RecyclerView
    private lateinit var recyclerViewMask: ConstraintLayout
    private lateinit var tvInformationTitleV2: TextView
    private lateinit var tvInformationDescriptionV2: TextView
    private lateinit var languageSelectionButton: AppCompatImageView
    private lateinit var searchView: SearchView
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var selectCountryHint: TextView
    private lateinit var backButtonV2: ImageView
    /**
     * The last full list received. The search filter always starts from this list, not from the
     * filtered list shown in the adapter, so deleting characters from the query widens the results
     * again. It stays null until the first resource arrives.
     */
    private var countries: List<Country>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        R.layout.gallaza_fragment_document_issuing_country_selection_v2,
        container,
        false)

    /**
     * This runs after onViewCreated, so the views are already bound. setupRecyclerView must come
     * before the observe call because countriesObserver writes to countryAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (gallazaMainViewModel.isLanguageSelectionNeeded2) {
            languageSelectionButton.visibility = View.VISIBLE
        }
        setupBackButtons()
        setupRecyclerView()
        gallazaMainViewModel.countriesLiveData.observe(viewLifecycleOwner, countriesObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment is not attached to an activity.
        gallazaMainViewModel =
            ViewModelProvider(activity!!).get<IdentificationViewModel>(IdentificationViewModel::class.java)
        analyticsLogger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onDestroy() {
        analyticsLogger?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
            "onDestroy",
            gallazaMainViewModel.gallazaSettings.token)
        // Drops any pending confirmCountry, so a country tapped less than 350 ms before
        // destruction is not confirmed afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter and layout manager from the view being torn down. setupRecyclerView
        // creates new ones if the view is built again.
        countryRecyclerView.adapter = null
        countryRecyclerView.layoutManager = null
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
            "onResume",
            gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButtonV2 = view.findViewById(R.id.gallaza_imageview_common_back_button)
        languageSelectionButton =
            view.findViewById(R.id.gallaza_imageview_language_selection_button)
        selectCountryHint =
            view.findViewById(R.id.gallaza_textview_issuing_country_selection_select_country_hint)
        countryRecyclerView =
            view.findViewById(R.id.gallaza_recyclerview_issuing_country_selection_select)
        titleView =
            view.findViewById(R.id.gallaza_constraintlayout_common_information)
        searchView =
            view.findViewById(R.id.gallaza_searchview_issuing_country_selection_select_country)
        recyclerViewMask =
            view.findViewById(R.id.gallaza_constraintlayout_issuing_country_selection_mask)
        tvInformationTitleV2 =
            view.findViewById(R.id.gallaza_textview_common_information_title)
        tvInformationDescriptionV2 =
            view.findViewById(R.id.gallaza_textview_common_information_description)
        tvInformationTitleV2.text =
            getString(R.string.gallaza_country_selection_view_information_title_v2)
        tvInformationDescriptionV2.text =
            getString(R.string.gallaza_country_selection_view_information_description_v2)
        setupSearch()
        // The document-types observer is registered only when the session enables document
        // selection. A null use case skips it.
        if (gallazaMainViewModel.documentSessionUseCase?.isShowDocumentSelection() == true) {
            observeDocumentTypes()
        }
    }

    /**
     * A null resource is ignored, but null data is passed to the adapter as it is. Every emission
     * hides the list again (alpha 0) and shows the mask, so the list stays hidden until the search
     * field next gains focus.
     */
    private val countriesObserver = Observer<Resource<List<Country>>> { resource ->
        if (resource == null) return@Observer
        countries = resource.data
        countryAdapter.setCountries(countries)
        countryAdapter.notifyDataSetChanged()
        countryRecyclerView.alpha = 0f
        recyclerViewMask.visibility = View.VISIBLE
    }

    private fun hideKeyboard(view: View) {
        try {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests no special hide behaviour. Any exception is swallowed, so hiding the
            // keyboard can never interrupt the country selection.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (ignored: Exception) {

        }

    }

    private fun updateSelectedCountry(country: Country) {
        gallazaMainViewModel.startNfcObservingIfNeeded()
        gallazaMainViewModel.loadDocumentTypes(country)
    }

    /**
     * The country is recorded and the mask is shown at once, but confirmation runs only 350 ms
     * later on the handler. A tap at t=0 therefore calls onCountryConfirmed and loadDocumentTypes
     * at about t=350 ms.
     */
    private fun selectCountry(country: Country) {
        gallazaMainViewModel.stepNavigationLiveData?.setCountry(country)
        countryViewModel.selectCountry(country)
        analyticsLogger?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
            "CountryItemClick",
            gallazaMainViewModel.gallazaSettings.token)
        gallazaMainViewModel.setCountrySelected(true)
        view?.let { hideKeyboard(it) }
        recyclerViewMask.visibility = View.VISIBLE
        handler.postDelayed({ confirmCountry(country) }, 350)
    }

    private fun confirmCountry(country: Country) {
        gallazaMainViewModel.onCountryConfirmed()
        updateSelectedCountry(country)
    }

    private fun observeDocumentTypes() {
        // An empty list of document types does nothing, so the fragment stays open.
        gallazaMainViewModel.documentTypesEvent.observe(viewLifecycleOwner, EventObserver { documentTypes ->
            if (documentTypes.isNotEmpty()) {
                (activity as GallazaMainActivity).openDocumentSelection()
                gallazaMainViewModel.markInitialViewClosed()
            }
        })
    }

    private fun setupBackButtons() {
        languageSelectionButton.setOnClickListener {
            // The fragment's tag is passed along with the request, so the language selection knows
            // which screen opened it.
            gallazaMainViewModel.setLanguageSelectionSourceTag(tag)
            gallazaMainViewModel.setLanguageSelectionVisible(true)
        }
        backButtonV2.setOnClickListener {
            gallazaMainViewModel.docScanningRepositoryHolder?.reportError(GallazaLoggingTypeEnum.COUNTRYSELECTION.tag,
                "onBackPressed",
                gallazaMainViewModel.gallazaSettings.token)
            // This check matches the system back callback. The fallback differs: this button calls
            // the activity's onBackPressed, while the system back callback calls
            // handleBackPressed.
            if (gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired ==
                true
            ) {
                gallazaMainViewModel.providerSelectionEvent.value = Event(true)
            } else {
                (activity as GallazaMainActivity).onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        countryAdapter = CountryAdapter(
            activity!!,
            true,
            object : CountryAdapter.OnCountryClickListener {
                override fun onCountrySelected(country: Country) {
                    selectCountry(country)
                }
            })
        countryRecyclerView.adapter = countryAdapter
        countryRecyclerView.layoutManager = layoutManager
    }

    private fun setupSearch() {
        // The cast is nullable, so if the inner text view is not found, the font and colour are
        // simply not applied.
        val searchText =
            searchView.findViewById(androidx.appcompat.R.id.search_src_text) as TextView?
        val font = Typeface.createFromAsset(activity?.assets, "fonts/hkgrotesk_regular.ttf")
        searchText?.typeface = font
        searchText?.setTextColor(ContextCompat.getColor(activity!!,
            R.color.gallazaCountrySelectionViewCountrySearchBarHighlightedTextColor))
        // On the first focus, with alpha at 0, the title collapses to height 0 and focus is
        // cleared at once. The mask is then hidden and the list fades from 0 to 1 over 350 ms
        // after a 300 ms delay. Focusing again while the fade is running clears focus but does not
        // restart the fade. Once alpha reaches 1, focus is kept, so typing starts only after the
        // list is fully shown.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val animator =
                    ObjectAnimator.ofFloat(countryRecyclerView, View.ALPHA,
                        0f,
                        1f).setDuration(350)
                animator.setStartDelay(300)
                val titleViewLayoutParams = titleView.layoutParams
                // If the layout params are null, the height change is skipped and the null params
                // are set back on the view.
                if (titleViewLayoutParams != null) {
                    titleViewLayoutParams.height = 0
                }
                titleView.layoutParams = titleViewLayoutParams
                if (countryRecyclerView.alpha != 1f) {
                    searchView.clearFocus()
                }
                if (countryRecyclerView.alpha == 0f) {
                    recyclerViewMask.visibility = View.GONE
                    animator.start()
                }
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Uses a case-insensitive prefix match. For example, "ge" matches "Germany" because
            // its first two characters, "Ge", equal "ge" ignoring case, but it does not match
            // "Niger". Names shorter than the query are skipped before substring is called. An
            // empty query matches every name, which restores the full list. If no countries have
            // arrived yet, the adapter is left unchanged. The method returns true to mark the
            // change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty()) {
                    selectCountryHint.visibility = View.VISIBLE
                } else {
                    selectCountryHint.visibility = View.GONE
                }
                // Keep countries whose name starts with the query, ignoring case
                val updatedList = ArrayList<Country>()
                val localCountries = countries
                if (localCountries != null) {
                    for (i in localCountries.indices) {
                        if (localCountries[i].name.length >= newText.length) {
                            val subLoc = localCountries[i]
                                .name
                                .substring(0, newText.length)
                            if (subLoc.equals(newText, ignoreCase = true)) {
                                updatedList.add(localCountries[i])
                            }
                        }
                    }
                    countryAdapter.updateCountries(updatedList)
                }
                return true
            }
        })
    }

}
