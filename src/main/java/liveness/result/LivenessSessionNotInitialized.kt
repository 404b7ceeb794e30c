/*
 * Session state that holds a success flag, an optional liveness check and a retry-presentation
 * flag, with hand-written value equality, hashing and text form.
 */
package liveness.result

import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck

class LivenessSessionNotInitialized(val isSuccessful: Boolean, val livenessCheck: LivenessCheck?, val shouldRetryPresentation: Boolean) : LivenessSession() {

    override fun equals(other: Any?): Boolean {
        // All three properties are compared and the exact class is required, so an instance never
        // equals another LivenessSession subclass that holds identical values.
        return this === other || (other is LivenessSessionNotInitialized && this.isSuccessful == other.isSuccessful && this.livenessCheck == other.livenessCheck && this.shouldRetryPresentation == other.shouldRetryPresentation)
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        var result = if (this.isSuccessful) 1 else 0
        // A null livenessCheck contributes 0 through Kotlin's nullable hashCode extension. For
        // example, true, null and false give 31*(31*1+0)+0 = 961.
        result = 31 * result + this.livenessCheck.hashCode()
        result = 31 * result + (if (this.shouldRetryPresentation) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LivenessSessionNotInitialized(isSuccessful=" + this.isSuccessful + ", livenessCheck=" + this.livenessCheck + ", shouldRetryPresentation=" + this.shouldRetryPresentation + ')'
    }
}
