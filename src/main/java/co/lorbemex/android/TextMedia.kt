package co.lorbemex.android

/** The text smart action: what the user typed for the agent before the session. */
class TextMedia : PersistableModel() {
    @JvmField
    @JsonField("text")
    var text: String? = null

    override fun getFileName(): String = "textMediaCache.json"

    override fun createDefault(): SmartActionType = SmartActionType.TEXT

    override fun onDelete() {
        text = loadFromFile(TextMedia::class.java)?.text
    }
}
