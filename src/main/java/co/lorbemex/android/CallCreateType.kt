package co.lorbemex.android

/** How a call that needs the user's phone number is made; its name travels in fragment arguments. */
enum class CallCreateType {
    /** A call the user places now through the in-app voice menu. */
    InAppIvrCall,
    /** A call back at a time slot the user picked. */
    Scheduled,
}
