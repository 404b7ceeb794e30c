/*
 * Holds the identification flow at a screen until the device has NFC turned on. On each onResume,
 * updateNfcState checks the NFC adapter and picks one of three states: no adapter, enabled, or
 * disabled. The enabled state hands control back to the activity-scoped IdentificationViewModel.
 * The other two states change the screen text and wire the button. The user comes back from the
 * system NFC settings through onResume, so the check runs again and the loading dialog shown
 * before leaving is closed. Views bound in onCreateView must exist before onResume writes to them.
 */
package app.nfc.reading2

import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import navigation.back.BackPressFragment
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import com.gallazaSdk.R

class NfcRequiredFragment : BackPressFragment() {
    /**
     * Scoped to the activity, so nfcRequiredFlagLiveData and the provider list loaded here are
     * shared with the activity and any other fragment that uses the same provider.
     */
    private lateinit var gallazaMainViewModel: IdentificationViewModel
    private lateinit var nfcRequiredContinueButton: Button
    private lateinit var nfcRequiredTitle: TextView
    private lateinit var nfcRequiredDescription: TextView
    /**
     * Stays null until the button first opens settings. It is kept so later resumes and onDestroy
     * can dismiss it.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Must run before updateNfcState, because that method writes to these lateinit views.
     * onCreateView calls it, and onResume always comes after it.
     */
    private fun bindViews(view: View) {
        nfcRequiredContinueButton =
            view.findViewById(
                R.id.gallaza_button_nfc_required_go_to_settings,
            )

        nfcRequiredTitle =
            view.findViewById(
                R.id.gallaza_textview_nfc_required_information_title,
            )

        nfcRequiredDescription =
            view.findViewById(
                R.id.gallaza_textview_nfc_required_common_information_description,
            )
    }

    /**
     * The NfcManager may be null, and so may its defaultAdapter. A null at either step goes to the
     * no-NFC branch.
     */
    private fun updateNfcState() {
        val manager = requireActivity().getSystemService(Context.NFC_SERVICE) as NfcManager?
        val nfcAdapter = manager?.defaultAdapter

        if (nfcAdapter == null) {
            nfcRequiredTitle.text =
                requireContext().getString(
                    R.string.gallaza_nfc_required_view_information_no_nfc_title_v2,
                )
            nfcRequiredDescription.text =
                requireContext()
                    .getString(R.string.gallaza_nfc_required_view_information_no_nfc_description_v2)

            nfcRequiredContinueButton.text =
                requireContext()
                    .getString(R.string.gallaza_nfc_required_view_information_button_title_v2)

            // Closes any loading dialog left from an earlier settings trip, because this state
            // needs the user to act again.
            dismissLoadingDialog()

            // Without an adapter the flow cannot go on here, so the button raises the NFC-required
            // error through the view model instead of opening settings.
            nfcRequiredContinueButton.setOnSingleClick {
                eventLogger?.reportError(
                    GallazaLoggingTypeEnum.NFCREQUIRED.tag,
                    "nfcRequiredError",
                    gallazaMainViewModel.gallazaSettings.token,
                )

                gallazaMainViewModel.gallazaErrorUiUseCase.errorHandler()
                    .showError(ErrorsHelper.GALLAZA_NFC_REQUIRED_IDENTIFIER)
            }
        } else if (nfcAdapter.isEnabled) {
            eventLogger?.reportError(
                GallazaLoggingTypeEnum.NFCREQUIRED.tag,
                "nfcEnabled",
                gallazaMainViewModel.gallazaSettings.token,
            )

            // Loads the provider list when the partner info asks for provider selection. Otherwise
            // it sets the shared flag to false. If the use case or the partner info is null, the
            // comparison with true fails and the flag path is taken.
            if (gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired == true) {
                gallazaMainViewModel.loadProviderList()
            } else {
                gallazaMainViewModel.nfcRequiredFlagLiveData.value = false
            }
        } else {
            nfcRequiredTitle.text =
                requireContext()
                    .getString(R.string.gallaza_nfc_required_view_information_enable_nfc_title_v2)
            nfcRequiredDescription.text =
                requireContext()
                    .getString(R.string.gallaza_nfc_required_view_information_enable_nfc_description_v2)

            nfcRequiredContinueButton.text =
                requireContext()
                    .getString(R.string.gallaza_nfc_required_view_information_button_enable_nfc_title_v2)

            dismissLoadingDialog()

            // Shows a loading dialog that cannot be cancelled, then opens settings. The dialog
            // stays up until a later resume reaches a branch that dismisses it, or until
            // onDestroy.
            nfcRequiredContinueButton.setOnSingleClick {
                eventLogger?.reportError(
                    GallazaLoggingTypeEnum.NFCREQUIRED.tag,
                    "goToSettings",
                    gallazaMainViewModel.gallazaSettings.token,
                )
                showLoadingDialog()
                openNfcSettings()
            }
        }
    }

    /**
     * Set from the view model in onCreate and nullable, so every report uses a safe call and is
     * skipped when it is null.
     */
    private var eventLogger: SentryErrorLogger? = null

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    // Back navigation is disabled on this screen
    private val backPressCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

    private fun showLoadingDialog() {
        // Builds a new dialog only when none is showing, so a second call while one is up does not
        // stack a second dialog.
        if (loadingDialog == null || loadingDialog?.isShowing != true) {
            val builder =
                AlertDialog.Builder(requireActivity(), R.style.GallazaStyleAlertDialog)
            val customLayout =
                getLayoutInflater()
                    .inflate(
                        R.layout.gallaza_dialog_liveness_id_check_loading_v2,
                        null,
                    )
            builder.setView(customLayout)
            loadingDialog = builder.create()
            loadingDialog?.setCancelable(false)
            loadingDialog?.show()
        }
    }

    private fun openNfcSettings() {
        // The result is not returned to this fragment. The NFC state is checked again when
        // onResume runs on return.
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares state with the rest of the flow.
        gallazaMainViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
        // Registered with this fragment as lifecycle owner, so the empty callback takes back
        // presses only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        eventLogger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.gallaza_fragment_nfc_required, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so it does not outlive the fragment.
        dismissLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        eventLogger?.reportError(
            GallazaLoggingTypeEnum.NFCREQUIRED.tag,
            "onPause",
            gallazaMainViewModel.gallazaSettings.token,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from NFC settings, so turning NFC on there
        // moves the flow forward without any other trigger.
        updateNfcState()
        eventLogger?.reportError(
            GallazaLoggingTypeEnum.NFCREQUIRED.tag,
            "onResume",
            gallazaMainViewModel.gallazaSettings.token,
        )
    }
}
