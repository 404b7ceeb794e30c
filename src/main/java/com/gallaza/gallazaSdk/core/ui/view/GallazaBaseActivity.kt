package com.gallaza.gallazaSdk.core.ui.view

import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel
import app.facescan.LivenessController
import app.liveness.LivenessViewModel

/**
 * What the result and flow layers need from the screen: the main view model under both of the
 * names they use, the liveness view model, the liveness overlay, and the screen-level actions.
 */
open class GallazaBaseActivity : LocalizedActivity() {

    private var livenessOverlay: LivenessController? = null

    val viewModel: IdentificationViewModel
        get() = gallazaMainViewModel

    fun viewModel(): IdentificationViewModel = gallazaMainViewModel

    /** The same instance the liveness layer creates, since both ask this activity's provider. */
    fun livenessViewModel(): LivenessViewModel = ViewModelProvider(this)[LivenessViewModel::class.java]

    fun currentOverlay(): LivenessController? = livenessOverlay

    fun attachController(controller: LivenessController) {
        livenessOverlay = controller
    }

    /** Leaves the SDK; the result layers deliver what the host gets back. */
    open fun closeApp() {
        finish()
    }

    fun openDefaultScreen() {
        gallazaMainViewModel.setInitialScreenFlag(true)
    }

    fun closeCurrentScreen() {
        gallazaMainViewModel.authenticationLiveData.value = false
    }

    fun countrySelectionState() = gallazaMainViewModel.countrySelectionState

    fun setRestoringFlag(restoring: Boolean) {
        gallazaMainViewModel.isRestoring = restoring
    }
}
