package liveness.result

import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck

/**
 * Session state for an unsuccessful attempt that carries the same three values as the other
 * session states, with hand-written equality, hashing and text form.
 */
class LivenessSessionNotSuccessfulNeedsAutoRetry(val isSuccessful: Boolean, val livenessCheck: LivenessCheck?, val shouldRetryPresentation: Boolean) : LivenessSession() {

    override fun equals(other: Any?): Boolean {
        // Only another instance of this exact class with equal success flag, liveness check and
        // retry flag is equal.
        return this === other || (other is LivenessSessionNotSuccessfulNeedsAutoRetry && this.isSuccessful == other.isSuccessful && this.livenessCheck == other.livenessCheck && this.shouldRetryPresentation == other.shouldRetryPresentation)
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        var result = if (this.isSuccessful) 1 else 0
        // A null livenessCheck hashes as 0. For example, false, null and true give 31*(31*0+0)+1 =
        // 1.
        result = 31 * result + this.livenessCheck.hashCode()
        result = 31 * result + (if (this.shouldRetryPresentation) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LivenessSessionNotSuccessfulNeedsAutoRetry(isSuccessful=" + this.isSuccessful + ", livenessCheck=" + this.livenessCheck + ", shouldRetryPresentation=" + this.shouldRetryPresentation + ')'
    }
}
