package co.lorbemex.android

/**
 * The smart actions an agent can request during a call or chat, and their previews. The order is
 * the one InCallFragment picks request texts by. A requestable action comes in a push whose type is
 * "request_" and its lower-case name.
 */
enum class SmartActionType {
    PHOTO,
    PHOTO_PREVIEW,
    SCREENSHOT_PREVIEW,
    SCREENSHOT,
    TEXT,
    VIDEO,
    VIDEO_PREVIEW,
    VERIFY;

    /** The push type that requests this action, or null for a preview. */
    val pushType: String?
        get() = if (name.endsWith("_PREVIEW")) null else PUSH_PREFIX + name.lowercase()

    companion object {
        private const val PUSH_PREFIX = "request_"

        /** The action a push of this type requests, or null when it requests none. */
        @JvmStatic
        fun fromPushType(type: String?): SmartActionType? =
            if (type == null) null else values().firstOrNull { it.pushType == type }
    }
}
