/*
 * Converts a finished JalvoLia face scan into liveness UI states and Boolean signals, pushed
 * through three PublishSubjects that callers reach via the FaceScanCallbacks getters. Control
 * enters at processSessionWhileJalvoLiaSDKWaits, which reads the token from the user details
 * service and hands off to handleSessionResult. That method tells the SDK callback to succeed or
 * cancel, then routes by status. Success builds a LivenessCheck, internal and camera failures go
 * through retrySession, and other failures ask the user to retry with a status-specific
 * instruction. The retry counter lives on the instance, so it carries over across every session
 * handled by the same handler.
 */
package app.facescan

import android.util.Base64
import android.util.Log
import app.jalvolia.LivenessCustomizer
import app.identification.details.IdentificationUserDetailsService
import liveness.result.LivenessSession
import liveness.result.LivenessSessionNotSuccessfulNeedsAutoRetry
import liveness.result.LivenessSessionNotSuccessfulNeedsUserRetry
import liveness.result.LivenessSessionSuccessful
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck
import io.reactivex.subjects.PublishSubject

/**
 * Turns JalvoLia session results into LivenessSession states and Boolean signals on the subjects
 * below.
 */
class JalvoLiaLivenessHandler(
        private val userDetailsService: IdentificationUserDetailsService? = null
) : FaceScanCallbacks {

    /**
     * Counts every call to retrySession on this instance and is compared with maxRetries before
     * being incremented.
     */
    private var retryCount = 0

    private var maxRetries = 3

    private var sessionTag = "exampleSDKLiveness"

    /**
     * Gates all Log.d output in this class; it starts false and nothing here sets it.
     */
    private var debugLogging = false

    /**
     * PublishSubjects are hot, so a subscriber never receives items emitted before it subscribed.
     */
    private val livenessSuccessSendSubject = PublishSubject.create<Boolean>()
    private val retryLivenessSubject = PublishSubject.create<Boolean>()
    private val livenessResultSubject = PublishSubject.create<LivenessSession>()


    private fun handleSessionStatusCanRetry(status: JalvoLiaSessionStatus) {
        // Internal and camera errors are retried automatically, other failures need the user to retry
        if (status == JalvoLiaSessionStatus.UNKNOWN_INTERNAL_ERROR ||
                status == JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED ||
                status == JalvoLiaSessionStatus.CAMERA_INITIALIZATION_ISSUE) {
            retrySession()
        } else {
            if (debugLogging) {
                Log.d(sessionTag, "liveness UI state sent: LivenessSessionNotSuccessfulNeedsUserRetry")
            }

            // Looks up an instruction for this status from LivenessCustomizer and passes it as the
            // last argument of the user-retry state.
            val instruction = LivenessCustomizer.getLivenessErrorMessageId(status)
            livenessResultSubject.onNext(LivenessSessionNotSuccessfulNeedsUserRetry(
                    false,
                    null,
                    true,
                    instruction
            ))
        }
    }

    private fun retrySession() {
        // With maxRetries 3, calls made while retryCount is 0, 1 and 2 emit NeedsAutoRetry. The
        // fourth and every later call emits true on retryLivenessSubject instead.
        if (retryCount < maxRetries) {
            if (debugLogging) {
                Log.d(sessionTag, "liveness UI state sent: LivenessSessionNotSuccessfulNeedsAutoRetry")
            }
            livenessResultSubject.onNext(LivenessSessionNotSuccessfulNeedsAutoRetry(
                    false,
                    null,
                    true
            ))
        } else {
            retryLivenessSubject.onNext(true)
        }
        // Incremented after the check, so the first call compares 0 with maxRetries.
        retryCount++
    }

    private fun handleSessionResult(token: String, result: JalvoLiaSessionResult?, callback: JalvoLiaFaceScanResultCallback?) {
        // A null result only cancels the SDK callback; no state or signal is emitted.
        if (result == null) {
            callback?.cancel()
            return
        }

        if (debugLogging) {
            Log.d(sessionTag, "livenessResultStatus: ${result.status.name}")
            Log.d(sessionTag, "livenessResultMessage: ${result.status}")
        }

        when (result.status) {
            // Success is reported to the SDK and on livenessSuccessSendSubject before the upload
            // payload is built.
            JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY -> {
                callback?.succeed()
                livenessSuccessSendSubject.onNext(true)

                // The raw face scan bytes are Base64 encoded without line breaks.
                val faceScanBase64 = Base64.encodeToString(result.faceScan, Base64.NO_WRAP)
                val auditTrailCompressedBase64 = result.auditTrailCompressedBase64
                val lowQualityAuditTrailCompressedBase64 = result.lowQualityAuditTrailCompressedBase64
                // Only the first low-quality audit trail entry is sent. For example, an array of
                // two entries sends just the first, and an empty array yields an empty string.
                val lowQualityAuditTrailBase64 = if (lowQualityAuditTrailCompressedBase64.isNotEmpty()) {
                    lowQualityAuditTrailCompressedBase64[0]
                } else {
                    ""
                }

                val livenessCheck = LivenessCheck(token, faceScanBase64, auditTrailCompressedBase64, lowQualityAuditTrailBase64)
                val sessionId = result.sessionId
                livenessResultSubject.onNext(LivenessSessionSuccessful(true, livenessCheck, false, sessionId))
            }
            // Grace-period expiry bypasses retrySession and its counter and signals the retry
            // subject directly.
            JalvoLiaSessionStatus.GRACE_PERIOD_EXCEEDED -> {
                callback?.cancel()
                retryLivenessSubject.onNext(true)
            }
            else -> {
                // Every other status cancels the SDK callback, then is sorted into an auto retry
                // or a user retry.
                callback?.cancel()
                handleSessionStatusCanRetry(result.status)
            }
        }
    }

    override fun getSuccessSubject(): PublishSubject<Boolean> {
        return retryLivenessSubject
    }

    override fun getRetrySubject(): PublishSubject<Boolean> {
        return livenessSuccessSendSubject
    }

    /**
     * Carries every LivenessSession state this handler produces.
     */
    override fun getResultSubject(): PublishSubject<LivenessSession> {
        return livenessResultSubject
    }

    override fun processSessionWhileJalvoLiaSDKWaits(result: JalvoLiaSessionResult?, callback: JalvoLiaFaceScanResultCallback?) {
        // When no user details service was supplied, the result is dropped and the callback is
        // neither succeeded nor cancelled.
        userDetailsService?.let { service ->
            val token: String = service.getGallazaSettings().getToken()
            handleSessionResult(token, result, callback)
        }
    }

}
