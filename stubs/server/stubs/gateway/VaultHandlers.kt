// Part of the stub gateway server (stand-in for the bank's gateway): vaults (savings purses) and
// AutoPay rules of the signed-in user, money moved between the account and its vaults, and the
// product limits.
package stubs.gateway

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

object VaultHandlers {

    class Vault(
        val id: String,
        var name: String,
        val type: String,
        var icon: String?,
        var goalAmount: String?,
        var goalDate: String?,
        val created: String
    ) {
        var balance: BigDecimal = BigDecimal("0.00")
        val transactions = mutableListOf<GatewayState.Txn>()
    }

    class Rule(val id: Int, val json: MutableMap<String, Any?>)

    /** One user's vaults and rules. */
    class Book {
        val vaults = mutableListOf<Vault>()
        val rules = mutableListOf<Rule>()
        var nextVault = 1
        var nextRule = 1
        var nextTransfer = 1
    }

    const val MAX_VAULTS = 5
    const val MAX_RULES = 10

    private val books = WeakHashMap<GatewayState, HashMap<String, Book>>()

    /** A user's vaults and rules; a first look seeds one general vault with savings ("Rainy day", $40.00). */
    fun book(state: GatewayState, user: GatewayState.User): Book =
        books.getOrPut(state) { HashMap() }.getOrPut(user.userId) {
            Book().also { it.vaults.add(Vault("v-${it.nextVault++}", "Rainy day", "general", null, null, null, "2026-12-01").apply { balance = BigDecimal("40.00") }) }
        }

