package app.sdk.core.session.status.model

/** The identification session's status; closed ends the SDK. */
sealed class SessionStatus {
    object SessionClosedStatus : SessionStatus()
}
