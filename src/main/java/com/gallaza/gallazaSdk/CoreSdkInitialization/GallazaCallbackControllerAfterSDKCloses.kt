package com.gallaza.gallazaSdk.CoreSdkInitialization

import com.gallaza.idenfysdk.core.logging.LoggingHelper

/** Reports flow events that the host hears about after the SDK has closed to the callbacks log. */
object GallazaCallbackControllerAfterSDKCloses {
    @JvmStatic
    fun onProcessingStarted(started: Boolean) = LoggingHelper.logSDKCallbacks("afterSDKCloses onProcessingStarted: $started")
}
