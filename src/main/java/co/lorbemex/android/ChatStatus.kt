package co.lorbemex.android

/** The states of a support chat, under the backend's names. */
enum class ChatStatus(val key: String) {
    Queued("queued"),
    VaAssigned("va_assigned"),
    Assigned("assigned"),
    Finished("finished"),
    Canceled("canceled"),
    Failed("failed")
}
