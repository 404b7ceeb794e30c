package liveness.result

import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck

/**
 * Session state for an unsuccessful attempt with the same three values as its siblings, and its
 * own equality, hashing and text form.
 */
class LivenessSessionNotSuccessfulWithoutRetries(val isSuccessful: Boolean, val livenessCheck: LivenessCheck?, val shouldRetryPresentation: Boolean) : LivenessSession() {

    override fun equals(other: Any?): Boolean {
        // Equality needs this exact class, so identical values held by a retry subclass never
        // match.
        return this === other || (other is LivenessSessionNotSuccessfulWithoutRetries && this.isSuccessful == other.isSuccessful && this.livenessCheck == other.livenessCheck && this.shouldRetryPresentation == other.shouldRetryPresentation)
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        var result = if (this.isSuccessful) 1 else 0
        // A null livenessCheck contributes 0. For example, true, null and true give 31*(31*1+0)+1
        // = 962.
        result = 31 * result + this.livenessCheck.hashCode()
        result = 31 * result + (if (this.shouldRetryPresentation) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LivenessSessionNotSuccessfulWithoutRetries(isSuccessful=" + this.isSuccessful + ", livenessCheck=" + this.livenessCheck + ", shouldRetryPresentation=" + this.shouldRetryPresentation + ')'
    }
}
