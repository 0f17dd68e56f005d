// Part of the stub gateway server (stand-in for the bank's gateway): moving money — bank transfers
// (ACH), sending and requesting money (P2P, eCash at retail), linked debit cards and mobile check
// deposit — on the signed-in user's balance and transactions.
package stubs.gateway

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.WeakHashMap

object MoneyMoveHandlers {

    /** A bank account linked for transfers in ("melvoNex", a pull) and out ("achOut"). */
    class BankAccount(val id: String, val institution: String, val last4: String, val subtype: String) {
        var status = "linked"
        var lastUsed = false
    }

    /** A debit card added to fund sends. */
    class ExternalCard(val id: String, val bankName: String, val network: String, val pan: String,
                       val firstName: String, val lastName: String)

    /** A peer transfer: direction "sent", "received" or "requested". */
    class PeerTransfer(val id: String, val direction: String, val counterparty: String,
                       val firstName: String?, val lastName: String?, val amount: BigDecimal,
                       val memo: String?, val date: String, var status: String)

    /** A check deposit waiting for confirmation or held on the account. */
    class CheckDeposit(val id: String, val amount: BigDecimal, val submitDate: String) {
        var status = "new"
        /** The check's pictures as sent (Base64 JPEGs). */
        var front: String? = null
        var back: String? = null
    }

    /** A bank transfer: money pulled in ("melvoNex") or sent out, on the day it was made (its transaction has its id). */
    class BankTransfer(val id: String, val out: Boolean, val amount: BigDecimal, val date: LocalDate)

    class Books {
        val bankAccounts = mutableListOf<BankAccount>()
        val externalCards = mutableListOf<ExternalCard>()
        val peerTransfers = mutableListOf<PeerTransfer>()
        val deposits = LinkedHashMap<String, CheckDeposit>()
        /** Bank transfers made, oldest first; the first pull is held to the initial limit. */
        val transfers = mutableListOf<BankTransfer>()
        /** Link tokens handed out for the bank-link page. */
        val linkTokens = mutableSetOf<String>()
        /** Public tokens the bank-link page returned, each with the accounts it offered, until exchanged. */
        val publicTokens = HashMap<String, List<BankAccount>>()
    }

    /** The bank the link page offers: one checking account. */
    const val LINK_INSTITUTION = "Second Demo Bank"

    const val MAX_BANK_ACCOUNTS = 2
    const val MAX_CARDS = 3
    val OUT_PER_USE: BigDecimal = BigDecimal("3000.00")
    val OUT_WEEKLY: BigDecimal = BigDecimal("20000.00")
    val PULL_INITIAL: BigDecimal = BigDecimal("100.00")
    val PULL_DAILY: BigDecimal = BigDecimal("3000.00")
    val PULL_MONTHLY: BigDecimal = BigDecimal("20000.00")
    val MRDC_SINGLE_LIMIT: BigDecimal = BigDecimal("2500.00")
    val CARD_FEE_RATE: BigDecimal = BigDecimal("0.03")

    /** Each server's books, by user id. */
    private val books = WeakHashMap<GatewayState, HashMap<String, Books>>()

    /** The money-moving records of a user; a first look seeds one linked bank account and a short peer history. */
    fun booksOf(state: GatewayState, user: GatewayState.User): Books = books.getOrPut(state) { HashMap() }.getOrPut(user.userId) {
        Books().also {
            it.bankAccounts.add(BankAccount("ba-${user.userId}-1", "First Demo Bank", "6789", "checking"))
            // Peer history: one send, one receipt and one open request.
            it.peerTransfers.add(PeerTransfer("p2p-1", "sent", "jamie", "Jamie", "Lee", BigDecimal("20.00"), "Lunch", "2026-12-03T12:00:00Z", "completed"))
            it.peerTransfers.add(PeerTransfer("p2p-2", "received", "sam", "Sam", "Park", BigDecimal("35.50"), "Tickets", "2026-12-08T19:30:00Z", "completed"))
            it.peerTransfers.add(PeerTransfer("p2p-3", "requested", "taylor", "Taylor", "Reed", BigDecimal("15.00"), "Cab", "2026-12-12T08:15:00Z", "pending"))
        }
    }

