/*
 * Lists error kinds, each pairing a numeric code with a readable message, and offers static
 * lookups by raw code for that message or for whether the code is known.
 */
package co.lorbemex.android

enum class UjetErrorCode(val errorCode: Int, val message: String) {
    /**
     * Network is not available
     */
    NETWORK_ERROR(1, "Network is not available."),

    /**
     * Couldn't authenticate
     */
    AUTHENTICATION_ERROR(100, "Authentication failed."),

    /**
     * Authentication failed by JWT
     */
    AUTHENTICATION_JWT_ERROR(101, "Authentication failed by JWT."),

    /**
     * Couldn't establish the VoIP connection
     */
    VOIP_CONNECTION_ERROR(1000, "Couldn't establish the connection of VoIP."),

    /**
     * Couldn't find VoIP library
     */
    VOIP_LIBRARY_NOT_FOUND(1001, "Couldn't find VoIP library. Make sure that Twilio/Tokbox is integrated."),

    /**
     * Couldn't find Chat library
     */
    CHAT_LIBRARY_NOT_FOUND(1100, "Couldn't find Chat library. Make sure that Twilio Chat is integrated.");

    companion object {
        @JvmStatic
        fun getErrorString(errorCode: Int): String {
            val error = values()
                .firstOrNull { it.errorCode == errorCode }

            // Never returns null: an unknown code yields generated text, e.g. 42 gives "Unknown
            // error code: 42".
            return error?.message ?: "Unknown error code: $errorCode"
        }

        @JvmStatic
        fun hasErrorCode(errorCode: Int): Boolean {
            // Scans all entries, as getErrorString does; the codes here are distinct, so at most
            // one can match.
            return values().any { it.errorCode == errorCode }
        }
    }
}
