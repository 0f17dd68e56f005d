package co.lorbemex.android

/** The verification smart action of a session: whether the user was verified before it started. */
class ChatComponent : PersistableModel() {
    @JvmField
    @JsonField("verified")
    var verified: Boolean = false

    override fun getFileName(): String = "chatComponentCache.json"

    override fun createDefault(): SmartActionType = SmartActionType.VERIFY

    override fun onDelete() {
        verified = false
    }
}
