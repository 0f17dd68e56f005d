// Part of the stub gateway server (stand-in for the bank's gateway): transaction search, the
// spending categories (summary, re-categorising, the CSV file), canceling a bank pull,
// read from and written to the signed-in user's state.
package stubs.gateway

import java.math.BigDecimal
import java.util.Base64

object TransactionHandlers {

    /** The user categories the app offers (TransactionCategoryDialogFragment). */
    val CATEGORY_NAMES = mapOf(1 to "Gas", 2 to "Maintenance", 3 to "General", 4 to "Personal")

    fun install(server: GatewayServer) {
        val state = server.state
        // The three search forms BaasGatewayApi declares answer from the same rules.
        server.route("GET", "{cc}/transactions") { req -> search(state, req, req.query["query"]) }
        server.route("GET", "accounts/{accountId}/transactions") { req -> search(state, req, null) }
        server.route("GET", "accounts/{accountId}/transactions/search") { req -> search(state, req, req.query["query"]) }

        server.route("PUT", "{cc}/transactions/categories") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val updates = req.json.getAsJsonArray("categorizedTransactions") ?: return@route Reply.error(400, 400, "no categories")
            for (u in updates) {
                val o = u.asJsonObject
                val id = o.get("transactionIdentifier")?.takeIf { !it.isJsonNull }?.asString
                val txn = user.transactions.firstOrNull { it.id == id } ?: return@route Reply.error(404, 404, "unknown transaction")
                txn.userCategory = o.get("userCategory")?.takeIf { !it.isJsonNull }?.asInt
            }
            Reply.ok(emptyMap<String, Any>())
        }

        server.route("POST", "{cc}/transactions/category-summary") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val periods = req.json.getAsJsonArray("periods") ?: return@route Reply.error(400, 400, "no periods")
            val summaries = periods.map { p ->
                val o = p.asJsonObject
                val start = o.get("startdate")?.takeIf { !it.isJsonNull }?.asString
                val end = o.get("enddate")?.takeIf { !it.isJsonNull }?.asString
                val spent = user.transactions.filter { it.amount < 0 && it.userCategory != null && inRange(it.date, start, end) }
                val categories = CATEGORY_NAMES.map { (key, name) ->
                    mapOf("totalAmount" to dollars(spent.filter { it.userCategory == key }.sumOf { -it.amount }),
                        "userCategoryDescription" to name, "userCategoryKey" to key, "isChecked" to true)
                }
                mapOf("periodid" to o.get("periodid").asInt, "totalAmount" to dollars(spent.sumOf { -it.amount }),
                    "userCategories" to categories)
            }
            Reply.ok(mapOf("summaries" to summaries))
        }

        // The CSV of the period's categorised spending, Base64 as the app saves it.
        server.route("POST", "{cc}/transactions/category-file") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val start = req.string("startdate")
            val end = req.string("enddate")
            val rows = user.transactions.filter { inRange(it.date, start, end) }.sortedBy { it.date }.joinToString("") {
                "${it.date},${it.description},${CATEGORY_NAMES[it.userCategory] ?: ""},${dollars(it.amount)}\n"
            }
            val csv = "Date,Description,Category,Amount\n$rows"
            Reply.ok(mapOf("file" to Base64.getEncoder().encodeToString(csv.toByteArray())))
        }

        server.route("DELETE", "{cc}/transfers/{transferId}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val txn = user.transactions.firstOrNull { it.id == req.path["transferId"] }
                ?: return@route Reply.error(404, 404, "unknown transfer")
            if (txn.type != "melvoNex" || txn.status != "pending") return@route Reply.error(400, 400, "transfer can not be canceled")
            txn.status = "canceled"
            Reply.ok(emptyMap<String, Any>())
        }

    }

    /** The line a bank statement shows for the transaction; the merchant's name is sent on its own. */
    private fun statementLine(t: GatewayState.Txn): String = when (t.type) {
        "purchase" -> "Debit card purchase"
        "directDeposit" -> "ACH direct deposit"
        "mrdc" -> "Check deposit by phone"
        "melvoNex" -> "ACH transfer in"
        "achOut" -> "ACH transfer out"
        "p2pSend" -> "Money sent"
        "p2pReceive" -> "Money received"
        "vaultTransfer" -> "Vault transfer"
        else -> t.type
    }

    private fun dollars(cents: Int): BigDecimal = BigDecimal(cents).movePointLeft(2)

    /** Dates compare as ISO text; a missing or empty bound is open. */
    private fun inRange(date: String, start: String?, end: String?): Boolean =
        (start.isNullOrEmpty() || date >= start) && (end.isNullOrEmpty() || date.take(end.length) <= end)

    /**
     * Newest first, matching description or category when a text is given, within the dates,
     * older than the nextToken date (the last date of the previous page), at most maxItem.
     */
    private fun search(state: GatewayState, req: Request, text: String?): Reply {
        val user = state.userOf(req) ?: return AuthHandlers.unauthorized()
        val max = req.query["maxItem"]?.toIntOrNull() ?: 50
        val before = req.query["nextToken"]
        val found = user.transactions
            .filter { text.isNullOrBlank() || it.description.contains(text, true) || it.category.contains(text, true) }
            .filter { inRange(it.date, req.query["startDate"], req.query["endDate"]) }
            .filter { before.isNullOrEmpty() || it.date < before }
            .sortedByDescending { it.date }
            .take(max)
        fun json(t: GatewayState.Txn) = mapOf(
            "accountIdentifier" to user.accountId, "transactionDate" to t.date, "description" to statementLine(t),
            "pending" to t.pending, "currencyCode" to "USD", "amount" to dollars(Math.abs(t.amount)), "status" to t.status,
            "transactionType" to t.type, "referenceNumber" to t.id, "merchantCategory" to t.category,
            "merchantName" to t.description, "transactionId" to t.id, "category" to t.category,
            "categoryId" to t.userCategory, "categoryName" to CATEGORY_NAMES[t.userCategory], "isCredit" to (t.amount > 0)
        )
        return Reply.ok(mapOf(
            "accountidentifier" to user.accountId,
            "lasttransactiondate" to (found.lastOrNull()?.date ?: ""),
            "pendingtransactions" to found.filter { it.pending }.map(::json),
            "postedtransactions" to found.filter { !it.pending }.map(::json)
        ))
    }
}
