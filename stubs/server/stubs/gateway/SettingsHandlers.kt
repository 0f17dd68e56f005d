// Part of the stub gateway server (stand-in for the bank's gateway): notification settings,
// e-statements, the message inbox and the ATM / reload locations, kept per user in memory.
package stubs.gateway

import com.google.gson.JsonArray
import java.util.Base64

object SettingsHandlers {

    /** Alert types the settings screen shows; 2, 40 and 42 carry an amount between min and max. */
    private val ALERT_TYPES = listOf(43, 2, 40, 41, 42)
    private val AMOUNT_RANGES = mapOf(2 to (1 to 500), 40 to (20 to 500), 42 to (5 to 1000))

    /** What one user has changed: enrollments as sent by the app, push choice, inbox. */
    class Store {
        val enrollments = HashMap<String, JsonArray>()
        val activePush = HashMap<String, Boolean>()
        val inbox = HashMap<String, MutableList<Message>>()
        /** The user's answer to the data-sharing (privacy opt-in/out) term; none until answered. */
        val dataShare = HashMap<String, Boolean>()
    }

    class Message(val key: Int, val category: Int, val subject: String, val text: String,
                  val format: String, val date: String, var read: Boolean = false, val type: Int = category)

    /** The store of the server installed last (tests read what the app changed). */
    lateinit var store: Store
        private set

