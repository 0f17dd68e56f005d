package co.lorbemex.android

/**
 * The text the app prepared for the conversation (a message to start it with), kept in the smart
 * actions' cache for the e-mail and pre-session screens.
 */
class ChannelInfo : PersistableModel() {
    @JvmField
    @JsonField("text")
    var text: String? = null

    override fun getFileName(): String = "channelInfoCache.json"

    override fun createDefault(): SmartActionType = SmartActionType.TEXT

    override fun onDelete() {
        text = loadFromFile(ChannelInfo::class.java)?.text
    }
}
