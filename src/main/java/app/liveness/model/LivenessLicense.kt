/*
 * Holds the liveness license; describe renders appId, expiryDate and key, one per line.
 */
package app.liveness.model

class LivenessLicense(
        private val expiryDate: String,
        private val key: String,
        private val appId: String
) {
    fun describe(): String {
        return "appId = $appId\n" +
                "expiryDate = $expiryDate\n" +
                "key = $key\n"
    }
}
