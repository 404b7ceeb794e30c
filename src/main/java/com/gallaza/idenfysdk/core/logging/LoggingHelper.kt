/*
 * Writes debug-level messages through android.util.Log under fixed tags, grouping callbacks,
 * camera, lifecycle and navigation events; logInfo lets the caller choose the tag.
 */
package com.gallaza.idenfysdk.core.logging

import android.util.Log

/** The SDK's debug log, one tag a kind of event. */
object LoggingHelper {
    @JvmStatic
    fun logSDKCallbacks(message: String) = Log.d("GallazaSDKCallbacks", message)

    @JvmStatic
    fun logCameraSessionEvents(message: String) = Log.d("GallazaCameraSession", message)

    @JvmStatic
    fun logLifecycleInfo(message: String) = Log.d("GallazaLifecycle", message)

    @JvmStatic
    fun logNavigationEvents(message: String) = Log.d("GallazaNavigation", message)

    @JvmStatic
    fun logInfo(tag: String, message: String) = Log.d(tag, message)

    /**
     * Uses the lifecycle tag, with "onDestroyView " before the screen name.
     */
    @JvmStatic
    fun onDestroyView(screen: String) = Log.d("GallazaLifecycle", "onDestroyView $screen")
}
