/*
 * Screen shown after NFC reading times out, with one bound button for moving on. Pressing it
 * reports the press, advances the current document's step and asks the activity-scoped
 * IdentificationViewModel to navigate. The flow moves forward from here instead of retrying the
 * reading. Back presses are taken while the fragment is started, and pause and resume are reported
 * under the NFCTIMEOUT tag.
 */
package app.nfc.reading2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import navigation.back.BackPressFragment
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallazaSdk.R

class NfcTimeOutFragment : BackPressFragment() {
    private lateinit var gallazaMainViewModel: IdentificationViewModel
    private lateinit var nfcTimeOutContinueButton: Button

    private fun bindViews(view: View) {
        nfcTimeOutContinueButton =
            view.findViewById(
                R.id.gallaza_button_nfc_reading_time_out_continue,
            )
    }

    /**
     * The step is increased before navigating, so navigateToNextScreen sees the advanced step. If
     * currentDocumentType is null, the step change is skipped but navigation still runs.
     */
    private fun setupContinueButton() {
        nfcTimeOutContinueButton.setOnSingleClick {
            eventLogger?.reportError(
                GallazaLoggingTypeEnum.NFCTIMEOUT.tag,
                "continueButtonPressed",
                gallazaMainViewModel.gallazaSettings.token,
            )
            gallazaMainViewModel.currentDocumentType?.increaseCurrentStep()
            gallazaMainViewModel.navigateToNextScreen()
        }
    }

    /**
     * Set from the view model in onCreate and nullable, so each report uses a safe call.
     */
    private var eventLogger: SentryErrorLogger? = null

    // Back navigation is disabled on this screen
    private val backPressCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the step change and navigation affect the shared flow state.
        gallazaMainViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
        // Tied to this fragment's lifecycle, so back presses are ignored only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        eventLogger = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.gallaza_fragment_nfc_reading_time_out, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        eventLogger?.reportError(
            GallazaLoggingTypeEnum.NFCTIMEOUT.tag,
            "onPause",
            gallazaMainViewModel.gallazaSettings.token,
        )
    }

    override fun onResume() {
        super.onResume()
        eventLogger?.reportError(
            GallazaLoggingTypeEnum.NFCTIMEOUT.tag,
            "onResume",
            gallazaMainViewModel.gallazaSettings.token,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Wired here because onCreateView has already bound the lateinit button by this point, and
        // setupContinueButton reads it.
        setupContinueButton()
    }
}
