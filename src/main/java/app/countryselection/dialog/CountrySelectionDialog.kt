/*
 * Shows a dialog that lists countries, lets the user narrow them by typing and records the tapped
 * one. The country list comes from a view model shared with the hosting activity, which is also
 * told when a selection happens. A second view model, owned by the dialog, stores the chosen
 * country. The observer caches each list it receives and hands it to the adapter, and the search
 * listener filters that cached copy. The adapter is built in onActivityCreated, which relies on
 * onCreate having fetched the activity view model and onCreateView having found the recycler view.
 */
package app.countryselection.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cropping.mapping.IdentificationViewModel
import app.countries.ui.CountryAdapter
import app.countryselection.viewmodel.CountrySelectionViewModel
import app.network.Resource
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallazaSdk.R

class CountrySelectionDialog : DialogFragment() {
    private var countryAdapter: CountryAdapter? = null
    private var countries: List<Country>? = null
    private var recyclerView: RecyclerView? = null
    private var activityViewModel: IdentificationViewModel? = null

    interface CountrySelectionListener

    private var listener: CountrySelectionListener? = null

    /**
     * Created on first access with this dialog as owner, so the stored selection lasts only as
     * long as the dialog.
     */
    private val countryViewModel by lazy { ViewModelProvider(this).get(CountrySelectionViewModel::class.java) }


    companion object {

        fun newInstance() = CountrySelectionDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(activity)
        // A tap first stores the country in the dialog's view model, then flags the shared
        // activity view model as having a selection.
        countryAdapter = CountryAdapter(activity!!, false, object : CountryAdapter.OnCountryClickListener {
            override fun onCountrySelected(country: Country) {
                countryViewModel.selectCountry(country)
                activityViewModel!!.setCountrySelected(true)
            }
        })
        recyclerView?.let {
            it.adapter = countryAdapter
            it.layoutManager = linearLayoutManager
        }

        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        activityViewModel!!.getCountries().observe(viewLifecycleOwner, countriesObserver)
    }

    override fun onAttach(context: Context) {
        // The listener is kept only when the host implements the interface; otherwise it stays
        // null.
        if (context is CountrySelectionListener) {
            listener = context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the dialog shares one instance, and its country list, with
        // the activity.
        activityViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
        setStyle(STYLE_NO_TITLE, R.style.GallazaStyleDialog)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = true

        val view = inflater.inflate(R.layout.gallaza_documents_issuing_country_selection_fragment_layout, container, true)

        recyclerView = view.findViewById(R.id.gallaza_documents_issuing_country_selection_recycler_view)

        var searchView = view.findViewById<SearchView>(R.id.gallaza_search_view_documents_issuing_country)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and layout manager lets the old view be released while the fragment
        // object lives on.
        recyclerView?.let {
            it.adapter = null
            it.layoutManager = null
            recyclerView = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (listener != null) {
            listener = null
        }
    }

    override fun onResume() {
        // Runs on every resume, once the dialog exists, to make the window full width, content
        // height and centred.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            val window = dialog!!.window

            dialog!!.setCanceledOnTouchOutside(true)

            val size = Point()
            val display = window!!.windowManager
            display.defaultDisplay.getSize(size)
            window.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
        super.onViewCreated(view, savedInstanceState)

        var searchView = view.findViewById<SearchView>(R.id.gallaza_search_view_documents_issuing_country)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                var countries2 = ArrayList<Country>()
                if (countries != null) {
                    // Keeps the countries whose name starts with the query, ignoring case
                    for (i in countries!!.indices) {
                        // Names shorter than the query cannot match, and skipping them keeps
                        // substring in range. For the query "ge", "Germany" matches through "Ge"
                        // and "Gabon" does not. An empty query keeps every country.
                        if ((countries!![i].name.length >= newText.length)) {
                            var s1 = countries!![i].name.substring(0, newText.length)
                            if (s1.equals(newText, true)) {
                                countries2.add(countries!![i])
                            }
                        }
                    }
                    // Only the adapter gets the filtered list, while countries keeps the full
                    // list, so clearing the query brings every entry back.
                    countryAdapter!!.updateCountries(countries2)

                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Filtering already happens on each change, so submit returns false and leaves the
                // search view's own handling.
                return false
            }
        })
    }

    private val countriesObserver = Observer<Resource<List<Country>>> { countriesResource ->
        if (countriesResource == null) {
            return@Observer
        }
        countries = countriesResource.data
        countryAdapter!!.setCountries(this@CountrySelectionDialog.countries)
        countryAdapter!!.notifyDataSetChanged()
    }
}
