/*
 * Runs a provider login screen that takes a login name and password and submits them, with the
 * session token and the current provider's id, to the document analysis store's provider check.
 * The view model is shared with the host activity and fetched in onCreate, before onViewCreated
 * binds the views and then attaches the listeners. One text watcher keeps the continue button and
 * field hints in step with both fields. The flow type decides what the login callback does next: a
 * retake either reports an identification result or advances to the next step, and any other flow
 * hands control back to the host activity.
 */
package app.provider.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.navigation.models.GallazaFlowType
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import app.sdk.config2.ProviderCredentials
import app.ui.view.setOnSingleClick
import navigation.back.BackPressFragment

class ProviderLoginFragment : BackPressFragment() {
    private lateinit var backButton: ImageView
    private lateinit var loginNameEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var continueButton: Button
    private lateinit var passwordVisibilityButton: ImageView
    private lateinit var loginNameHint: TextView
    private lateinit var passwordHint: TextView
    private lateinit var loadingSpinner: LottieAnimationView

    private lateinit var viewModel: IdentificationViewModel
    /**
     * Set from the view model in onCreate and used only for the lifecycle reports in onResume and
     * onDestroy, so a null value just skips those reports.
     */
    private var sentryErrorLogger: SentryErrorLogger? = null
    private var passwordVisible: Boolean = false

