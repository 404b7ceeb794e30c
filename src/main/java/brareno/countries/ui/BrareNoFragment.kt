/*
 * Drives the initial agreement screen. Views are bound in onViewCreated. onActivityCreated then
 * sets fonts, builds the coloured checkbox text, observes the screen's agreement view model and
 * the shared identification view model, and wires the listeners. A checkbox change is written into
 * the current agreement view data and republished, and the observer pushes that data back into the
 * views, so both sides read the same LiveData value. The submit button either starts the
 * identification session and hands control to the activity, or shows the data's error message in a
 * snackbar.
 */
package brareno.countries.ui

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.agreement.model.BrareNoDataModel as AgreementViewData
import app.agreement.store.AgreementStore
import app.agreement.viewmodel.AgreementViewModel
import app.countryselection.dialog.CountrySelectionDialog
import app.cropping.mapping.IdentificationViewModel
import com.google.android.material.snackbar.Snackbar
import com.gallaza.gallazaSdk.CoreSdkInitialization.FontEnum
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallazaSdk.R

/**
 * The Fragment with first agreements
 */
class BrareNoFragment : Fragment(), CountrySelectionDialog.CountrySelectionListener {

    /**
     * Heading above the country selector; it switches to the predefined-country text when partner
     * info supplies a country.
     */
    private lateinit var tvIssuingCountry: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var termsAndConditions: TextView
    private lateinit var checkBox2: CheckBox
    private lateinit var submitOkButton: AppCompatButton
    private lateinit var countriesSelectionButton: ConstraintLayout
    private lateinit var bottomCountriesArrow: AppCompatImageView
    private lateinit var countrySelectionText: TextView
    private lateinit var countryIconDrawable: AppCompatImageView
    /**
     * Fragment-scoped view model created in onCreate; listeners and submit read its
     * viewDataLiveData value and some use !!, so they expect it to be set.
     */
    private lateinit var brareNoViewModel: AgreementViewModel
    /**
     * Inflated layout from onCreateView, used as the snackbar anchor.
     */
    private var rootView: View? = null
    /**
     * Holds the last view data the observer received.
     */
    private var brareNoData: AgreementViewData? = null
    /**
     * Country dialog last opened or found by tag; it is reassigned on each open and on each
     * dismiss request.
     */
    private var countriesDialog: CountrySelectionDialog? = null
    /**
     * Same tag is used to show the dialog and to look it up again, so both uses must match.
     */
    private val dialogTag: String = "COUNTRIES_SELECTION_DIALOG_FRAGMENT"
    /**
     * Activity-scoped view model obtained in onCreate and shared across the host activity.
     */
    lateinit var gallazaMainViewModel: IdentificationViewModel

    /**
     * Pushes each emission into the views: it enables the selector and button, syncs both
     * checkboxes, recolours the button, hides the arrow and shows a country. When both countries
     * are set, the partner-info one is applied last, so it is the one left on screen.
     */
    private val brareNoDataObserver = object : Observer<AgreementViewData> {
        override fun onChanged(brareNoData: AgreementViewData) {

            if (brareNoData == null) {
                return
            }

            this@BrareNoFragment.brareNoData = brareNoData

            countriesSelectionButton.isEnabled = brareNoData.countrySelectionEnabled
            submitOkButton.isEnabled = brareNoData.startSessionButtonEnabled

            // Setting isChecked fires the checkbox listeners only when the state actually changes;
            // they write the same value back and republish, so the loop ends once the views match
            // the data.
            checkBox.isChecked = brareNoData.checkBox1Enabled
            checkBox2.isChecked = brareNoData.checkBox2Enabled


            // Colour follows startSessionButtonActive while isEnabled follows
            // startSessionButtonEnabled, so the button can be clickable yet look unfocused; a
            // click in that state shows the error message.
            updateSubmitButtonColor(brareNoData.startSessionButtonActive)

            // The arrow is only ever hidden here, never made visible again.
            if (!brareNoData.countrySelectionEnabled) {
                bottomCountriesArrow.visibility = View.GONE
            }

            if (brareNoData.selectedCountryFromList != null) {
                onCountrySelected(brareNoData.selectedCountryFromList!!)
            }

            // A partner-info country overrides both the heading text and the displayed country.
            if (brareNoData.selectedCountryFromPartnerInfo != null) {
                tvIssuingCountry.text = resources.getText(R.string.gallaza_initial_agreement_title_issuing_document_country_predefined)
                onCountrySelected(brareNoData.selectedCountryFromPartnerInfo!!)
            }
        }
    }