    private fun money(value: String?): BigDecimal? =
        value?.replace("$", "")?.replace(",", "")?.trim()?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)

    private fun now(): String = LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString() + "Z"

    /** Books a transaction; a pending credit (a pull held until it clears) is not yet in the balance. */
    private fun post(user: GatewayState.User, description: String, amount: BigDecimal, type: String, pending: Boolean,
                     id: String = UUID.randomUUID().toString()) {
        if (!pending || amount.signum() < 0) user.balance = user.balance.add(amount)
        user.transactions.add(GatewayState.Txn(id, now(), description,
            amount.movePointRight(2).toInt(), type, "transfer", if (pending) "pending" else "posted", pending))
    }

    fun install(server: GatewayServer) {
        val state = server.state

        // ---- bank transfers (ACH)
        server.route("GET", "{cc}/ach/eligibility") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("eligibilitystatus" to "eligible"))
        }
        server.route("GET", "{cc}/ach/external-accounts") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val linked = booksOf(state, user).bankAccounts.filter { it.status == "linked" }
            Reply.ok(mapOf(
                "bankaccounts" to linked.map {
                    mapOf("bankaccountreferenceid" to it.id, "institutionname" to it.institution,
                        "last4bankaccountnumber" to it.last4, "bankaccountsubtype" to it.subtype,
                        "status" to it.status, "islastused" to it.lastUsed)
                },
                "hasexternalaccounts" to linked.isNotEmpty(),
                "maxexternalbankaccountsallowed" to MAX_BANK_ACCOUNTS.toString()
            ))
        }
        // The bank-link flow: a link token, the provider's page (run property link.url points the
        // app here), which ends in a plaidlink://connected redirect with a public token, then the
        // exchange of that token for the accounts chosen.
        server.route("POST", "{cc}/ach/link-token") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val token = "link-${UUID.randomUUID()}"
            booksOf(state, user).linkTokens.add(token)
            Reply.ok(mapOf("linkToken" to token))
        }
        server.route("GET", "link/v2/stable/link.html") { req ->
            val token = req.query["token"]
            val book = books[state]?.values?.firstOrNull { token != null && token in it.linkTokens }
                ?: return@route Reply.page("<html><body><p>This link has expired.</p>" +
                    "<a id=\"exit\" href=\"plaidlink://exit?status=requires_credentials&amp;error_code=INVALID_LINK_TOKEN\">Close</a></body></html>")
            val publicToken = "public-${UUID.randomUUID()}"
            val account = BankAccount("acc-${UUID.randomUUID().toString().take(8)}", LINK_INSTITUTION, "4321", "checking")
            book.publicTokens[publicToken] = listOf(account)
            val accounts = "[{\"_id\":\"${account.id}\",\"meta\":{\"name\":\"Checking\",\"number\":\"${account.last4}\"},\"subtype\":\"${account.subtype}\"}]"
            val redirect = "plaidlink://connected?public_token=$publicToken&amp;institution_id=ins_2" +
                "&amp;institution_name=${java.net.URLEncoder.encode(LINK_INSTITUTION, "UTF-8")}" +
                "&amp;accounts=${java.net.URLEncoder.encode(accounts, "UTF-8")}"
            Reply.page("<html><body><h1>$LINK_INSTITUTION</h1><p>Checking ••${account.last4}</p>" +
                "<a id=\"continue\" href=\"$redirect\">Continue</a>" +
                "<a id=\"exit\" href=\"plaidlink://exit?status=institution_not_found\">Cancel</a></body></html>")
        }
        server.route("POST", "{cc}/ach/external-accounts") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = booksOf(state, user)
            val offered = book.publicTokens.remove(req.string("publicToken") ?: "")
                ?: return@route Reply.error(400, 91003, "Cannot get access token from public token")
            val chosen = req.json.getAsJsonArray("accountIds")?.map { it.asString }.orEmpty()
            val linked = offered.filter { it.id in chosen }
            if (linked.isEmpty()) return@route Reply.error(400, 91001, "Selected bank accounts required")
            val ids = linked.map { account ->
                val id = "ba-${user.userId}-${book.bankAccounts.size + 1}"
                book.bankAccounts.add(BankAccount(id, account.institution, account.last4, account.subtype))
                id
            }
            Reply.ok(mapOf("externalBankAccountReferenceIds" to ids))
        }
        server.route("PUT", "{cc}/ach/external-accounts/status") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val account = booksOf(state, user).bankAccounts.firstOrNull { it.id == req.string("bankAccountReferenceId") }
                ?: return@route Reply.error(404, 91008, "Unknown bank account")
            account.status = "unlinked"
            Reply.ok(emptyMap<String, Any>())
        }
        server.route("POST", "{cc}/ach/transfers/assessment") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("limits" to limits(booksOf(state, user), user, req.string("transfertype") != "melvoNex")))
        }
        server.route("GET", "{cc}/ach/delivery-date") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            // Money out arrives the next business day, money pulled in after three.
            val days = if (req.query["transferType"] == "1") 1L else 3L
            Reply.ok(mapOf("achdeliverydate" to LocalDate.now(ZoneOffset.UTC).plusDays(days).toString()))
        }
        server.route("POST", "{cc}/ach/transfers") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = booksOf(state, user)
            val amount = money(req.string("amount")) ?: return@route Reply.error(400, 91007, "Amount is required")
            val account = book.bankAccounts.firstOrNull { it.id == req.string("bankaccountreferenceid") && it.status == "linked" }
                ?: return@route Reply.error(400, 91008, "Bank account reference id is required")
            val out = req.string("transfertype") != "melvoNex"
            // Each limit of the direction, with what its period has left.
            limits(book, user, out).firstOrNull { amount > it["amountremaining"] as BigDecimal }?.let {
                val code = if (out) 91102 else 91013
                return@route Reply.error(400, code, when (it["frequency"]) {
                    "PerUse" -> "Amount exceeds the per-transfer limit"
                    "Initial" -> "Amount exceeds the initial transfer limit"
                    else -> "Amount exceeds the ${(it["frequency"] as String).lowercase()} rolling limit"
                })
            }
            val transfer = BankTransfer(UUID.randomUUID().toString(), out, amount, LocalDate.now(ZoneOffset.UTC))
            if (out) {
                if (amount > user.balance) return@route Reply.error(400, 91101, "Insufficient funds")
                post(user, "Transfer to ${account.institution}", amount.negate(), "achOut", false, transfer.id)
            } else {
                // Held as a pending credit until it clears, like a check deposit.
                post(user, "Transfer from ${account.institution}", amount, "melvoNex", true, transfer.id)
            }
            book.transfers.add(transfer)
            book.bankAccounts.forEach { it.lastUsed = it === account }
            val days = if (out) 1L else 3L
            Reply.ok(mapOf("transfer" to mapOf(
                "transferidentifier" to transfer.id, "amount" to amount.toPlainString(),
                "status" to "pending", "deliverydate" to LocalDate.now(ZoneOffset.UTC).plusDays(days).toString()
            )))
        }

        // ---- send and request money (P2P)
        server.route("GET", "{cc}/users/lookup") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val name = (req.query["userName"] ?: "").removePrefix("@")
            val found = state.userByName(name) ?: return@route Reply.error(404, 90023, "User not found")
            Reply.ok(mapOf("accountidentifier" to found.accountId, "accountstatus" to 2))
        }
        // The fee of a send: a card-funded one pays CARD_FEE_RATE of the amount, others nothing.
        server.route("POST", "{cc}/transfers/fee") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val route = req.json.getAsJsonObject("transferroute")
            val amount = route?.get("transactionamount")?.takeIf { !it.isJsonNull }?.asBigDecimal?.setScale(2, RoundingMode.HALF_UP)
                ?: return@route Reply.error(400, 500202, "Amount is required")
            val source = route.getAsJsonObject("sourcetransferendpoint")?.get("transferEndPointType")?.takeIf { !it.isJsonNull }?.asString
            val fee = if (source == "card") amount.multiply(CARD_FEE_RATE).setScale(2, RoundingMode.HALF_UP) else BigDecimal("0.00")
            Reply.ok(mapOf(
                "fees" to if (fee.signum() > 0) listOf(mapOf("type" to "CardFunding", "frequency" to "PerUse", "amount" to fee)) else emptyList(),
                "calculatedtotal" to amount.add(fee)))
        }
        server.route("POST", "{cc}/p2p/payments") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val info = req.json.getAsJsonObject("paymentInfo") ?: return@route Reply.error(400, 500201, "Payment is required")
            fun field(name: String) = info.get(name)?.takeIf { !it.isJsonNull }?.asString
            val amount = money(field("amount"))?.takeIf { it > BigDecimal.ZERO }
                ?: return@route Reply.error(400, 500202, "Amount is required")
            val payee = field("payeereferanceid") ?: return@route Reply.error(400, 500203, "Recipient is required")
            val book = booksOf(state, user)
            val card = field("cardid")?.let { id -> book.externalCards.firstOrNull { it.id == id } }
            if (field("cardid") != null && card == null) return@route Reply.error(400, 500204, "Unknown card")
            if (card == null) {
                if (amount > user.balance) return@route Reply.error(400, 500205, "Insufficient funds")
                post(user, "Sent to $payee", amount.negate(), "p2pSend", false)
            }
            val transfer = PeerTransfer(UUID.randomUUID().toString(), "sent", payee, field("payeefirstname"),
                field("payeelastname"), amount, field("memo"), now(), "completed")
            book.peerTransfers.add(transfer)
            // A send to another user of this gateway reaches that user's balance.
            state.users.values.firstOrNull { it !== user && (it.userName.equals(payee, true) || it.phone == payee) }?.let {
                post(it, "Received from ${user.firstName} ${user.lastName}", amount, "p2pReceive", false)
                booksOf(state, it).peerTransfers.add(PeerTransfer(UUID.randomUUID().toString(), "received", user.userName,
                    user.firstName, user.lastName, amount, field("memo"), now(), "completed"))
            }
            // Answering a request closes it.
            field("transferRequestId")?.let { id -> book.peerTransfers.firstOrNull { it.id == id }?.status = "paid" }
            Reply.ok(mapOf("transfertoken" to transfer.id, "transferstatus" to transfer.status))
        }
        server.route("POST", "{cc}/p2p/requests") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val requests = req.json.getAsJsonArray("requests") ?: return@route Reply.error(400, 500206, "Request is required")
            requests.forEach { element ->
                val r = element.asJsonObject
                fun field(name: String) = r.get(name)?.takeIf { !it.isJsonNull }?.asString
                val amount = money(field("amount"))?.takeIf { it > BigDecimal.ZERO }
                    ?: return@route Reply.error(400, 500202, "Amount is required")
                booksOf(state, user).peerTransfers.add(PeerTransfer(UUID.randomUUID().toString(), "requested",
                    field("requesteereferenceid") ?: "", field("requesteefirstname"), field("requesteelastname"),
                    amount, field("memo"), now(), "pending"))
            }
            Reply.ok(emptyMap<String, Any>())
        }
        server.route("GET", "{cc}/p2p/transfers") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            // PeerTransferResponse: sends and receipts under "transfer", requests under "request".
            val (requests, transfers) = booksOf(state, user).peerTransfers.sortedByDescending { it.date }
                .partition { it.direction == "requested" }
            fun party(t: PeerTransfer) = mapOf("firstname" to t.firstName.orEmpty(), "lastname" to t.lastName.orEmpty(),
                "handle" to t.counterparty)
            fun me() = mapOf("firstname" to user.firstName, "lastname" to user.lastName, "handle" to user.userName)
            fun row(t: PeerTransfer, type: String) = mapOf("transferidentifier" to t.id,
                "transferrequestidentifier" to if (type == "TransferRequest") t.id else null,
                "issource" to (t.direction != "received"), "transferrequestissource" to true,
                "description" to listOfNotNull(t.firstName, t.lastName).joinToString(" ").ifEmpty { t.counterparty },
                "memo" to t.memo, "date" to t.date, "transferstatus" to t.status, "transfertype" to type,
                "transactionamount" to t.amount.toPlainString(),
                "sourceinformation" to if (t.direction == "received") party(t) else me(),
                "targetinformation" to if (t.direction == "received") me() else party(t))
            Reply.ok(mapOf("transfer" to transfers.map { row(it, "Transfer") },
                "request" to requests.map { row(it, "TransferRequest") }))
        }
        server.route("POST", "{cc}/ecash/barcodes") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val amount = req.json.get("amount")?.asBigDecimal ?: return@route Reply.error(400, 500202, "Amount is required")
            val number = (1..12).joinToString("") { ((user.userId.hashCode() + it * 7 + amount.toInt()) and 7).toString() }
            Reply.ok(mapOf("eCash" to mapOf(
                "barcodehumanreadable" to number, "barcodenumber" to number, "barcodestatus" to "active",
                "facefee" to 3.95, "barcodeexpirationdatetime" to LocalDate.now(ZoneOffset.UTC).plusDays(2).toString()
            )))
        }

        // ---- linked debit cards
        server.route("GET", "{cc}/external-cards") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("externalcards" to booksOf(state, user).externalCards.map {
                mapOf("bankname" to it.bankName, "network" to it.network, "accountexternalpaymentidentifier" to it.id,
                    "pan" to it.pan, "firstname" to it.firstName, "lastname" to it.lastName)
            }, "maxcardsallowed" to MAX_CARDS))
        }
        server.route("POST", "{cc}/external-cards") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = booksOf(state, user)
            val pan = (req.string("pan") ?: "").filter { it.isDigit() }
            if (pan.isEmpty()) return@route Reply.error(400, 500530, "Card number is required")
            if (pan.length != 16 || !luhn(pan)) return@route Reply.error(400, 500543, "Unsupported card type")
            val network = when (pan[0]) { '4' -> "Visa"; '5', '2' -> "MasterCard"; else -> return@route Reply.error(400, 500542, "Card is not Visa or MasterCard") }
            if (book.externalCards.size >= MAX_CARDS) return@route Reply.error(400, 500540, "Too many cards")
            val card = ExternalCard("ec-" + UUID.randomUUID().toString().take(8), "Demo Card Bank", network,
                "************" + pan.takeLast(4), req.string("firstname") ?: "", req.string("lastname") ?: "")
            book.externalCards.add(card)
            Reply.ok(mapOf("bankname" to card.bankName, "network" to network, "fundingeligible" to true,
                "withdrawaleligible" to true, "cardid" to card.id))
        }

        // ---- mobile check deposit (MRDC)
        server.route("POST", "{cc}/mrdc/eligibility") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("prerequisites" to emptyList<String>()))
        }
        server.route("POST", "{cc}/mrdc/images") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val amount = money(req.string("transactionamount"))?.takeIf { it > BigDecimal.ZERO }
                ?: return@route Reply.error(400, 133001, "Amount is missing")
            val images = req.json.getAsJsonObject("checkimage")
            if (images?.get("frontcheckimage")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty() ||
                images?.get("backcheckimage")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty()) {
                return@route Reply.error(400, 133004, "Invalid images")
            }
            if (amount > MRDC_SINGLE_LIMIT) return@route Reply.error(400, 133032, "Single deposit amount limit is exceeded")
            val deposit = CheckDeposit(UUID.randomUUID().toString(), amount, LocalDate.now(ZoneOffset.UTC).toString())
            deposit.front = images?.get("frontcheckimage")?.asString
            deposit.back = images?.get("backcheckimage")?.asString
            booksOf(state, user).deposits[deposit.id] = deposit
            Reply.ok(mapOf("transfer" to depositJson(deposit)))
        }
        server.route("GET", "{cc}/mrdc/transfers/{transferId}/images") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val deposit = booksOf(state, user).deposits[req.path["transferId"]]
                ?: return@route Reply.error(404, 133009, "Unknown deposit")
            Reply.ok(mapOf("frontcheckimage" to deposit.front, "backcheckimage" to deposit.back))
        }
        server.route("POST", "{cc}/mrdc/transfers/{transferId}/confirmation") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val deposit = booksOf(state, user).deposits[req.path["transferId"]]
                ?: return@route Reply.error(404, 133009, "Unknown deposit")
            if (deposit.status != "new") return@route Reply.error(400, 133007, "Deposit already answered")
            if (req.string("transferauthorizationtype") == "accept") {
                // Held on the account until the check clears: a pending credit.
                deposit.status = "pending"
                user.transactions.add(GatewayState.Txn(deposit.id, now(), "Mobile check deposit",
                    deposit.amount.movePointRight(2).toInt(), "mrdc", "deposit", "pending", true))
            } else {
                deposit.status = "canceled"
            }
            Reply.ok(mapOf("transfer" to depositJson(deposit)))
        }
    }

    private fun depositJson(deposit: CheckDeposit) = mapOf(
        "transferidentifier" to deposit.id,
        "checkdeposit" to mapOf(
            "checkdepositstatus" to deposit.status, "checksubmitdate" to deposit.submitDate,
            "transactionamount" to deposit.amount.toPlainString(),
            "fundsavailabledate" to LocalDate.parse(deposit.submitDate).plusDays(2).toString()
        )
    )

    private fun limits(book: Books, user: GatewayState.User, out: Boolean): List<Map<String, Any>> {
        val today = LocalDate.now(ZoneOffset.UTC)
        // The direction's transfers, less those cancelled (TransactionHandlers cancels a pending pull's transaction).
        val made = book.transfers.filter { t -> t.out == out && user.transactions.none { it.id == t.id && it.status == "canceled" } }
        fun since(from: LocalDate) = made.filter { !it.date.isBefore(from) }.fold(BigDecimal("0.00")) { sum, t -> sum.add(t.amount) }
        fun limit(type: String, frequency: String, max: BigDecimal) = mapOf(
            "type" to type, "frequency" to frequency, "minimumamount" to BigDecimal.ONE, "maximumamount" to max,
            "amountremaining" to when (frequency) {
                "Daily" -> max.subtract(since(today))
                "Weekly" -> max.subtract(since(today.minusDays(6)))
                "Monthly" -> max.subtract(since(today.withDayOfMonth(1)))
                else -> max
            }.max(BigDecimal("0.00"))
        )
        val pulled = !out && made.isNotEmpty()
        return if (out) {
            listOf(limit("ACHOutLimit", "PerUse", OUT_PER_USE), limit("ACHOutLimit", "Weekly", OUT_WEEKLY))
        } else if (!pulled) {
            listOf(limit("InitMelvoNexType", "Initial", PULL_INITIAL), limit("SubSequentMelvoNexType", "Daily", PULL_DAILY),
                limit("SubSequentMelvoNexType", "Monthly", PULL_MONTHLY))
        } else {
            listOf(limit("SubSequentMelvoNexType", "Daily", PULL_DAILY), limit("SubSequentMelvoNexType", "Monthly", PULL_MONTHLY))
        }
    }

    /** The card number checksum. */
    fun luhn(pan: String): Boolean {
        var sum = 0
        pan.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }
}
