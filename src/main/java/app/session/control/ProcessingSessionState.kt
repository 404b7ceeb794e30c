/*
 * Keeps in-memory state shared by the analysis flows: an attempt counter raised by startSession
 * and cleared by stopSession, the last front id for isSupported, and a ready flag behind
 * isFinished.
 */
package app.session.control

class ProcessingSessionState : CameraSessionController {
    private var ready = false
    private var frontId: String? = null
    private var attempts = 0

    override fun startSession() {
        ++attempts
    }

    override fun setFlashEnabled(enabled: Boolean) {
        ready = enabled
    }

    override fun stopSession() {
        attempts = 0
    }

    override fun setStatus(value: String) {
        frontId = value
    }

    override fun isFinished() = ready
    override fun isSupported(frontProcessingId: String) = frontProcessingId == frontId
    // the attempt limit is reached after 10 attempts
    override fun isRunning() = attempts == 10
}
