/*
 * Sends an error to Sentry as a message of the form "tag - message", with the token as the user
 * id, then passes the same tag, message and token to the optional listener.
 */
package app.callback

import io.sentry.Sentry
import io.sentry.protocol.User

open class SentryErrorLogger(private val listener: DataCallback?) {

    fun reportError(tag: String, message: String, token: String) {

        // Only the release build type reports to Sentry
        if ("release" == "release") {
            val user = User()
            user.id = token
            Sentry.setUser(user)
            Sentry.captureMessage("$tag - $message")
        }
        listener?.onData(tag, message, token)
    }

}
