package co.lorbemex.android

/** Custom data the app hands to the support session, keyed by section (e.g. "external_chat_transfer"). */
class UjetCustomData(private val data: Map<String, Map<String, Any>>?) {
    fun getData(): Map<String, Map<String, Any>>? = data
}
