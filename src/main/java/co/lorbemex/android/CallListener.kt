package co.lorbemex.android

/** What the call service tells the in-call screen bound to it. */
interface CallListener {
    /** The call's state changed (or is replayed to a screen that just bound). */
    fun onInCallStateChanged(state: InCallState.UnmodifiableInCallState)

    /** The agent asked for a smart action during the call. */
    fun onSmartActionRequested(smartActionType: SmartActionType)
}
