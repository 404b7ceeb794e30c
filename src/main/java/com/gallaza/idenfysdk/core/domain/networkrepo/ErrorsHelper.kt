/*
 * Keeps the error identifier strings as constants and turns one into a user-facing message. It
 * picks a string resource in a when over the constants and reads that resource from the given
 * context.
 */
package com.gallaza.idenfysdk.core.domain.networkrepo

import android.content.Context
import com.gallazaSdk.R

/** The error identifiers the server and the SDK use, and the message shown for each. */
object ErrorsHelper {
    /**
     * This identifier has no branch of its own and reaches the server error message through else.
     */
    const val GALLAZA_SERVER_ERROR_IDENTIFIER = "GALLAZA_SERVER_ERROR"
    /**
     * The match is an exact string comparison, so only "TOO_MANY_REATTEMPTS" spelled as here gets
     * the too-many-attempts message.
     */
    const val TOO_MANY_REATTEMPTS_IDENTIFIER = "TOO_MANY_REATTEMPTS"
    const val ASSERTION_ERROR_IDENTIFIER = "ASSERTION_ERROR"
    const val TOKEN_NOT_VALID_IDENTIFIER = "TOKEN_NOT_VALID"
    const val MALFORMED_JSON_IDENTIFIER = "MALFORMED_JSON"
    const val FACE_LIVENESSS_ERROR_IDENTIFIER = "FACE_LIVENESS_ERROR"
    const val GALLAZA_NFC_REQUIRED_IDENTIFIER = "GALLAZA_NFC_REQUIRED"
    const val GALLAZA_NFC_AUTHENTICATION_FAILED_IDENTIFIER = "GALLAZA_NFC_AUTHENTICATION_FAILED"

    /** An unknown identifier gets the server error message; without a context, the identifier. */
    @JvmStatic
    fun getErrorMessageFromIdentifier(context: Context?, identifier: String): String {
        val messageId = when (identifier) {
            TOO_MANY_REATTEMPTS_IDENTIFIER -> R.string.gallaza_error_message_too_many_attempts
            // An expired assertion and an invalid token both show the session-expired message.
            ASSERTION_ERROR_IDENTIFIER, TOKEN_NOT_VALID_IDENTIFIER -> R.string.gallaza_error_message_session_expired
            MALFORMED_JSON_IDENTIFIER -> R.string.gallaza_error_message_malformed_response
            FACE_LIVENESSS_ERROR_IDENTIFIER -> R.string.gallaza_error_message_face_liveness
            GALLAZA_NFC_REQUIRED_IDENTIFIER -> R.string.gallaza_error_message_nfc_required
            GALLAZA_NFC_AUTHENTICATION_FAILED_IDENTIFIER -> R.string.gallaza_error_message_nfc_authentication_failed
            else -> R.string.gallaza_error_message_server_error
        }
        // With a null context the raw identifier comes back, for example "TOKEN_NOT_VALID", and
        // not a message.
        return context?.getString(messageId) ?: identifier
    }
}
