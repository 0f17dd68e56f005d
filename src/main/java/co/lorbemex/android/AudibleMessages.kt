package co.lorbemex.android

/** Texts the backend has for the menus (`GET audible_messages`). */
class AudibleMessages {
    @JvmField @JsonField("after_hours_header") var afterHoursHeader: Message? = null
    @JvmField @JsonField("after_hours_message") var afterHoursMessage: Message? = null
    @JvmField @JsonField("connecting") var connecting: Message = Message()
    @JvmField @JsonField("recording") var recording: Message = Message()
    @JvmField @JsonField("holding") var holding: Message = Message()

    class Message {
        @JvmField @JsonField("text") var text: String? = null
        @JvmField @JsonField("audio_url") var audioUrl: String? = null
    }
}
