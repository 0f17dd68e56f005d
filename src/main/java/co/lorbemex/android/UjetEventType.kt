package co.lorbemex.android

/** What the SDK tells the app happened in a support session. */
enum class UjetEventType {
    EmailClicked,
    EmailSubmitted,
    SessionPaused,
    SessionEnded,
}

/** The app's listener for [UjetEventType] events, with the event's data. */
fun interface UjetEventListener {
    fun onEvent(eventType: UjetEventType, eventData: java.util.HashMap<String, Any>)
}
