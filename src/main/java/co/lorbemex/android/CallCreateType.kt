package co.lorbemex.android

/**
 * How a call that needs the user's phone number is made; its name travels in fragment arguments
 * and its ordinal picks the presenter's creator (PhoneNumberPresenter).
 */
enum class CallCreateType {
    /** A call the SDK places now over the app (VoIP); it needs no callback number. */
    Instant,
    /** A call back at a time slot the user picked. */
    Scheduled,
    /** A call the user places now through the in-app voice menu. */
    InAppIvrCall,
}