    /**
     * Reacts to the shared dialog-visibility flag: true finds the country dialog by tag and
     * dismisses it, and false does nothing.
     */
    private val showCountriesDialogObserver = object : Observer<Boolean> {
        override fun onChanged(show: Boolean) {
            if (show == null) {
                return
            }

            if (show) {
                val countriesDialogFragment = activity?.supportFragmentManager?.findFragmentByTag(dialogTag)

                // The as? cast yields null when no fragment has the tag or it is another type, and
                // dismiss is then skipped.
                countriesDialog = countriesDialogFragment as? CountrySelectionDialog
                countriesDialog?.dismiss()
            }
        }
    }

    /**
     * Set the colour of selected spannable
     */
    private fun colorSpan(span: ForegroundColorSpan, text: String): SpannableString {
        // Spans the whole text, so a 12-character string gets the span over 0 to 12.
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        val sb = SpannableString(text)
        sb.setSpan(span, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Handle data and navigate to next steps if needed
     */
    private fun handleAgreementData(brareNoData: AgreementViewData) {

        // Called from submitAgreement, after the identification session has been started.
        gallazaMainViewModel.startNfcObservingIfNeeded()

        // with a country predefined in partner info, document types are not loaded
        if (brareNoData.selectedCountryFromPartnerInfo != null) {
            // A predefined country resets the step flow instead of loading document types; !!
            // throws if the view model returns no navigation live data.
            val navigation = gallazaMainViewModel.getStepNavigationLiveData()!!
            navigation.resetFlow()
        } else {
            // selectedCountryFromList can be null here and is passed on as is.
            gallazaMainViewModel.loadDocumentTypes(brareNoData.selectedCountryFromList)
        }
    }

    /**
     * Sets the name and icon of a selected country
     */
    private fun onCountrySelected(selectedCountry: Country) {
        countrySelectionText.text = selectedCountry.name
        countryIconDrawable.visibility = View.VISIBLE
        // activity!! throws if the fragment is detached when this runs.
        countryIconDrawable.setImageDrawable(ContextCompat.getDrawable(activity!!, selectedCountry.flagResId))
    }

    /**
     * Observe when the countries dialog should be dismissed
     */
    private fun observeDialogVisibility() {
        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed and a
        // recreated view does not collect duplicate observers.
        gallazaMainViewModel.getDialogVisibilityLiveData().observe(viewLifecycleOwner, showCountriesDialogObserver)
    }

    /**
     * Observe initial agreement data
     */
    private fun observeBrareNoData() {
        // Same view-lifecycle binding as the dialog observer.
        brareNoViewModel.viewDataLiveData.observe(viewLifecycleOwner, brareNoDataObserver)
    }

    /**
     * Set listeners on relevant elements
     */
    private fun setupListeners() {
        // Opens the dialog only when no fragment with dialogTag exists, so repeated taps do not
        // stack dialogs. This fragment is set as the dialog's target with request code 5.
        countriesSelectionButton.setOnClickListener {
            val fragmentManager = activity?.supportFragmentManager

            if (fragmentManager != null) {
                val countriesSelectionDialog: Fragment? = fragmentManager.findFragmentByTag(dialogTag)
                if (countriesSelectionDialog == null) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    countriesDialog = CountrySelectionDialog.newInstance()
                    countriesDialog!!.setTargetFragment(this@BrareNoFragment, 5)
                    countriesDialog!!.show(fragmentTransaction, dialogTag)
                }
            }
        }

        checkBox2.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Mutates the current value in place and republishes it, so the observer runs
                // again with the new flag. If the value is null, nothing changes and null is
                // published.
                brareNoViewModel.viewDataLiveData.value?.checkBox2Enabled = isChecked
                brareNoViewModel.publishViewData(brareNoViewModel.viewDataLiveData.value)
            }
        })

        checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Same in-place update and republish as the second checkbox, for checkBox1Enabled.
                brareNoViewModel.viewDataLiveData.value?.checkBox1Enabled = isChecked
                brareNoViewModel.publishViewData(brareNoViewModel.viewDataLiveData.value)
            }
        })

        // Decides on startSessionButtonActive, not on isEnabled. When inactive, it shows the text
        // of errorMessageId in a snackbar on rootView, or nothing when no id is set.
        submitOkButton.setOnClickListener {
            if (brareNoViewModel.viewDataLiveData.value!!.startSessionButtonActive) {
                submitAgreement()
            } else {
                brareNoViewModel.viewDataLiveData.value!!.errorMessageId?.let {
                    val errorMessage = resources.getText(it) ?: return@setOnClickListener

                    Snackbar.make(rootView!!, errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Set the checkbox main text
     */
    private fun setupCheckBoxText() {
        // Returns early without an activity, because every colour below is resolved from it.
        if (activity == null) {
            return
        }

        // Builds the text from five string parts, each followed by a space. Parts 1, 3 and 5 use
        // the text colour and parts 2 and 4 use the button colour.
        val spannable = SpannableStringBuilder()
        val onPremise1Span: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoTextColor))
        spannable.append(colorSpan(onPremise1Span, resources.getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_2_message_part_1) + " "))
        val onPremise2Span: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoButtonColor))
        spannable.append(colorSpan(onPremise2Span, resources.getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_2_message_part_2) + " "))
        val onPremise3Span: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoTextColor))
        spannable.append(colorSpan(onPremise3Span, resources.getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_2_message_part_3) + " "))
        val onPremise4Span: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoButtonColor))
        spannable.append(colorSpan(onPremise4Span, resources.getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_2_message_part_4) + " "))
        val onPremise5Span: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoTextColor))
        spannable.append(colorSpan(onPremise5Span, resources.getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_2_message_part_5) + " "))

        checkBox.text = spannable
    }

    /**
     * Send last agreement data, start session and handle navigation
     */
    private fun submitAgreement() {
        // The session starts first; handleAgreementData then either resets the flow or loads
        // document types.
        gallazaMainViewModel.startIdentificationSession()
        handleAgreementData(brareNoViewModel.viewDataLiveData.value!!)

        // The == true check treats a null flag as false. Only then is the activity told and the
        // initial view marked closed; the cast throws if the host is not a GallazaMainActivity.
        if (gallazaMainViewModel.getNavigationFlag() == true) {
            (activity as GallazaMainActivity).onBrareNoSubmitted()
            gallazaMainViewModel.markInitialViewClosed()
        }
    }

    /**
     * Update the button color
     */
    private fun updateSubmitButtonColor(enabled: Boolean) {
        // Background colour and support tint list are both set from the same resource, so the two
        // always agree on the chosen colour.
        val colorResId: Int

        if (enabled) {
            submitOkButton.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoButtonColor))
            colorResId = R.color.gallazaBrareNoButtonColor
        } else {
            submitOkButton.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.gallazaBrareNoButtonColorUnFocused))
            colorResId = R.color.gallazaBrareNoButtonColorUnFocused
        }

        submitOkButton.supportBackgroundTintList = ContextCompat.getColorStateList(context!!, colorResId)
    }

    /**
     * Runs after onViewCreated, so the lateinit views are already bound here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        countryIconDrawable.visibility = View.GONE

        // The cast throws if the host is not a GallazaMainActivity; a null toolbar title is
        // skipped.
        val tvTitle = (activity as GallazaMainActivity).getToolbarTitle()

        tvTitle?.text = resources.getString(R.string.gallaza_initial_agreement_toolbar_title)


        // AgreementStore is referenced as one shared instance, not created per fragment.
        val agreementStore: AgreementStore = AgreementStore


        val agreementViewData = agreementStore.viewData.value

        // Enables the start button in the store's current value, if there is one, then assigns
        // viewData to itself.
        agreementViewData?.startSessionButtonEnabled = true
        agreementStore.viewData = agreementStore.viewData


        // Fonts are applied only when the controller has settings; otherwise the layout's own
        // fonts stay.
        val settings = GallazaController.getInstance()
        if (settings.settings != null) {
            val gallazaSettings = GallazaController.getInstance().settings
            submitOkButton.typeface = gallazaSettings!!.getGallazaFont(FontEnum.DEFAULT_BOLD)
            checkBox.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT)
            checkBox2.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT)
            countrySelectionText.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
            tvIssuingCountry.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
            termsAndConditions.typeface = gallazaSettings.getGallazaFont(FontEnum.DEFAULT_BOLD)
        }


        setupCheckBoxText()
        observeBrareNoData()
        observeDialogVisibility()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so fragments of the same activity share this instance; the
        // agreement view model below is scoped to this fragment alone.
        gallazaMainViewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)

        brareNoViewModel = ViewModelProvider(this).get(AgreementViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.gallaza_initial_agreement_fragment_layout, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Informs the shared view model that this view is gone.
        gallazaMainViewModel.setViewDestroyed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvIssuingCountry = view.findViewById(R.id.select_your_document_issuing_country)
        checkBox = view.findViewById(R.id.checkBox)
        termsAndConditions = view.findViewById(R.id.terms_and_conditions)
        checkBox2 = view.findViewById(R.id.checkBox2)
        // Html.fromHtml turns the resource's markup into styled text for the second checkbox.
        checkBox2.text = Html.fromHtml(getString(R.string.gallaza_initial_agreement_terms_and_conditions_checkbox_1_message))
        submitOkButton = view.findViewById(R.id.submitButton)
        countriesSelectionButton = view.findViewById(R.id.countries_button_selection)
        bottomCountriesArrow = view.findViewById(R.id.countries_selection_arrow)
        countrySelectionText = view.findViewById(R.id.countries_selection_country)
        countryIconDrawable = view.findViewById(R.id.country_icon_drawable)
    }
}
