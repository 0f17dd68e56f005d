package co.lorbemex.android

/**
 * A record of the support backend (a chat, a call): its id, the agent handling it, and the path
 * of the collection it belongs to.
 */
abstract class BaseEntity {
    @JsonField("id")
    var id: Int = 0

    @JsonField("agent")
    var agent: Agent? = null

    abstract val endpoint: String
}
