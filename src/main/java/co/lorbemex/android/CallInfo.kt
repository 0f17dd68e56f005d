package co.lorbemex.android

/** A call as the backend describes it, with the VoIP provider an in-app call goes through. */
class CallInfo : CallRecord() {
    @JvmField @JsonField("voip_provider") var voipProvider: String? = null

    fun provider(): VoipProvider? = VoipProvider.fromKey(voipProvider)
}
