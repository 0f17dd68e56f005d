// Part of the stub gateway server (stand-in for the bank's gateway): the account's direct deposit
// details (account and routing numbers) and the "email me" request that sends them to the user.
package stubs.gateway

object DirectDepositHandlers {

    const val ROUTING_NUMBER = "123456789"

    /** The account number the bank gives the user's account (digits of its id, padded). */
    fun accountNumber(user: GatewayState.User): String = user.accountId.filter { it.isDigit() }.padStart(10, '4')

    private val sentBy = java.util.WeakHashMap<GatewayState, MutableList<Pair<String, String>>>()

    /** The direct deposit e-mails a server sent, as (user id, address) pairs, newest last. */
    fun sent(state: GatewayState): MutableList<Pair<String, String>> = sentBy.getOrPut(state) { mutableListOf() }

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("GET", "{cc}/accounts/details") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf(
                "accountidentifier" to user.accountId, "status" to "active", "currency" to "USD",
                "directdepositinformation" to mapOf("accountnumber" to accountNumber(user), "routingnumber" to ROUTING_NUMBER)
            ))
        }

        server.route("POST", "{cc}/notifications/direct-deposit") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            if (req.json.get("type") == null) return@route Reply.error(400, 400, "type is required")
            sent(state).add(user.userId to user.email)
            Reply.ok(emptyMap<String, Any>())
        }
    }
}
