/*
 * Runs the NFC chip reading screen, using state shared through an activity-scoped view model. When
 * the view is created it requests key values. When they arrive with a Finished status it starts
 * listening for tags and starts a countdown. Each detected IsoDep tag gets a BACKey built from the
 * document number, birth date and expiry date, and the view model reads the chip with it. All
 * reading outcomes come back through nfcResultLiveData, which this class also posts to on read
 * errors and on timer expiry. Each outcome updates the title, icon and spinner. Depending on the
 * outcome, it uploads chip data, uploads a failure status, raises a timeout event, re-requests the
 * key, or advances the step after 500 ms.
 */
package app.nfc.reading2

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import navigation.back.BackPressFragment
import app.nfc.reading.CountdownListener
import app.nfc.reading.NfcReadingTimer
import app.ui.view.setOnSingleClick
import com.airbnb.lottie.LottieAnimationView
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.IdentificationResultsStatus
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum.NFCSCREEN
import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus.CannotAnalise
import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus.Finished
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingFailedStatus.Failed
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingFailedStatus.Timeout
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.KeyCouldNotBeReceived
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.KeyHasBeenReceived
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.LoadingForKey
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.NFCReadingError
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.NFCReadingFinished
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingStatus.NFCReadingStarted
import com.gallaza.gallazaSdk.nfcreading.models.NfcDataRequest
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingKeyValuesModel
import com.gallaza.gallazaSdk.nfcreading.models.NfcReadingResult
import com.gallaza.gallazaSdk.nfcreading.models.NfcStatusRequest
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R
import org.jmrtd.BACKey

class NfcReadingFragment : BackPressFragment() {
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so the same instance is shared with
     * the host and any other fragment using that scope.
     */
    private lateinit var viewModel: IdentificationViewModel
    private lateinit var backButton: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var imageView: ImageView
    private lateinit var loadingSpinner: LottieAnimationView
    private lateinit var timerTitleView: TextView
    private var countdownTimer: NfcReadingTimer? = null
    /**
     * Set true by NFCReadingStarted and false by LoadingForKey. onResume reads it so a paused and
     * resumed screen does not restart the countdown while a chip read is in progress.
     */
    private var isChipReading = false

    /**
     * Every screen event, including lifecycle callbacks and successes, goes through reportError
     * with the settings token as the last argument.
     */
    private var analytics: SentryErrorLogger? = null

    /**
     * Runs the delayed completeStep calls. Its pending callbacks are dropped in onDestroyView, so
     * a step never advances after the view is gone.
     */
    private val uiHandler = Handler()

