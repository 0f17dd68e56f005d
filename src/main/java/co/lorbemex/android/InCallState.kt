package co.lorbemex.android

/** The running call as the call service keeps it: its status at the backend, the VoIP line, mute. */
class InCallState {
    var callId: Int = 0
    var status: CallStatus? = null
    /** When the VoIP line connected, on the elapsedRealtime clock; 0 while not connected. */
    var connectedAt: Long = 0L
    var muted: Boolean = false
    var speakerOn: Boolean = false
    var ended: Boolean = false

    /** A snapshot handed to screens, which cannot change the service's state through it. */
    inner class UnmodifiableInCallState(state: InCallState) {
        val callId = state.callId
        val status = state.status
        val connectedAt = state.connectedAt
        val muted = state.muted
        val speakerOn = state.speakerOn
        val ended = state.ended
    }
}

/** Audio of the call: the in-communication mode while the call holds the line. */
class CallAudioController(private val context: android.content.Context) {
    private val audioManager get() = context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager

    fun activate() {
        audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
    }

    fun deactivate() {
        audioManager.mode = android.media.AudioManager.MODE_NORMAL
    }

    fun setSpeakerOn(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }
}
