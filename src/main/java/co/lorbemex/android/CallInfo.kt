package co.lorbemex.android

/** A call as the backend describes it, with the VoIP provider an in-app call goes through. */
class CallInfo : CallRecord() {
    @JvmField @JsonField("voip_provider") var voipProvider: String? = null
    /** The agent the call is with, once one is assigned. */
    @JvmField @JsonField("agent") var agent: Agent? = null

    fun getDisplayName(): String? = agent?.getDisplayName()

    fun provider(): VoipProvider? = VoipProvider.fromKey(voipProvider)
}
