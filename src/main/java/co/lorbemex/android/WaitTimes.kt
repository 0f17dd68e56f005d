package co.lorbemex.android

/** Expected waits in seconds for a menu's chat and call queues (`GET menus/{id}/wait_times`). */
class WaitTimes {
    @JvmField @JsonField("chat") var chat: Int = -1
    @JvmField @JsonField("voice_call") var voiceCall: Int = -1
}
