/*
 * Enumerates three camera session values: pending, cancelled and finished.
 */
package app.document.state

enum class CameraSessionEvent {
    Pending,
    Cancelled,
    Finished
}
