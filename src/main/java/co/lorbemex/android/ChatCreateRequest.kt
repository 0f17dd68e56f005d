/*
 * Request body for creating a chat, mapped to JSON through @JsonField names: a verifiable flag
 * plus a nested Chat with menu id, language, greeting and ticket id.
 */
package co.lorbemex.android

class ChatCreateRequest {
  @JsonField("verifiable")
  var verifiable = false
  @JsonField("chat")
  var chat: Chat? = null

  override fun toString(): String {
    return "ChatCreateRequest{" +
        "chat=" + chat +
        ", verifiable=" + verifiable +
        '}'.toString()
  }

  class Chat {
    @JsonField("menu_id")
    var menuId: Int = 0
    @JsonField("lang")
    var language: String? = null
    @JsonField("greeting")
    var greeting: String? = null
    @JsonField("ticket_id")
    var ticketId: String? = null

    /**
     * Greeting is left out of this string form.
     */
    override fun toString(): String {
      return "Chat{" +
          "menuId=" + menuId +
          ", language='" + language + '\''.toString() +
          ", ticketId='" + ticketId + '\''.toString() +
          '}'.toString()
    }
  }

  companion object
}
