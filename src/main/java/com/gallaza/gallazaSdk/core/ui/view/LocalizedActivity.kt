/*
 * Reapplies a custom locale after configuration changes, registers the main view model's
 * utilsHelper as a process-lifecycle observer, and stops NFC event listening on each pause.
 */
package com.gallaza.gallazaSdk.core.ui.view

import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import java.util.Locale

/**
 * A utility class that handles application locale.
 * Any activity that should support custom locale have to be a child of this Activity.
 */
open class LocalizedActivity : OtherLifecycleEventsActivity() {

    fun registerLifecycleObserver() =
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            gallazaMainViewModel.utilsHelper
        )

    override fun onConfigurationChanged(newConfig: Configuration){
        super.onConfigurationChanged(newConfig)
        var configuration = newConfig
        // With a custom locale set, the current resources configuration is overwritten with the
        // locale read from GallazaController settings, and the JVM default locale is updated too.
        // Otherwise newConfig is applied unchanged.
        if(gallazaMainViewModel.gallazaSettings.customLocale != null) {
            configuration = resources.configuration
            configuration.locale = Locale(
                GallazaController.getInstance().settings.customLocale
            )
            Locale.setDefault(configuration.locale)
        }

        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops listening and resets the NFC flag on every pause.
        gallazaMainViewModel.nfcEventFlagLiveData.stopListening()
        gallazaMainViewModel.nfcEventFlagLiveData.reset()
    }
}