    private val retryHandler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
        analytics = viewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.gallaza_fragment_nfc_reading, container, false)

        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the countdown here keeps its onTimeout from posting NfcReadingStopped to the
        // shared live data after this view is destroyed.
        stopTimer()
        uiHandler.removeCallbacksAndMessages(null)
        retryHandler.removeCallbacksAndMessages(null)
    }


    override fun onPause() {
        super.onPause()
        // Only cancels the countdown. onResume builds a new one through startTimer, so the
        // remaining time is not carried over.
        countdownTimer?.cancelTimer()
        analytics?.reportError(NFCSCREEN.tag, "onPause", viewModel.gallazaSettings.token)
    }

    override fun onResume() {
        super.onResume()
        analytics?.reportError(NFCSCREEN.tag, "onResume", viewModel.gallazaSettings.token)
        // isChipReading starts false, so the first resume also starts a countdown while the key is
        // still loading.
        if (!isChipReading) {
            startTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before requestKey, so the key values and read results it
        // triggers are handled by this view's observers.
        setupBackButton()
        observeNfcResult()
        observeKeyValues()
        requestKey()
        openNextScreen()
        viewModel.stepSelector.selectStep(0)
    }

    private fun bindViews(view: View) {
        timerTitleView = view.findViewById(R.id.gallaza_textview_nfc_reading_common_information_description)
        titleTextView = view.findViewById(R.id.gallaza_textview_nfc_reading_common_information_title)
        imageView = view.findViewById(R.id.gallaza_iv_nfc_reading_common_information_icon)
        loadingSpinner = view.findViewById(R.id.gallaza_lottieanimationview_nfc_reading_status_loading)
        backButton = view.findViewById(R.id.gallaza_imageview_common_back_button)
    }

    private fun readChip(tag: Tag, keyValues: NFCReadingKeyValuesModel) {
        // A Tag's techList holds fully qualified class names, so the chip is accepted only if the
        // IsoDep class name is among them.
        val isIsoTag = tag.techList.toList().contains(IsoDep::class.java.name)

        if (isIsoTag) {
            try {

                // The access key is derived from the three values in the key-values model
                // delivered with this tag observer.
                val key = BACKey(
                    keyValues.documentNumber,
                    keyValues.dateOfBirth,
                    keyValues.expiryDate
                )
                updateStatus(NFCReadingStarted)

                val isoDep = IsoDep.get(tag)
                // Timeout in milliseconds for each exchange with the chip. Here it is 1000, or one
                // second.
                isoDep.timeout = 1000
                viewModel.readDocumentChip(isoDep, key)
            } catch (se: Exception) {
                // Both the exception and its cause are reported. The cause is stringified even
                // when null.
                viewModel.docScanningRepositoryHolder?.reportError(NFCSCREEN.tag, se.toString(), viewModel.gallazaSettings.token)
                viewModel.docScanningRepositoryHolder?.reportError(NFCSCREEN.tag, se.cause.toString(), viewModel.gallazaSettings.token)
                // Posting NfcReadingStarted routes this exception into the failure branch of
                // observeNfcResult. That branch uploads a Failed status and moves on to the next
                // step.
                viewModel.nfcResultLiveData.value = Event(NfcReadingResult.NfcReadingStarted)
            }
        } else {
            viewModel.docScanningRepositoryHolder?.reportError(NFCSCREEN.tag, "NotIsoDepTag", viewModel.gallazaSettings.token)
            // A tag without IsoDep takes the same failure path as a thrown exception.
            viewModel.nfcResultLiveData.value = Event(NfcReadingResult.NfcReadingStarted)
        }
    }

    /**
     * The LoadingForKey, KeyHasBeenReceived and NFCReadingStarted branches return early.
     * KeyCouldNotBeReceived, NFCReadingFinished and NFCReadingError fall through to the shared
     * line that makes the icon visible. Any other status changes nothing.
     */
    private fun updateStatus(status: NFCReadingStatus) {
        when (status) {
            LoadingForKey -> {

                with(titleTextView) {
                    text = context.getString(R.string.gallaza_nfc_reading_view_information_reading_started_title_v2)
                }
                timerTitleView.visibility = View.INVISIBLE
                imageView.visibility = View.INVISIBLE
                loadingSpinner.visibility = View.VISIBLE
                // Clearing the flag here lets onResume restart the countdown again after a failed
                // read has re-requested the key.
                isChipReading = false
                return
            }
            KeyHasBeenReceived -> {
                updateAlertTitle()
                loadingSpinner.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                // The countdown runs only while the user is expected to hold the document to the
                // phone. It is replaced if it is already running.
                startTimer()
                timerTitleView.visibility =  View.VISIBLE
                return
            }
            KeyCouldNotBeReceived -> {
                analytics?.reportError(NFCSCREEN.tag, "keyCouldNotBeReceived", viewModel.gallazaSettings.token)
                titleTextView.text = requireContext().getString(R.string.gallaza_nfc_reading_view_information_reading_status_failed_v2)
                loadingSpinner.visibility = View.INVISIBLE
                imageView.setImageResource(R.drawable.gallaza_ic_manual_reviewing_status_failed_v2)
            }
            NFCReadingStarted -> {
                titleTextView.text = requireContext().getString(R.string.gallaza_nfc_reading_view_information_reading_data_document_title_v2)
                loadingSpinner.visibility = View.VISIBLE
                imageView.visibility = View.INVISIBLE
                timerTitleView.visibility = View.INVISIBLE
                // Set before stopping the timer so a resume during the read does not start a new
                // countdown.
                isChipReading = true
                stopTimer()
                return
            }
            NFCReadingFinished -> {
                titleTextView.text = requireContext().getString(R.string.gallaza_nfc_reading_view_information_reading_finished_v2)
                loadingSpinner.visibility = View.INVISIBLE
                imageView.setImageResource(R.drawable.gallaza_ic_manual_reviewing_status_approved_v2)
            }
            NFCReadingError -> {
                titleTextView.text = requireContext().getString(R.string.gallaza_nfc_reading_view_information_reading_status_failed_v2)
                loadingSpinner.visibility = View.INVISIBLE
                imageView.setImageResource(R.drawable.gallaza_ic_manual_reviewing_status_failed_v2)
            }
            else -> { return }
        }
        imageView.visibility = View.VISIBLE
    }

    private fun observeTags(keyValues: NFCReadingKeyValuesModel) {
        // keyValues is captured in the closure, so every tag event delivered to this observer is
        // read with the key from the delivery that registered it.
        viewModel.tagLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                readChip(it, keyValues)
            }
        )
    }

    /**
     * The host must be GallazaMainActivity, or the cast throws.
     */
    private fun openNextScreen() {
        // Called once in onViewCreated and again each time key values arrive with a Finished
        // status.
        with(activity as GallazaMainActivity) {
            enableNfcReading()
        }
    }

    private fun completeStep() {
        with(viewModel) {
            // With no current document type the step counter is not increased, but navigation
            // still happens.
            currentDocumentType?.increaseCurrentStep()
            navigateToNextScreen()
        }
    }

    private fun observeNfcResult() {
        viewModel.nfcResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when(it) {
                    // Posted when the chip could not be read
                    NfcReadingResult.NfcReadingStarted -> {
                        analytics?.reportError(NFCSCREEN.tag, "readingFailed", viewModel.gallazaSettings.token)
                        // Reports the Failed status to the backend before the error icon is shown.
                        viewModel.nfcFailedUseCase.uploadNfcReadingFailure(NfcStatusRequest(viewModel.gallazaSettings.token, Failed.rawValue))
                        updateStatus(NFCReadingStatus.NFCReadingError)

                        // The 500 ms delay keeps the result icon on screen briefly before the next
                        // screen replaces it. The same delay is used for the success and
                        // key-failure paths.
                        uiHandler.postDelayed({ completeStep() }, 500)
                    }
                    NfcReadingResult.NfcReadingFailed -> {
                        analytics?.reportError(NFCSCREEN.tag, "Connection lost", viewModel.gallazaSettings.token)
                        // A lost connection does not end the step. It shows the loading state
                        // again and asks for new key values, which leads back through
                        // observeKeyValues.
                        requestKey()
                    }
                    is NfcReadingResult.NfcReadingSucceeded -> {
                        analytics?.reportError(NFCSCREEN.tag, "readingSucceeded", viewModel.gallazaSettings.token)
                        // Each data group and the COM and SOD values from the successful read are
                        // sent together with the settings token.
                        viewModel.sendNfcDataGroupsUseCase.uploadNfcData(
                            NfcDataRequest(
                                viewModel.gallazaSettings.token,
                                it.dg1,
                                it.dg2,
                                it.dg11,
                                it.dg12,
                                it.dg14,
                                it.dg15,
                                it.com,
                                it.sod
                            )
                        )

                        updateStatus(NFCReadingStatus.NFCReadingFinished)
                        uiHandler.postDelayed({ completeStep() }, 500)
                    }
                    NfcReadingResult.NfcReadingStopped -> {
                        // A countdown expiry uploads a Timeout status. Unlike the other outcomes,
                        // it leaves navigation to whoever observes timeoutLiveData.
                        viewModel.nfcFailedUseCase.uploadNfcReadingFailure(NfcStatusRequest(viewModel.gallazaSettings.token, Timeout.rawValue))
                        onTimeout()
                    }
                }
            }
        )
    }

    private fun onTimeout() {
        analytics?.reportError(NFCSCREEN.tag, "timeOutOccured", viewModel.gallazaSettings.token)
        // Only raises the event; this fragment does not navigate on timeout.
        viewModel.timeoutLiveData.value = Event(true)
    }
    private fun setupBackButton() {
        backButton.setOnSingleClick {
            analytics?.reportError(NFCSCREEN.tag, "onBackPressed", viewModel.gallazaSettings.token)
            with(activity as GallazaMainActivity) {
                onBackButtonPressed()
            }
        }
    }

    private fun observeKeyValues() {
        viewModel.keyValuesLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // On API levels below 19 every key-values event is consumed without any change to
                // the screen.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    when (it.status) {
                        Finished -> {
                            openNextScreen()
                            // Tag observation starts only after a key exists, because readChip
                            // needs the key values.
                            observeTags(it)
                            updateStatus(NFCReadingStatus.KeyHasBeenReceived)
                        }
                        CannotAnalise -> {
                            // Even when the key cannot be obtained, the NFC step is marked SUCCESS
                            // in upload progress and the results view is updated before the step
                            // is skipped.
                            reportSuccess()
                            updateStatus(NFCReadingStatus.KeyCouldNotBeReceived)
                            uiHandler.postDelayed({ completeStep() }, 500)
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun requestKey() {
        // Shows the spinner first. The view model's response arrives later through
        // keyValuesLiveData.
        updateStatus(NFCReadingStatus.LoadingForKey)
        viewModel.loadNfcKeyValues()
    }

    private fun reportSuccess() {
        viewModel.uploadProgress.updatePhotoStatus(Step.NFC.jsonName, IdentificationResultsStatus.SUCCESS)
        // The page index passed on is the hash code of Step.NFC, used both to select the step and
        // to show results.
        val currentPage = Step.NFC.hashCode()
        viewModel.stepNavigationLiveData?.selectStep(currentPage)
        viewModel.stepNavigationLiveData?.showResults(
            Step.NFC,
            viewModel.currentDocumentType!!.combinedStepList,
            currentPage,
            Step.NFC.jsonName
        )
    }

    private fun updateAlertTitle() {
        // A null document type falls into the else branch and shows the generic document title.
        when(viewModel.currentDocumentType?.documentTypeEnum) {
            DocumentTypeEnum.ID_CARD -> {
                titleTextView.text = requireContext()
                    .getString(R.string.gallaza_nfc_reading_view_information_alert_title_id_card_v2)
            }
            DocumentTypeEnum.PASSPORT -> {
                titleTextView.text = requireContext()
                    .getString(R.string.gallaza_nfc_reading_view_information_alert_title_passport_v2)
            }
            else -> {
                titleTextView.text = requireContext()
                    .getString(R.string.gallaza_nfc_reading_view_information_alert_title_document_v2)
            }
        }
    }

    private fun startTimer() {
        // Cancels any running countdown before replacing it, so at most one timer from this
        // fragment can tick into timerTitleView.
        stopTimer()
        countdownTimer = null
        countdownTimer = NfcReadingTimer(object : CountdownListener {
            override fun onTick(response: String) {
                // The timer supplies already formatted text, which is written to the description
                // view as is.
                timerTitleView.text = response
            }

            override fun onTimeout() {
                // Expiry is routed through the shared result live data, so the NfcReadingStopped
                // branch of observeNfcResult handles it.
                viewModel.nfcResultLiveData.value = Event(NfcReadingResult.NfcReadingStopped)
            }
        })
        countdownTimer?.startTimer()
    }

    private fun stopTimer() {
        countdownTimer?.cancelTimer()
    }
}
