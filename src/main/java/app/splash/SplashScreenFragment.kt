/*
 * Splash step that shares IdentificationViewModel with its activity, chooses a layout and logo
 * that the host app may override by resource name, and reports lifecycle events through the
 * SentryErrorLogger held by that view model. onCreate has to run first, because it sets the view
 * model and logger that onCreateView, onResume and onDestroy read. With the V2 design enabled, all
 * override lookups are skipped and the V2 layout is used as it is. Each report sends the splash
 * tag, the lifecycle method name and the settings token.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.callback.SentryErrorLogger
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallazaSdk.R
import navigation.back.BackPressFragment

class SplashScreenFragment : BackPressFragment() {
    private lateinit var gallazaMainViewModel: IdentificationViewModel
    private var logoImageView: ImageView? = null
    private var docScanningRepositoryHolder: SentryErrorLogger? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity gives this fragment the same view model instance as the
        // activity's other fragments. activity!! throws if the fragment is not attached.
        gallazaMainViewModel = ViewModelProvider(activity!!)[IdentificationViewModel::class.java]
        // The logger may be null, in which case the ?. calls in onResume and onDestroy report
        // nothing.
        docScanningRepositoryHolder = gallazaMainViewModel.getDocScanningRepositoryHolder()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the splash screen logs
        // again.
        docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.SPLASHSCREEN.tag,
            "onResume",
            gallazaMainViewModel.getGallazaSettings().getToken()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId: Int
        // The V2 design always uses its own layout. Otherwise a host app may supply a layout named
        // gallaza_splash_screen, and getIdentifier returning 0 means none exists, so the built-in
        // layout is used.
        if (gallazaMainViewModel.isDesignV2FlowEnabled()) {
            layoutId = R.layout.gallaza_fragment_splash_screen_v2
        } else {
            val id = context!!.resources.getIdentifier(
                "gallaza_splash_screen", "layout", context!!.packageName
            )
            layoutId = if (id == 0) R.layout.gallaza_splash_screen_fragment_layout else id
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The V2 layout keeps whatever image it declares, because no logo lookup is done.
        if (gallazaMainViewModel.isDesignV2FlowEnabled()) {
            return
        }
        initLogo(view)
    }

    private fun initLogo(view: View) {
        logoImageView?.setAdjustViewBounds(true)
        try {
            // A host-defined id named splash_screen_logo takes precedence over the built-in icon
            // id. If findViewById returns null, the later drawable swap does nothing.
            val id = context!!.resources.getIdentifier(
                "splash_screen_logo", "id", context!!.packageName
            )
            val logoViewId = if (id == 0) R.id.gallaza_iv_splash_screen_icon else id
            logoImageView = view.findViewById<ImageView?>(logoViewId)
        } catch (e: Throwable) {
            // a failed lookup keeps the current logo view
        }

        val logoId = context!!.resources.getIdentifier(
            "gallaza_logo", "drawable", context!!.packageName
        )
        // The layout's own image is replaced only when the host app defines an gallaza_logo
        // drawable.
        if (0 != logoId) {
            logoImageView?.setImageDrawable(ContextCompat.getDrawable(activity!!, logoId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Called from onDestroyView, but this fragment holds nothing to release.
     */
    override fun releaseResources() {
        // do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag and token as onResume, so the two reports differ only in the method
        // name.
        docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.SPLASHSCREEN.tag,
            "onDestroy",
            gallazaMainViewModel.getGallazaSettings().getToken()
        )
    }
}