    fun install(server: GatewayServer) {
        val state = server.state
        val store = Store().also { this.store = it }

        server.route("GET", "{cc}/notifications/defaults") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("defaultsettings" to ALERT_TYPES.map { type ->
                mapOf(
                    "notificationtype" to type,
                    "notificationrule" to AMOUNT_RANGES[type]?.let { mapOf("valuerange" to mapOf("min" to it.first, "max" to it.second)) },
                    "notificationchannels" to listOf(
                        mapOf("available" to true, "channel" to 1, "isactive" to false),
                        mapOf("available" to true, "channel" to 2, "isactive" to false)
                    )
                )
            }))
        }

        server.route("GET", "{cc}/notifications/enrollments") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("enrollments" to (store.enrollments[user.userId] ?: JsonArray())))
        }

        server.route("PUT", "{cc}/notifications/enrollments") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val sent = req.json.getAsJsonArray("enrollments")
                ?: return@route Reply.error(400, 400100, "enrollments missing")
            // An amount outside its type's range is refused, as the server would.
            for (e in sent) {
                val o = e.asJsonObject
                val range = AMOUNT_RANGES[o.get("notificationtypekey")?.asInt] ?: continue
                for (rule in o.getAsJsonArray("enrollmentrules") ?: JsonArray()) {
                    val value = rule.asJsonObject.get("attributevalue")?.asString?.toIntOrNull() ?: continue
                    if (value < range.first || value > range.second) {
                        return@route Reply.error(400, 400101, "amount out of range")
                    }
                }
            }
            store.enrollments[user.userId] = sent
            Reply.ok(mapOf<String, Any>())
        }

        server.route("POST", "{cc}/notifications/active-push") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            store.activePush[user.userId] = req.bool("isactive") ?: false
            Reply.ok(mapOf<String, Any>())
        }

        server.route("GET", "{cc}/accounts/statements") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val start = req.query["startIndex"]?.toIntOrNull() ?: 0
            val size = req.query["pageSize"]?.toIntOrNull() ?: 12
            Reply.ok(mapOf("statements" to periods().drop(start).take(size).map { period ->
                mapOf("accountidentifier" to user.accountId, "statementperiod" to period)
            }))
        }

        server.route("GET", "{cc}/accounts/statements/{period}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val period = req.path["period"] ?: ""
            if (period !in periods()) return@route Reply.error(404, 404200, "no statement for $period")
            Reply.ok(mapOf("statements" to Base64.getEncoder().encodeToString(pdf("Statement $period ${user.firstName} ${user.lastName}"))))
        }

        server.route("GET", "{cc}/notifications/inbox") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val category = req.query["category"]?.toIntOrNull() ?: 0
            val page = req.query["pageIndex"]?.toIntOrNull() ?: 0
            val size = req.query["pageSize"]?.toIntOrNull() ?: 20
            val found = inboxOf(store, user).filter { category == 0 || it.category == category }
                .drop(page * size).take(size)
            Reply.ok(mapOf("count" to found.size, "inboxmessages" to found.map {
                mapOf("messagekey" to it.key, "notificationtypekey" to it.type, "categorykey" to it.category,
                    "subject" to it.subject, "message" to it.text, "category" to "", "format" to it.format,
                    "createdate" to it.date, "isread" to it.read)
            }))
        }

        server.route("GET", "{cc}/notifications/inbox/unread-count") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("unreadcount" to inboxOf(store, user).count { !it.read }))
        }

        server.route("PUT", "{cc}/notifications/inbox/read") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val keys = req.json.getAsJsonArray("inboxmessagekeys")?.map { it.asInt }?.toSet() ?: emptySet()
            inboxOf(store, user).filter { it.key in keys }.forEach { it.read = true }
            Reply.ok(mapOf<String, Any>())
        }

        server.route("PUT", "{cc}/users/{userId}/profile") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            if (req.path["userId"] != user.userId) return@route Reply.error(403, 403100, "Not this user's profile")
            val data = req.json.getAsJsonObject("userdata") ?: return@route Reply.error(400, 400110, "userdata missing")
            val address = data.getAsJsonObject("profiledata")?.getAsJsonArray("addresses")?.firstOrNull()?.asJsonObject
            if (address != null) {
                fun field(name: String) = address.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()
                val entered = GatewayState.Address(field("addressLine1"), field("addressLine2"), field("city"), field("state"), field("zipCode"))
                if (!isWellFormed(entered)) return@route Reply.error(400, 400111, "Address is not valid")
                entered.verified = address.get("isVerified")?.takeIf { !it.isJsonNull }?.asBoolean == true
                user.address = entered
            }
            Reply.ok(mapOf<String, Any>())
        }

        // Verifies an address against the postal standard form (upper case, abbreviated street
        // suffixes): one that matches it but for case is "verified" (answered as entered), a
        // malformed one is not valid, any other is answered with the standard form as a suggestion.
        server.route("POST", "{cc}/addresses/verify") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val entered = GatewayState.Address(req.string("addresslineone").orEmpty().trim(), req.string("addresslinetwo").orEmpty().trim(),
                req.string("city").orEmpty().trim(), req.string("state").orEmpty().trim(), req.string("zipcode").orEmpty().trim())
            if (!isWellFormed(entered)) {
                return@route Reply.ok(mapOf("isValidAddress" to false, "matchLevel" to "none", "addresses" to emptyList<Any>()))
            }
            val standard = standardForm(entered)
            val same = listOf(entered.line1 to standard.line1, entered.line2 to standard.line2, entered.city to standard.city,
                entered.state to standard.state, entered.zip to standard.zip).all { it.first.equals(it.second, ignoreCase = true) }
            val answer = if (same) entered else standard
            Reply.ok(mapOf("isValidAddress" to true, "matchLevel" to if (same) "verified" else "multiple",
                "addresses" to listOf(mapOf("addressLineOne" to answer.line1, "addressLineTwo" to answer.line2,
                    "city" to answer.city, "state" to answer.state, "zipCode" to answer.zip, "enteredAddress" to same))))
        }

        server.route("GET", "{cc}/terms") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val shared = store.dataShare[user.userId]
            Reply.ok(mapOf("accountidentifier" to user.accountId, "terms" to TERMS.map { (type, path) ->
                val termState = if (type == "6") when (shared) { true -> "1"; false -> "2"; null -> "0" } else "1"
                mapOf("url" to "https://localhost/terms/$path", "termtype" to type, "termstate" to termState,
                    "termtag" to if (type == "6" && shared == null) "1" else "0")
            }))
        }

        server.route("POST", "{cc}/terms/acceptances") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val acceptances = req.json.getAsJsonArray("termsacceptances")
                ?: return@route Reply.error(400, 400120, "termsacceptances missing")
            for (a in acceptances) {
                val o = a.asJsonObject
                if (o.get("termsidentifier")?.asString == "dataShare") {
                    store.dataShare[user.userId] = o.get("termsacceptanceflag")?.asBoolean ?: false
                }
            }
            Reply.ok(mapOf<String, Any>())
        }

        server.route("GET", "{cc}/support/faq") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val tag = req.query["tag"].orEmpty()
            Reply.ok(mapOf("faplist" to FAQ.filter { it.first == tag }.map { (t, q, a) ->
                mapOf("path" to t, "question" to q, "answer" to a, "tag" to listOf(t))
            }))
        }

        server.route("GET", "{cc}/locations") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val city = req.query["city"].orEmpty()
            val zip = req.query["postalCode"].orEmpty()
            val type = req.query["type"] ?: "both"
            val found = LOCATIONS.filter { (type == "both" || it["type"] == type) &&
                (city.isEmpty() || (it["city"] as String).equals(city, true)) &&
                (zip.isEmpty() || it["zip"] == zip) }
            Reply.ok(mapOf("locations" to found))
        }
    }

    /** Term type (as the app numbers them) and document name. */
    private val TERMS = listOf("2" to "privacy", "4" to "technology-privacy", "5" to "mobile-app",
        "1" to "e-communications", "3" to "deposit-account", "6" to "privacy-choices")

    /** FAQ entries: tag, question, answer. */
    private val FAQ = listOf(
        Triple("accounts", "How do I change my password?", "Open Account, then Security, then Change password."),
        Triple("accounts", "How do I update my address?", "Open Account, then Personal info, and edit the address."),
        Triple("transaction", "Why is a transaction pending?", "A purchase stays pending until the merchant settles it."),
        Triple("transaction", "How do I dispute a transaction?", "Call us from Account, then Support."),
        Triple("direct_deposit", "When does my direct deposit arrive?", "Usually on the day your employer sends it."),
        Triple("p2p", "How do I send money to a friend?", "Open Move money and choose Send to a friend."),
        Triple("multi_vault", "What is a vault?", "A vault keeps money aside from your spending balance."),
        Triple("gobank_shop", "How long does a new card take?", "A basic or custom card arrives in 7 to 10 business days."),
        Triple("gobank_shop", "Why was my image not approved?", "We can't print logos, famous people, phone numbers or web addresses. Upload a new image, or cancel the order for a refund.")
    )

    private val SUFFIXES = mapOf("STREET" to "ST", "AVENUE" to "AVE", "ROAD" to "RD", "DRIVE" to "DR",
        "BOULEVARD" to "BLVD", "LANE" to "LN", "COURT" to "CT", "PLACE" to "PL")

    private fun isWellFormed(a: GatewayState.Address) = a.line1.length >= 2 && a.city.length >= 2 &&
        a.state.matches(Regex("[A-Za-z]{2}")) && a.zip.matches(Regex("\\d{5}(-\\d{4})?"))

    private fun standardForm(a: GatewayState.Address): GatewayState.Address {
        fun words(s: String) = s.uppercase().replace(".", "").replace(",", "").split(Regex("\\s+"))
            .filter { it.isNotEmpty() }.joinToString(" ") { SUFFIXES[it] ?: it }
        return GatewayState.Address(words(a.line1), words(a.line2), words(a.city), a.state.uppercase(), a.zip.take(5))
    }

    /** The last twelve months, newest first, as yyyyMM. */
    private fun periods(): List<String> {
        val now = java.time.YearMonth.now()
        return (1..12).map { now.minusMonths(it.toLong()).toString().replace("-", "") }
    }

    private fun inboxOf(store: Store, user: GatewayState.User) = store.inbox.getOrPut(user.userId) {
        mutableListOf(
            Message(3, 9, "Direct deposit received", "Your direct deposit has arrived.", "alert", "2026-03-02T09:00:00"),
            // Its link (type 41) goes back to the account page the inbox was opened from.
            Message(2, 12, "Your account", "Review your account details.", "link", "2026-03-01T09:00:00", type = 41),
            Message(1, 14, "Welcome", "Thanks for opening your account, ${user.firstName}.", "email", "2026-02-01T09:00:00"),
            Message(4, 12, "Your recent transactions", "See what came in and went out.", "link", "2026-01-15T09:00:00", type = 43),
            // Its link (type 57) opens the AutoPay rules.
            Message(5, 12, "Your AutoPay rules", "Review your AutoPay rules.", "link", "2026-01-10T09:00:00", type = 57)
        )
    }

    private val LOCATIONS = listOf(
        location("atm", "Pike Place ATM", "85 Pike St", "Seattle", "WA", "98101", "47.6097", "-122.3422", 0.4),
        location("retail", "Downtown Pharmacy", "1500 3rd Ave", "Seattle", "WA", "98101", "47.6101", "-122.3380", 0.6),
        location("atm", "Capitol Hill ATM", "600 Broadway E", "Seattle", "WA", "98102", "47.6240", "-122.3210", 1.8),
        location("retail", "Market on 6th", "2010 6th Ave", "Austin", "TX", "78701", "30.2700", "-97.7420", 2.1)
    )

    private fun location(type: String, name: String, address: String, city: String, state: String, zip: String,
                         lat: String, lon: String, distance: Double) = mapOf(
        "type" to type, "name" to name, "address" to address, "city" to city, "state" to state, "zip" to zip,
        "country" to "US", "latitude" to lat, "longitude" to lon, "distance" to distance)

    /** A one-page PDF that shows the given line. */
    fun pdf(line: String): ByteArray {
        val text = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val at = out.length
            out.append("${i + 1} 0 obj\n$body\nendobj\n")
            at
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