    /**
     * Created enabled, so it handles back presses as soon as the host registers it; it posts the
     * same close event as the on-screen back button.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.closeLiveData.value = Event(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.gallaza_fragment_provider_login_v2, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares its state with the other screens in that
        // activity; activity!! throws if the fragment is not yet attached.
        viewModel = ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)
        sentryErrorLogger = viewModel.getDocScanningRepositoryHolder()
    }

    override fun onDestroy() {
        super.onDestroy()

        sentryErrorLogger?.reportError(GallazaLoggingTypeEnum.PROVIDERLOGIN.tag,"onDestroy", viewModel.getGallazaSettings().getToken())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun releaseResources() {
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        // In a retake the back button is made INVISIBLE rather than GONE, so the header keeps its
        // layout space.
        if (viewModel.getDocumentSessionUseCase()?.getFlowType() === GallazaFlowType.RETAKE) {
            backButton.visibility = View.INVISIBLE
        }

        // Must run after bindViews, because the listeners touch lateinit views that would throw if
        // still unset.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()

        sentryErrorLogger?.reportError(GallazaLoggingTypeEnum.PROVIDERLOGIN.tag, "onResume", viewModel.getGallazaSettings().getToken())
    }

    private fun bindViews(rootView: View) {
        backButton = rootView.findViewById(R.id.gallaza_imageview_common_back_button)

        val informationTitleTextView: TextView = rootView.findViewById(R.id.gallaza_textview_common_information_title)
        val informationDescriptionTextView: TextView = rootView.findViewById(R.id.gallaza_textview_common_information_description)

        loginNameEditText = rootView.findViewById(R.id.gallaza_et_provider_login_name)
        passwordEditText = rootView.findViewById(R.id.gallaza_et_provider_login_password)
        continueButton = rootView.findViewById(R.id.gallaza_button_provider_login_continue)
        passwordVisibilityButton = rootView.findViewById(R.id.iv_password_visibility)
        loginNameHint = rootView.findViewById(R.id.tv_gallaza_username_hint)
        passwordHint = rootView.findViewById(R.id.tv_gallaza_password_hint)
        loadingSpinner = rootView.findViewById(R.id.gallaza_lottie_animation_loading)
    }

    private fun setupListeners() {
        loginNameEditText.addTextChangedListener(textWatcher)
        passwordEditText.addTextChangedListener(textWatcher)

        backButton.setOnSingleClick {
            viewModel.closeLiveData.value = Event(true)
        }

        continueButton.setOnSingleClick {
            // The spinner is shown here, and nothing in this file hides it again.
            loadingSpinner.visibility = View.VISIBLE

            // The provider id can be null when no current provider is stored; the token comes from
            // the same settings used for the lifecycle reports.
            var providerCredentials = ProviderCredentials(viewModel.getGallazaSettings().getToken(), loginNameEditText.text.toString(),
                    passwordEditText.text.toString(), viewModel.getUserDetailsStore().getCurrentProvider()?.id
            )

            when (viewModel.getDocumentSessionUseCase()?.getFlowType()) {
                GallazaFlowType.RETAKE -> {
                    var isUrjaNet: Boolean = false

                    // A retake counts as the URJANET case only when the document type has exactly
                    // one combined step and that step is named URJANET. For example, a single
                    // URJANET step sets the flag, while two steps that include URJANET leave it
                    // false. The !! throws if there is no current document type.
                    if(viewModel.getCurrentDocumentType()!!.combinedStepList.size == 1) {
                        for(step: CombinedStep in viewModel.getCurrentDocumentType()!!.combinedStepList) {
                            if(step.name == Step.URJANET.jsonName) {
                                isUrjaNet = true
                                break
                            }
                        }
                    }

                    // Both retake branches start the session before the check. The URJANET branch
                    // passes true to checkProvider and, on callback, marks the identification
                    // result true instead of moving through steps.
                    if(isUrjaNet) {
                        viewModel.startIdentificationSession()
                        viewModel.getDocumentAnalysisStore().checkProvider(providerCredentials, true) {
                            viewModel.getIdentificationResultLiveData().value = true
                        }
                    }
                    else {
                        viewModel.startIdentificationSession()
                        // Other retakes advance the document type's current step, then signal
                        // next-step and a step-completed event carrying false, in that order.
                        viewModel.getDocumentAnalysisStore().checkProvider(providerCredentials, false) {
                            viewModel.getCurrentDocumentType()?.increaseCurrentStep()
                            viewModel.getNextStepLiveData().value = true
                            viewModel.getStepCompletedLiveData().value = Event(false)
                        }
                    }
                } else -> {
                    // A null session use case also lands here, since a null flow type matches no
                    // branch. The host must be an GallazaMainActivity, or the cast throws when
                    // login completes.
                    viewModel.startIdentificationSession()
                    // Outside a retake, a finished check is handed back to the host activity.
                    viewModel.getDocumentAnalysisStore().checkProvider(providerCredentials, false) {
                        (activity as GallazaMainActivity).onProviderLoginCompleted()
                    }
                }
            }
        }

        // Both fields swap between the highlighted and normal backgrounds as they gain and lose
        // focus.
        loginNameEditText.setOnFocusChangeListener { v, hasFocus ->
            loginNameEditText.background = ContextCompat.getDrawable(requireContext(),
                    if (hasFocus) R.drawable.gallaza_custom_provider_login_highlighted_item_background
                    else R.drawable.gallaza_custom_provider_login_item_background)
        }

        passwordEditText.setOnFocusChangeListener { v, hasFocus ->
            passwordEditText.background = ContextCompat.getDrawable(requireContext(),
                    if (hasFocus) R.drawable.gallaza_custom_provider_login_highlighted_item_background
                    else R.drawable.gallaza_custom_provider_login_item_background)
        }

        // Toggles the password between plain text and masked. passwordVisible tracks the current
        // mode, and the icon changes to offer the opposite action.
        passwordVisibilityButton.setOnSingleClick {
            if (!passwordVisible) {
                passwordVisibilityButton.setImageResource(R.drawable.gallaza_ic_password_invisible)
                passwordVisible = true
                // HideReturnsTransformationMethod shows the typed characters, hiding only return
                // characters, which unmasks the password.
                passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                return@setOnSingleClick
            }

            passwordVisibilityButton.setImageResource(R.drawable.gallaza_ic_password_visible)
            passwordVisible = false
            passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Shared by both fields. On each edit it reads both fields' current text instead of the
     * editable argument, so the result is the same whichever field changed. It only runs on edits,
     * so until the first edit the button keeps the state set in the layout.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (loginNameEditText.text.toString().isEmpty()) {
                // INVISIBLE, not GONE, so hiding a label does not shift the fields around it.
                loginNameHint.visibility = View.INVISIBLE
            } else {
                loginNameHint.visibility = View.VISIBLE
            }

            if (passwordEditText.text.toString().isEmpty()) {
                passwordHint.visibility = View.INVISIBLE
                // The visibility toggle is hidden along with the hint while the password field is
                // empty.
                passwordVisibilityButton.visibility = View.INVISIBLE
            } else {
                passwordHint.visibility = View.VISIBLE
                passwordVisibilityButton.visibility = View.VISIBLE
            }

            // Continue is enabled only when both fields are non-empty, and it is dimmed to 0.4
            // alpha while disabled. For example, a name with an empty password gives a disabled
            // button at 0.4.
            if (loginNameEditText.text.toString().isNotEmpty() && passwordEditText.text.toString().isNotEmpty()) {
                continueButton.isEnabled = true
                continueButton.alpha = 1.0f
            } else {
                continueButton.isEnabled = false
                continueButton.alpha = 0.4f
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * Returns the single callback instance built with the fragment, so every caller gets the same
     * object.
     */
    override fun getBackPressCallback(): OnBackPressedCallback {
        return backPressedCallback
    }
}
