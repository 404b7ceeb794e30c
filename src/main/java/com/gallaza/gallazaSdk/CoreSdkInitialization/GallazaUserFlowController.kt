/*
 * Each function turns one flow step and its argument into a single line for
 * LoggingHelper.logSDKCallbacks; @JvmStatic lets Java callers use them as static methods on the
 * class.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization

import com.gallaza.idenfysdk.core.logging.LoggingHelper

/** Reports the user's progress through the flow to the SDK callbacks log. */
object GallazaUserFlowController {
    /**
     * A null country is logged as the text null.
     */
    @JvmStatic
    fun onIssuingCountrySelected(country: String?) = LoggingHelper.logSDKCallbacks("onIssuingCountrySelected: $country")

    @JvmStatic
    fun onDocumentSelected(documentType: String) = LoggingHelper.logSDKCallbacks("onDocumentSelected: $documentType")

    @JvmStatic
    fun onPhotosUploaded(uploaded: Boolean) = LoggingHelper.logSDKCallbacks("onPhotosUploaded: $uploaded")

    @JvmStatic
    fun onProcessingStarted(started: Boolean) = LoggingHelper.logSDKCallbacks("onProcessingStarted: $started")
}
