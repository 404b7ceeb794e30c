/*
 * Shows a list of language options and applies the chosen one as the locale of both this
 * fragment's resources and the application's resources. After that it hands control back by
 * restoring the shared view model's current step. onCreate fetches the activity-scoped view model
 * and analytics reporter. onCreateView inflates the layout and finds the list and close button.
 * onActivityCreated then fills the list and wires the button, so it needs those views to exist
 * already. A tap comes back through onLanguageSelected, which stores the locale, highlights the
 * row and closes when an 80 ms colour animation ends.
 */
package app.language

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import app.language.LanguageAdapter.LanguageSelectionListener
import app.locale.LanguageOptionsFactory
import app.ui.language.item.LanguageItem
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaLocaleEnum
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallazaSdk.R
import java.util.Locale
import navigation.back.BackPressDialogFragment

class LanguageSelectionFragment : BackPressDialogFragment(),
    LanguageSelectionListener {

    /**
     * Scoped to the activity, so the locale written to its settings is shared with other users of
     * the same activity; assigned in onCreate and read by every later callback.
     */
    private lateinit var viewModel: IdentificationViewModel
    private val languageRepository = LanguageOptionsFactory()
    private var recyclerView: RecyclerView? = null
    private var adapter: LanguageAdapter? = null
    /**
     * Null until setupRecyclerView runs; `!!` there relies on the factory having returned a list.
     */
    private var languages: List<LanguageItem>? = null
    private var analytics: SentryErrorLogger? = null
    private lateinit var closeButton: ImageView

    /**
     * Enabled from construction; handed to the base class through createBackCallback, so a back
     * press takes the same closeFragment path as the close button.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeFragment()
        }
    }

    /**
     * Sets the locale on this fragment's resources and then on the application's resources.
     * Strings looked up through either context then use it. A code such as "fr" gives a
     * language-only Locale. setLocale is used from API 17, and the locale field before that.
     */
    private fun setAppLocale(languageToLoad: String?) {
        val resources = resources
        val newConfig = resources.configuration
        val newLocale = Locale(languageToLoad)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) newConfig.setLocale(
            newLocale
        ) else newConfig.locale = newLocale
        resources.updateConfiguration(newConfig, resources.displayMetrics)
        // `activity!!` throws if the fragment is no longer attached when a language is picked.
        val applicationResources = activity!!.applicationContext.resources
        val applicationConfig = applicationResources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) applicationConfig.setLocale(
            newLocale
        ) else applicationConfig.locale = newLocale
        applicationResources.updateConfiguration(
            applicationConfig,
            applicationResources.displayMetrics
        )
    }

    /**
     * Closing only restores the view model's current step; nothing here removes the fragment
     * itself.
     */
    private fun closeFragment() {
        viewModel.restoreCurrentStep()
    }

    /**
     * The adapter gets the application context and this fragment as its selection listener.
     */
    private fun setupRecyclerView() {
        languages = languageRepository.getLanguageOptions()
        val layoutManager = LinearLayoutManager(activity)
        adapter = LanguageAdapter(
            languages!!,
            activity?.applicationContext,
            this
        )
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }

    override fun onLanguageSelected(
        language: GallazaLocaleEnum,
        itemTextView: GallaZaTextView,
        context: Context,
        container: View,
    ) {
        // Logs the tap with the session token before any state changes.
        analytics?.reportError(
            GallazaLoggingTypeEnum.LANGUAGESELECTION.tag,
            "LanguageItemClick",
            viewModel.gallazaSettings.token
        )
        // The view model's settings and the controller singleton's settings both receive the same
        // locale string, so either holder reports the new choice.
        viewModel.gallazaSettings.customLocale = language.locale
        GallazaController.getInstance().settings.customLocale = language.locale
        setAppLocale(language.locale)

        itemTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gallazaLanguageSelectionViewLanguageRecyclerViewItemHighlightedTextColor
            )
        )
        // Bold font marks the picked row alongside the highlighted text colour.
        itemTextView.setCustomFont(context, "hkgrotesk_bold.ttf", null)
        // Animates the row container's backgroundColor from white to the highlight colour;
        // ArgbEvaluator blends each colour channel separately over the 80 ms.
        val backgroundColorAnimator = ObjectAnimator.ofObject(
            container,
            "backgroundColor",
            ArgbEvaluator(),
            Color.WHITE,
            ContextCompat.getColor(
                context,
                R.color.gallazaLanguageSelectionViewLanguageRecyclerViewItemHighlightedBackgroundColor
            )
        )
        backgroundColorAnimator.duration = 80
        backgroundColorAnimator.start()
        // Closing waits for the animation end, so the highlight is visible before the step is
        // restored.
        backgroundColorAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                closeFragment()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    //BackPressDialogFragment

    override fun createBackCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    //Fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so recyclerView and closeButton are already set.
        setupRecyclerView()
        closeButton.setOnClickListener {
            closeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(
            IdentificationViewModel::class.java
        )
        // The view model's repository holder also serves as the reporter for lifecycle and click
        // events.
        analytics = viewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.gallaza_fragment_language_selection_v2,
            container,
            false
        )
        recyclerView = view.findViewById(R.id.gallaza_recyclerview_language_selection)
        closeButton = view.findViewById(R.id.gallaza_imageview_common_close_view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        analytics?.reportError(
            GallazaLoggingTypeEnum.LANGUAGESELECTION.tag,
            "onDestroy",
            viewModel.gallazaSettings.token
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches adapter and layout manager and drops the field, so the old view is not held
        // while the fragment outlives it.
        recyclerView?.let { recyclerView ->
            recyclerView.adapter = null
            recyclerView.layoutManager = null
            this.recyclerView = null
        }
    }

    override fun onResume() {
        super.onResume()
        analytics?.reportError(
            GallazaLoggingTypeEnum.LANGUAGESELECTION.tag,
            "onResume",
            viewModel.gallazaSettings.token
        )
    }


}
