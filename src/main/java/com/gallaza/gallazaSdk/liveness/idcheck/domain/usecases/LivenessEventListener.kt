package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

/** Hears how the liveness ID check is going; only errors need handling by every listener. */
interface LivenessEventListener {
    fun onLoadingStarted() {}

    fun onIdScanSubmitted() {}

    fun onIdScanVerified() {}

    fun onInitializationFailed() {}

    fun onError(errorResponse: Throwable)
}
