package com.gallaza.gallazaSdk.innersdkinitialization

import android.app.Activity
import android.content.Intent

/**
 * Opens the SDK's main screen for a result. The screen is named, not referenced, so the host app
 * needs no compile-time link to the SDK's screens.
 */
object SdkActivityLauncher {

    private const val MAIN_ACTIVITY = "com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity"

    @JvmStatic
    fun launch(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent().setClassName(activity, MAIN_ACTIVITY), requestCode)
    }
}
