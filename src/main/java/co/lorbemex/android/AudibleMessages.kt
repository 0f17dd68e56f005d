package co.lorbemex.android

/** Texts the backend has for the menus (`GET audible_messages`). */
class AudibleMessages {
    @JvmField @JsonField("after_hours_header") var afterHoursHeader: Message? = null
    @JvmField @JsonField("after_hours_message") var afterHoursMessage: Message? = null

    class Message {
        @JvmField @JsonField("text") var text: String? = null
    }
}
