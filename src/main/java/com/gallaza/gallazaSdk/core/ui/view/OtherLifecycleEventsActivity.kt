package com.gallaza.gallazaSdk.core.ui.view

import android.os.Bundle

/**
 * Passes the activity's own lifecycle events on to the main view model: it starts the view
 * model's session observers once, and tells it when the screen is saved or destroyed.
 */
open class OtherLifecycleEventsActivity : MainViewModelActivity() {

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        gallazaMainViewModel.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) gallazaMainViewModel.compositeDisposable.clear()
    }
}
