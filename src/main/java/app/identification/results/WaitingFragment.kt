/*
 * Shows a waiting screen while manual identification results are pending. It observes a state
 * stream from ManualResultsViewModel and shows the waiting time in a timer view. When a final
 * state arrives, it navigates to the authentication or failed-authentication screen. The system
 * back press and the stop-waiting button both run onBackPressed, which logs and, depending on the
 * resolved device type and whether an auth token is held, asks CallbacksViewModel to process
 * callbacks. Both fragment-scoped view models are built lazily from factories that read the
 * activity-scoped IdentificationViewModel, so onViewCreated must set that property before anything
 * touches them.
 */
package app.identification.results

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.document.enummaps.CallbacksViewModel
import app.document.enummaps.ManualResultsViewModel
import app.identification.results.state.AuthTokenHolder
import app.identification.results.ui.ManualIdentificationResultsUiState
import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.core.utils.DeviceType
import com.gallaza.gallazaSdk.core.utils.DeviceTypeUtils
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsViewState
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.idenfysdk.core.viewmodelextensions.BaseViewModelFactory
import com.gallazaSdk.R
import navigation.back.BackPressFragment

internal class WaitingFragment : BackPressFragment() {

    private lateinit var timer: TextView
    private lateinit var stopWaitingButton: Button
    private lateinit var scrollView: ScrollView
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val scrollHandler = Handler()
    /**
     * Scrolls the view down by 130 pixels once per run; it is only posted from onResume, after
     * onViewCreated has set scrollView.
     */
    private val scrollRunnable = Runnable { scrollView.smoothScrollBy(0, 130) }

    private lateinit var gallazaMainViewModel: IdentificationViewModel
    /**
     * Fragment-scoped, and it reads gallazaMainViewModel when first accessed. Touching it before
     * onViewCreated sets that property throws UninitializedPropertyAccessException.
     */
    private val waitingViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { CallbacksViewModel(gallazaMainViewModel.callbacksHandlingUseCase) }
        ).get(CallbacksViewModel::class.java)
    }
    /**
     * Its factory needs resultsStateHandler to be non-null when this is first read, which happens
     * in observeState during onViewCreated.
     */
    private val resultsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ManualResultsViewModel(
                    gallazaMainViewModel.resultsStateHandler!!,
                    gallazaMainViewModel.sdkDependencies.deviceInfoProvider
                )
            }).get(ManualResultsViewModel::class.java)
    }

    override fun releaseResources() {
        // No resources to be unlinked
    }

    /**
     * Enabled from construction, so while it is in use it takes each back press and routes it to
     * onBackPressed instead of default navigation.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun getBackPressCallback() = backPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.gallaza_fragment_manual_reviewing_status_waiting_with_auto_results_steps_v2,
            container,
            false
        )
    }

    /**
     * Reads gallazaMainViewModel only when onViewCreated has set it for this instance. It
     * logs before super.onDestroy.
     */
    override fun onDestroy() {
        if (::gallazaMainViewModel.isInitialized) {
            gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
                GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
                " - onDestroy, ManualWaiting",
                gallazaMainViewModel.gallazaSettings.token
            )
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
            " - onResume, ManualWaiting",
            gallazaMainViewModel.gallazaSettings.token
        )
        // Posts the scroll once per resume, 500 ms later; onPause removes it if it has not run
        // yet.
        scrollHandler.postDelayed(scrollRunnable, 500)
    }

    override fun onPause() {
        // Removing before super.onPause keeps a pending scroll from running while the fragment is
        // paused.
        scrollHandler.removeCallbacks(scrollRunnable)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreate, so the lazy view models and every log call in this
        // class rely on the view having been created.
        gallazaMainViewModel = ViewModelProvider(requireActivity())[IdentificationViewModel::class.java]
        timer =
            view.findViewById(R.id.gallaza_textview_manual_reviewing_status_waiting_timer_title)
        stopWaitingButton =
            view.findViewById(R.id.gallaza_button_manual_reviewing_status_waiting_stop_waiting)
        scrollView = view.findViewById(R.id.gallaza_scrollview_manual_reviewing_status_waiting)

        stopWaitingButton.setOnClickListener {
            onBackPressed()
        }

        // Needs stopWaitingButton, so it must follow the findViewById calls.
        updateStopButtonVisibility()

        // Runs once per created view; the observer inside is tied to viewLifecycleOwner, so a
        // recreated view gets a fresh subscription.
        observeState()
    }

    private fun onBackPressed() {
        gallazaMainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
            " - onBackPressed, ManualWaiting",
            gallazaMainViewModel.gallazaSettings.token
        )
        // For example, HYBRID_FEATURE_PHONE with no auth token only logs, so the user stays on
        // this screen; SMART_PHONE always processes callbacks; any other type only logs.
        when (DeviceTypeUtils.resolveDeviceType(DeviceType.MANUAL_RESULTS_DEVICE_TYPE)) {
            GallazaDeviceTypeEnum.HYBRID_FEATURE_PHONE -> if (AuthTokenHolder.instance.authToken != null) waitingViewModel.processCallbacks()
            GallazaDeviceTypeEnum.SMART_PHONE -> waitingViewModel.processCallbacks()
            else -> {}
        }
    }

    /**
     * Used for the failed state; it opens the same screen as a rejected manual result in
     * renderState.
     */
    private fun openFinalScreen() {
        (requireActivity() as GallazaMainActivity).run {
            fragmentNavigator.showFailedAuthenticationFragment(supportFragmentManager)
        }
    }

    /**
     * This method receives view state and navigates according to it - or opens next fragment or updates
     * the timer which is shown in current fragment.
     */
    private fun observeState() {
        resultsViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is IdentificationResultsViewState.IdentificationWaitingState -> timer.text =
                    it.waitingTime
                is IdentificationResultsViewState.ManualIdentificationSuccessState -> renderState(
                    it.identificationResults
                )
                is IdentificationResultsViewState.ManualIdentificationFailedState -> openFinalScreen()
                else -> {}
            }
        }
    }

    /**
     * Only the manualApproved flag picks the target: true opens the authentication screen, false
     * opens the failed one.
     */
    private fun renderState(state: ManualIdentificationResultsUiState) =
        (requireActivity() as GallazaMainActivity).run {
            if (state.manualApproved) {
                fragmentNavigator.showAuthenticationFragment(supportFragmentManager)
            } else {
                fragmentNavigator.showFailedAuthenticationFragment(supportFragmentManager)
            }
        }

    private fun updateStopButtonVisibility() {
        // The manual results device type is one of the two phone kinds; any other shows the
        // button as a smartphone does.
        stopWaitingButton.visibility =
            when (DeviceTypeUtils.resolveDeviceType(DeviceType.MANUAL_RESULTS_DEVICE_TYPE)) {
                // Matches onBackPressed: on a hybrid feature phone without a token, pressing the
                // button would only log, so it is hidden.
                GallazaDeviceTypeEnum.HYBRID_FEATURE_PHONE -> if (AuthTokenHolder.instance.authToken == null) View.GONE else View.VISIBLE
                GallazaDeviceTypeEnum.SMART_PHONE -> View.VISIBLE
                else -> View.VISIBLE
            }
        ViewUtils.refresh(Unit)
    }
}
