package liveness.result

import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck

/**
 * Session state for an unsuccessful attempt that adds an Int error message id to the usual success
 * flag, optional liveness check and retry flag, with hand-written value semantics.
 */
class LivenessSessionNotSuccessfulNeedsUserRetry(
    val isSuccessful: Boolean,
    val livenessCheck: LivenessCheck?,
    val shouldRetryPresentation: Boolean,
    val errorMessageId: Int
) : LivenessSession() {

    override fun equals(other: Any?): Boolean {
        // All four properties must match, errorMessageId included, and the exact class is
        // required.
        return this === other || (other is LivenessSessionNotSuccessfulNeedsUserRetry && this.isSuccessful == other.isSuccessful && this.livenessCheck == other.livenessCheck && this.shouldRetryPresentation == other.shouldRetryPresentation && this.errorMessageId == other.errorMessageId)
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        var result = if (this.isSuccessful) 1 else 0
        result = 31 * result + this.livenessCheck.hashCode()
        result = 31 * result + (if (this.shouldRetryPresentation) 1 else 0)
        // Int arithmetic wraps on overflow without error. For example, true, null, true and id 2
        // give (31*31+1)*31+2 = 29824.
        result = 31 * result + errorMessageId
        return result
    }

    override fun toString(): String {
        return "LivenessSessionNotSuccessfulNeedsUserRetry(isSuccessful=" + this.isSuccessful + ", livenessCheck=" + this.livenessCheck + ", shouldRetryPresentation=" + this.shouldRetryPresentation + ", errorMessageId=" + this.errorMessageId + ')'
    }
}
