package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

/** The e-mail channel: messages go to the menu's support address. */
class EmailChannel(@JvmField val email: String?) : Channel()

/** Chat with an agent. */
class ChatChannel : Channel()

/** An in-app (VoIP) call. */
class VoipChannel(@JvmField val phoneNumber: String?) : Channel()

/** A phone call over the phone network, to the menu's number. */
class PstnChannel(@JvmField val phoneNumber: String?) : Channel() {
    /** Why a call was turned to the phone network, shown with the number; null when none is given. */
    @JvmField var deflectedReason: String? = null

    /** Offered in place of a VoIP call that the network cannot carry. */
    constructor(voipChannel: VoipChannel) : this(voipChannel.phoneNumber)
}

/** A call back at a time slot the user picks. */
class ScheduleCallChannel : Channel()

/** A voicemail the user leaves for support. */
class VoiceMailChannel : Channel()
