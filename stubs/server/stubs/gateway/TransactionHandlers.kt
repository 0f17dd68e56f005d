// Part of the stub gateway server (stand-in for the bank's gateway): transaction search and the
// vault list, read from the signed-in user's state.
package stubs.gateway

object TransactionHandlers {

    fun install(server: GatewayServer) {
        val state = server.state
        // The three search forms BaasGatewayApi declares answer from the same rules.
        server.route("GET", "{cc}/transactions") { req -> search(state, req, req.query["query"]) }
        server.route("GET", "accounts/{accountId}/transactions") { req -> search(state, req, null) }
        server.route("GET", "accounts/{accountId}/transactions/search") { req -> search(state, req, req.query["query"]) }

        server.route("GET", "{cc}/vaults") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("vaults" to emptyList<Any>(), "maxallowedvaults" to 5, "totalbalance" to "0.00"))
        }
    }

    /** Newest first, matching description or category when a text is given, at most maxItem. */
    private fun search(state: GatewayState, req: Request, text: String?): Reply {
        val user = state.userOf(req) ?: return AuthHandlers.unauthorized()
        val max = req.query["maxItem"]?.toIntOrNull() ?: 50
        val found = user.transactions
            .filter { text.isNullOrBlank() || it.description.contains(text, true) || it.category.contains(text, true) }
            .sortedByDescending { it.date }
            .take(max)
        fun json(t: GatewayState.Txn) = mapOf(
            "accountIdentifier" to user.accountId, "transactionDate" to t.date, "description" to t.description,
            "pending" to t.pending, "currencyCode" to "USD", "amount" to t.amount, "status" to t.status,
            "transactionType" to t.type, "referenceNumber" to t.id, "merchantCategory" to t.category,
            "merchantName" to t.description
        )
        return Reply.ok(mapOf(
            "accountidentifier" to user.accountId,
            "lasttransactiondate" to (found.firstOrNull()?.date ?: ""),
            "pendingtransactions" to found.filter { it.pending }.map(::json),
            "postedtransactions" to found.filter { !it.pending }.map(::json)
        ))
    }
}
