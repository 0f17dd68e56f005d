package co.lorbemex.android

/** Local broadcasts of the support SDK, by their actions. */
enum class EventName(val value: String) {
    /** A call is being connected; extras "callType" (its type's wire name) and "callId". */
    ConnectCall("co.lorbemex.broadcast.connect_call")
}
