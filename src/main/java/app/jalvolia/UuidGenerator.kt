/*
 * Returns a new random version 4 UUID as text on every call.
 */
package app.jalvolia

import java.util.UUID

object UuidGenerator {

    fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
