/*
 * Shows a searchable list of providers, lets the user pick one, and passes the choice on through a
 * view model scoped to the activity. onCreate gets that view model and the tracker. onViewCreated
 * binds the views, wires up the back button, search field and adapter, and starts observing the
 * providers live data last. Each provider list that arrives is stored for filtering, put into the
 * adapter and kept hidden behind a mask at zero alpha; the list fades in only once the search
 * field gains focus. Tapping a provider stores it on the view model and, 350 ms later, sets a
 * selection event through the handler.
 */
package app.provider.login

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
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import app.sdk.config2.ProviderInfo
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallazaSdk.R
import navigation.back.BackPressFragment
import provider.ui.adapter.ProviderSelectionAdapter

/**
 * Provider selection screen.
 */
class ProviderSelectionFragment : BackPressFragment() {

    /**
     * Created in setupRecyclerView, which onViewCreated calls before it starts observing, so
     * providersObserver can use it.
     */
    private lateinit var providerListAdapter: ProviderSelectionAdapter

    private lateinit var backButton: ImageView
    private lateinit var searchView: SearchView
    private lateinit var selectProviderHint: TextView
    private lateinit var providerRecyclerView: RecyclerView
    /**
     * Overlay that is visible while the list sits at zero alpha, and is shown again after a
     * provider is tapped.
     */
    private lateinit var recyclerViewMask: ConstraintLayout
    /**
     * Its height is set to 0 when the search field gains focus, which collapses it.
     */
    private lateinit var titleView: ConstraintLayout
    private lateinit var informationTitleView: TextView
    private lateinit var informationDescriptionView: TextView

    /**
     * Taken from the activity's ViewModelProvider, so the selected provider and events live on the
     * activity-scoped instance.
     */
    private lateinit var gallazaMainViewModel: IdentificationViewModel

    /**
     * Full list from the last non-null emission; search always filters this list, not what the
     * adapter currently shows.
     */
    private var providers: List<ProviderInfo>? = null
    /**
     * Set in onCreate; every report goes through a safe call.
     */
    private var analyticsTracker: SentryErrorLogger? = null
    /**
     * Carries the delayed selection event; onDestroy clears whatever is still pending.
     */
    private val handler = Handler()

