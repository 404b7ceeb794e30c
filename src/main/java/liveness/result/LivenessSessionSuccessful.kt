package liveness.result

import com.gallaza.idenfysdk.core.networking.models.requestBodies.LivenessCheck

/**
 * Session state for a successful attempt. The liveness check is required here, and an optional
 * note is added.
 */
class LivenessSessionSuccessful(
    val isSuccessful: Boolean,
    val livenessCheck: LivenessCheck,
    val shouldRetryPresentation: Boolean,
    val note: String?
) : LivenessSession() {

    override fun equals(other: Any?): Boolean {
        // The note takes part in equality, so two otherwise equal states with different notes
        // differ.
        return this === other || (other is LivenessSessionSuccessful && this.isSuccessful == other.isSuccessful && this.livenessCheck == other.livenessCheck && this.shouldRetryPresentation == other.shouldRetryPresentation && this.note == other.note)
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        var result = if (this.isSuccessful) 1 else 0
        result = 31 * result + this.livenessCheck.hashCode()
        result = 31 * result + (if (this.shouldRetryPresentation) 1 else 0)
        // A null note hashes as 0, the same as the nullable livenessCheck in the sibling classes.
        result = 31 * result + (this.note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the two booleans are printed, so livenessCheck and note never appear in this text.
        return "LivenessSessionSuccessful(isSuccessful=" + this.isSuccessful + ", shouldRetryPresentation=" + this.shouldRetryPresentation + ')'
    }
}