    /** The money in the user's vaults, for the account balance. */
    fun total(state: GatewayState, user: GatewayState.User): BigDecimal =
        book(state, user).vaults.fold(BigDecimal("0.00")) { sum, v -> sum.add(v.balance) }

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("GET", "{cc}/vaults") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            Reply.ok(mapOf(
                "vaults" to book.vaults.map { vaultJson(book, it) },
                "maxallowedvaults" to MAX_VAULTS,
                "totalbalance" to total(state, user).toPlainString(),
                "vaultinlimitmin" to "1.00", "vaultinlimitmax" to "10000.00",
                "vaultoutlimitmin" to "1.00", "vaultoutlimitmax" to "10000.00"
            ))
        }

        server.route("POST", "{cc}/vaults") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            val name = req.string("vaultname")?.trim()
            if (name.isNullOrEmpty()) return@route Reply.error(400, 400, "vault name is required")
            if (book.vaults.size >= MAX_VAULTS) return@route Reply.error(400, 400, "no more vaults allowed")
            if (book.vaults.any { it.name.equals(name, true) }) return@route Reply.error(400, 400, "a vault with this name exists")
            val vault = Vault("v-${book.nextVault++}", name, req.string("pursesubtype") ?: "general", req.string("icon"),
                req.string("goalamount"), req.string("goaldate"), today())
            book.vaults.add(vault)
            Reply.ok(mapOf("vaultid" to vault.id, "vaultbalance" to vault.balance.toPlainString(),
                "availablebalance" to user.balance.toFloat()))
        }

        server.route("PUT", "{cc}/vaults/{vaultId}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val vault = book(state, user).vaults.firstOrNull { it.id == req.path["vaultId"] }
                ?: return@route Reply.error(404, 404, "unknown vault")
            req.string("vaultname")?.takeIf { it.isNotBlank() }?.let { vault.name = it.trim() }
            req.string("icon")?.let { vault.icon = it }
            req.string("goalamount")?.let { vault.goalAmount = it }
            req.string("goaldate")?.let { vault.goalDate = it }
            Reply.noContent()
        }

        // The query's "comments" names where the vault's money goes: another vault, or any other
        // identifier (the account's purse) for the account itself. An unnamed target needs an empty vault.
        server.route("DELETE", "{cc}/vaults/{vaultId}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            val vault = book.vaults.firstOrNull { it.id == req.path["vaultId"] }
                ?: return@route Reply.error(404, 404, "unknown vault")
            val to = req.query["comments"]?.takeIf { it.isNotEmpty() }
            if (vault.balance.signum() != 0) {
                if (to == null || to == vault.id) return@route Reply.error(400, 400, "choose where the vault's money goes")
                val target = book.vaults.firstOrNull { it.id == to }
                val id = "vt-${book.nextTransfer++}"
                val cents = cents(vault.balance)
                if (target != null) {
                    target.balance = target.balance.add(vault.balance)
                    target.transactions.add(GatewayState.Txn(id, now(), "Transfer from ${vault.name}", cents, "vaultTransfer", "transfer", "posted", false))
                } else {
                    user.balance = user.balance.add(vault.balance)
                    user.transactions.add(GatewayState.Txn(id, now(), "Transfer from ${vault.name}", cents, "vaultTransfer", "transfer", "posted", false))
                }
                vault.balance = BigDecimal("0.00")
            }
            book.vaults.remove(vault)
            book.rules.removeAll { it.json["targetpurseid"] == vault.id }
            Reply.ok(emptyMap<String, Any>())
        }

        server.route("POST", "{cc}/vaults/transfers") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            val route = req.json.getAsJsonObject("transferroute") ?: return@route Reply.error(400, 400, "no transfer route")
            val amount = route.get("transactionamount")?.takeIf { !it.isJsonNull }?.asBigDecimal
            if (amount == null || amount.signum() <= 0) return@route Reply.error(400, 400, "amount must be above zero")
            fun endpoint(name: String) = route.getAsJsonObject(name)?.get("identifier")?.takeIf { !it.isJsonNull }?.asString
            val from = endpoint("sourcetransferendpoint")
            val to = endpoint("targettransferendpoint")
            val source = book.vaults.firstOrNull { it.id == from }
            val target = book.vaults.firstOrNull { it.id == to }
            // An endpoint that is not a vault is the account itself.
            if (from == to || (source == null && target == null)) return@route Reply.error(400, 400, "choose two different places")
            val available = source?.balance ?: user.balance
            if (available < amount) return@route Reply.error(400, 400, "insufficient funds")
            val id = "vt-${book.nextTransfer++}"
            val now = now()
            if (source != null) {
                source.balance = source.balance.subtract(amount)
                source.transactions.add(GatewayState.Txn(id, now, "Transfer to ${target?.name ?: "account"}", -cents(amount), "vaultTransfer", "transfer", "posted", false))
            } else {
                user.balance = user.balance.subtract(amount)
                user.transactions.add(GatewayState.Txn(id, now, "Transfer to ${target!!.name}", -cents(amount), "vaultTransfer", "transfer", "posted", false))
            }
            if (target != null) {
                target.balance = target.balance.add(amount)
                target.transactions.add(GatewayState.Txn(id, now, "Transfer from ${source?.name ?: "account"}", cents(amount), "vaultTransfer", "transfer", "posted", false))
            } else {
                user.balance = user.balance.add(amount)
                user.transactions.add(GatewayState.Txn(id, now, "Transfer from ${source!!.name}", cents(amount), "vaultTransfer", "transfer", "posted", false))
            }
            Reply.ok(mapOf("transfer" to mapOf("transferIdentifier" to id, "transferStatus" to "completed")))
        }

        server.route("GET", "{cc}/vaults/{vaultId}/transactions") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val vault = book(state, user).vaults.firstOrNull { it.id == req.path["vaultId"] }
                ?: return@route Reply.error(404, 404, "unknown vault")
            val before = req.query["endDate"]
            val found = vault.transactions.filter { before.isNullOrEmpty() || it.date < before }
                .sortedByDescending { it.date }.take(req.query["maxItem"]?.toIntOrNull() ?: 20)
            Reply.ok(mapOf(
                "accountidentifier" to vault.id,
                "lasttransactiondate" to (found.lastOrNull()?.date ?: ""),
                "pendingtransactions" to emptyList<Any>(),
                "postedtransactions" to found.map { t ->
                    mapOf("accountIdentifier" to vault.id, "transactionDate" to millis(t.date), "description" to t.description,
                        "pending" to false, "currencyCode" to "USD", "amount" to BigDecimal(Math.abs(t.amount)).movePointLeft(2),
                        "status" to t.status, "transactionType" to t.type, "referenceNumber" to t.id, "transactionId" to t.id,
                        "category" to t.category, "isCredit" to (t.amount > 0))
                }
            ))
        }

        server.route("GET", "{cc}/rules") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            Reply.ok(mapOf("maxnumberammrules" to MAX_RULES,
                "rules" to book.rules.sortedBy { it.json["rulepriority"] as Int? ?: Int.MAX_VALUE }.map { it.json }))
        }

        server.route("POST", "{cc}/rules") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            if (book.rules.size >= MAX_RULES) return@route Reply.error(400, 400, "no more rules allowed")
            val target = req.string("targetpurseid")
            val vault = target?.let { t -> book.vaults.firstOrNull { it.id == t } ?: return@route Reply.error(404, 404, "unknown vault") }
            // A vault's own schedule (the vault wizards send no name) goes by its vault's name.
            if (req.string("rulename").isNullOrBlank() && vault == null) return@route Reply.error(400, 400, "rule name is required")
            if (target == null && req.string("targethandle").isNullOrBlank()) return@route Reply.error(400, 400, "no target")
            val id = book.nextRule++
            val json = LinkedHashMap<String, Any?>()
            for ((key, value) in req.json.entrySet()) {
                json[key] = when {
                    value.isJsonNull -> null
                    value.isJsonArray -> value.asJsonArray.map { it.asInt }
                    value.asJsonPrimitive.isNumber -> value.asNumber.let { if (key == "rulepriority") it.toInt() else it.toDouble() }
                    value.asJsonPrimitive.isBoolean -> value.asBoolean
                    else -> value.asString
                }
            }
            json["fixedtransferamount"] = (json["fixedtransferamount"] as? String)?.toDoubleOrNull()
            json["enddate"] = gatewayDate(json["enddate"] as String?)
            json["category"] = json.remove("categories")
            json["ammrulename"] = (json.remove("rulename") as String?)?.takeIf { it.isNotBlank() } ?: vault?.name
            json["rulefrequency"] = json.remove("frequency")
            // The vault wizards send only the schedule day: the rule starts on the first day it runs.
            json["startdate"] = json["startdate"] ?: firstRun(json["rulefrequency"] as String?, json["scheduleday"]?.toString()?.toDoubleOrNull()?.toInt())
            json["handletype"] = json.remove("targethandletype")
            json["ruleid"] = id
            json["rulestatus"] = "active"
            json["rulepriority"] = (json["rulepriority"] as Int?) ?: (book.rules.size + 1)
            book.rules.add(Rule(id, json))
            Reply.ok(mapOf("ruleid" to id.toString()))
        }

        server.route("PUT", "{cc}/rules/priority") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val book = book(state, user)
            val list = req.json.getAsJsonArray("rules") ?: return@route Reply.error(400, 400, "no rules")
            for (item in list) {
                val o = item.asJsonObject
                val rule = book.rules.firstOrNull { it.id == o.get("ruleid").asInt } ?: return@route Reply.error(404, 404, "unknown rule")
                rule.json["rulepriority"] = o.get("rulepriority").asInt
            }
            Reply.noContent()
        }

        server.route("PUT", "{cc}/rules/status") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val rule = book(state, user).rules.firstOrNull { it.id.toString() == req.string("ruleid") }
                ?: return@route Reply.error(404, 404, "unknown rule")
            val status = req.string("rulestatus")
            if (status != "active" && status != "paused") return@route Reply.error(400, 400, "unknown status")
            rule.json["rulestatus"] = if (status == "active") "active" else "inactive"
            Reply.ok(emptyMap<String, Any>())
        }

        server.route("PUT", "{cc}/rules/{ruleId}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val rule = book(state, user).rules.firstOrNull { it.id.toString() == req.path["ruleId"] }
                ?: return@route Reply.error(404, 404, "unknown rule")
            req.string("rulename")?.takeIf { it.isNotBlank() }?.let { rule.json["ammrulename"] = it }
            for (key in listOf("startdate", "enddate")) req.string(key)?.let { rule.json[key] = gatewayDate(it.ifEmpty { null }) }
            for (key in listOf("maxcapamount", "fixedtransferamount", "transferpercentage")) {
                req.string(key)?.let { rule.json[key] = it.toDoubleOrNull() }
            }
            // The vault wizards' schedule: frequency, day and end condition (empty: unchanged).
            req.string("rulefrequency")?.takeIf { it.isNotEmpty() }?.let { rule.json["rulefrequency"] = it }
            req.string("ammruleendcondition")?.takeIf { it.isNotEmpty() }?.let { rule.json["ammruleendcondition"] = it }
            req.string("scheduleday")?.toIntOrNull()?.takeIf { it > 0 }?.let { rule.json["scheduleday"] = it }
            Reply.ok(emptyMap<String, Any>())
        }

        server.route("DELETE", "{cc}/rules/{ruleId}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val removed = book(state, user).rules.removeAll { it.id.toString() == req.path["ruleId"] }
            if (!removed) return@route Reply.error(404, 404, "unknown rule")
            Reply.noContent()
        }

        server.route("GET", "{cc}/limits") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("limits" to mapOf("autoMoneyMove" to listOf(
                mapOf("limittype" to "vaultInLimit", "minamount" to "1.00", "maxamount" to "10000.00"),
                mapOf("limittype" to "peerTransferSendPerUseLimit", "minamount" to "1.00", "maxamount" to "1000.00")
            ))))
        }
    }

    /** A date sent as shown (the vault wizard's end date, M/d/yy) is kept and answered as the gateway's MM/dd/yyyy. */
    private fun gatewayDate(s: String?): String? = s?.let { Regex("""(\d{1,2})/(\d{1,2})/(\d{2})""").matchEntire(it) }
        ?.let { m -> "%02d/%02d/20%s".format(m.groupValues[1].toInt(), m.groupValues[2].toInt(), m.groupValues[3]) } ?: s

    /** The first day from today (Pacific, as rule dates are read) that a schedule runs, as MM/dd/yyyy: a
     *  monthly day (31: the month's last day) or a weekday (Calendar's numbering, 1 = Sunday). */
    private fun firstRun(frequency: String?, day: Int?): String? {
        if (day == null || day < 1) return null
        val today = LocalDate.now(ZoneId.of("America/Los_Angeles"))
        val first = if (frequency == "Monthly") generateSequence(today) { it.plusDays(1) }.first { it.dayOfMonth == minOf(day, it.lengthOfMonth()) }
            else today.with(TemporalAdjusters.nextOrSame(DayOfWeek.of((day + 5) % 7 + 1)))
        return first.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    }

    private fun vaultJson(book: Book, v: Vault): Map<String, Any?> = mapOf(
        "vaultid" to v.id, "vaultname" to v.name, "pursesubtype" to v.type, "vaulticon" to v.icon,
        "goalamount" to v.goalAmount, "goaldate" to v.goalDate, "vaultbalance" to v.balance.toPlainString(),
        "createdate" to v.created, "vaultnumber" to v.id,
        // A vault without rules has none listed (null), as the app expects: a listed rule list is never empty.
        "rules" to book.rules.filter { it.json["targetpurseid"] == v.id }.takeIf { it.isNotEmpty() }?.map { r ->
            mapOf("ruleid" to r.id.toString(), "rulestatus" to r.json["rulestatus"], "ammrulename" to r.json["ammrulename"],
                "rulefrequency" to r.json["rulefrequency"], "startdate" to r.json["startdate"], "enddate" to r.json["enddate"],
                "fixedtransferamount" to r.json["fixedtransferamount"]?.toString(), "targetpurseid" to v.id,
                "ruletype" to r.json["ruletype"], "rulepriority" to r.json["rulepriority"],
                "scheduleday" to r.json["scheduleday"]?.toString()?.toDoubleOrNull()?.toInt(),
                "ammruleendcondition" to r.json["ammruleendcondition"])
        }
    )

    private fun cents(amount: BigDecimal): Int = amount.movePointRight(2).toInt()

    /** A transaction time as the app's vault pages read it: with milliseconds ("2026-12-16T22:33:13.000Z"). */
    private fun millis(date: String): String = if ('.' in date) date else date.removeSuffix("Z") + ".000Z"

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(Date())
}