    /**
     * Any exception from the service lookup or hide call is swallowed, so a tap on a provider goes
     * on regardless.
     */
    private fun hideSoftKeyboard(view1: View) {
        try {
            (view1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view1.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Must run first in onViewCreated, because every later setup step reads these lateinit views.
     */
    private fun bindViews(view: View) {
        backButton = view.findViewById(R.id.gallaza_imageview_common_back_button)
        selectProviderHint = view.findViewById(R.id.gallaza_textview_provider_select_hint)
        providerRecyclerView = view.findViewById(R.id.gallaza_recyclerview_provider_selection_select)
        titleView = view.findViewById(R.id.gallaza_constraintlayout_common_information)
        searchView = view.findViewById(R.id.gallaza_searchview_select_provider)
        recyclerViewMask = view.findViewById(R.id.gallaza_constraintlayout_provider_selection_mask)

        informationTitleView = view.findViewById(R.id.gallaza_textview_common_information_title)
        informationDescriptionView = view.findViewById(R.id.gallaza_textview_common_information_description)

        informationTitleView.text = getString(R.string.gallaza_provider_selection_common_information_title_v2)
        informationDescriptionView.text =
            getString(R.string.gallaza_provider_selection_common_information_description_v2)
    }

    private fun setupBackButton() {
        backButton.setOnSingleClick {
            (activity as GallazaMainActivity?)!!.navigateBack()
        }
    }

    /**
     * On a provider tap: store it on the view model, report the click with the settings token,
     * hide the keyboard, show the mask, then set the event after a delay.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        providerListAdapter = ProviderSelectionAdapter(requireActivity(), object : ProviderSelectionAdapter.OnProviderClickListener {
            override fun onProviderSelected(provider: ProviderInfo) {
                gallazaMainViewModel.providerSelection().provider = provider
                if (analyticsTracker != null) {
                    analyticsTracker?.reportError(
                        GallazaLoggingTypeEnum.PROVIDERSELECTION.tag,
                        "ProviderItemClick",
                        gallazaMainViewModel.gallazaSettings.token
                    )
                }

                // view is null once the fragment's view is gone, and then the keyboard step is
                // skipped.
                view?.let { hideSoftKeyboard(it) }
                recyclerViewMask.visibility = View.VISIBLE

                // The event is set 350 ms after the tap; if onDestroy runs first, the posted
                // runnable is removed and never runs.
                handler.postDelayed({
                    gallazaMainViewModel.providerSelectedEvent().value = Event(true)
                }, 350)
            }
        })
        providerRecyclerView.adapter = providerListAdapter
        providerRecyclerView.layoutManager = layoutManager
    }

    private fun setupSearchView() {
        // Looks up the AppCompat SearchView's inner text field by the library's id; the null-safe
        // calls leave its default style if it is not found.
        val searchTextView = searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as TextView?
        val regularFont: Typeface = Typeface.createFromAsset(activity?.assets, "fonts/hkgrotesk_regular.ttf")
        searchTextView?.setTypeface(regularFont)
        searchTextView?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.gallazaProviderSelectionViewProviderSearchBarHighlightedTextColor
            )
        )

        searchView.setOnQueryTextFocusChangeListener { _: View?, focus: Boolean ->
            if (focus) {
                // Fades the list from 0 to 1 over 350 ms, starting 300 ms after the call.
                val providerTextViewAnimator =
                    ObjectAnimator.ofFloat(providerRecyclerView, View.ALPHA, 0f, 1f).setDuration(350)
                providerTextViewAnimator.startDelay = 300
                val viewLayoutParams = titleView.layoutParams
                viewLayoutParams?.height = 0
                titleView.layoutParams = viewLayoutParams

                // While the list is not fully opaque (hidden or mid-fade), focus is cleared at
                // once. Only after alpha reaches 1 does a later focus stay on the field.
                if (providerRecyclerView.alpha != 1f) {
                    searchView.clearFocus()
                }

                // Only exactly 0 starts the fade and removes the mask, so gaining focus again
                // during a fade does not restart it.
                if (providerRecyclerView.alpha == 0f) {
                    recyclerViewMask.visibility = View.GONE
                    providerTextViewAnimator.start()
                }
            }
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty()) {
                    selectProviderHint.visibility = View.VISIBLE
                } else {
                    selectProviderHint.visibility = View.GONE
                }
                // Case-insensitive prefix match. Example: query "ba" keeps "Bank A", whose first
                // two letters "Ba" equal "ba", but drops "Abba". Names shorter than the query are
                // skipped before substring is called. An empty query matches every name and so
                // restores the full list.
                val filteredProviderList: MutableList<ProviderInfo> = ArrayList()

                if (providers != null) {
                    for (i in providers!!.indices) {
                        if (providers!![i].name!!.length >= newText.length) {
                            val providerNameSubstring = providers!![i].name!!.substring(0, newText.length)
                            if (providerNameSubstring.equals(newText, ignoreCase = true)) {
                                filteredProviderList.add(providers!![i])
                            }
                        }
                    }

                    // Before the first non-null emission, typing changes only the hint.
                    providerListAdapter.updateProviders(filteredProviderList)
                }
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gallazaMainViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
        analyticsTracker = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gallaza_fragment_provider_selection_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupBackButton()
        setupSearchView()
        setupRecyclerView()
        gallazaMainViewModel.providersLiveData().observe(viewLifecycleOwner, providersObserver)
    }

    /**
     * Ignores null emissions. Each list that arrives resets alpha to 0 and shows the mask, so it
     * stays hidden until the search field next gains focus.
     */
    private val providersObserver = Observer<List<ProviderInfo>?> { providers ->
        if (providers != null) {
            this.providers = providers
            providerListAdapter.setProviders(this.providers)
            providerListAdapter.notifyDataSetChanged()

            // Keep the list hidden behind the mask until the search view gets focus
            providerRecyclerView.alpha = 0f
            recyclerViewMask.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the destroy with the settings token, then drops all pending handler callbacks (null
     * token), including any selection event not yet sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        analyticsTracker?.reportError(
            GallazaLoggingTypeEnum.PROVIDERSELECTION.tag,
            "onDestroy",
            gallazaMainViewModel.gallazaSettings.token
        )

        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Reports on every resume, including a return to this screen.
        analyticsTracker?.reportError(
            GallazaLoggingTypeEnum.PROVIDERSELECTION.tag,
            "onResume",
            gallazaMainViewModel.gallazaSettings.token
        )
    }
}
