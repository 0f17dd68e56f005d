// Part of the stub gateway server (stand-in for the bank's gateway): the user's debit cards —
// virtual card details, lock, ATM PIN, activation, tracking, replacement — and the wallet (push
// provisioning) calls.
package stubs.gateway

object CardHandlers {
    /** Last four digits of the demo user's SSN, asked for when a card is activated. */
    const val SSN_LAST4 = "6789"

    /** Error codes the app maps to "unable to proceed" on activation. */
    const val ACTIVATION_DETAILS_WRONG = 70216
    const val ACTIVATION_NOT_ALLOWED = 70225

    /** The stub's card numbers: a test BIN, then the card's last four. */
    fun panOf(card: GatewayState.Card) = "411111111111" + card.last4

    /** Security code and expiry (MM, YYYY) derived from the card, so they stay the same per card. */
    fun cvvOf(card: GatewayState.Card) = card.last4.takeLast(3).reversed()
    const val EXP_MONTH = "12"
    const val EXP_YEAR = "2029"

    /** The ATM PIN last set for each card id, by server state. */
    private val pins = java.util.WeakHashMap<GatewayState, HashMap<String, String>>()

    fun pinsOf(state: GatewayState): HashMap<String, String> = pins.getOrPut(state) { HashMap() }

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("GET", "{cc}/users/{userId}/payment-instruments/{pi}/virtual-card") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val card = user.cards.firstOrNull { it.id == req.path["pi"] }
                ?: return@route Reply.error(404, 404001, "No such card")
            if (!card.pinSet) return@route Reply.error(400, 400020, "Set a PIN first")
            Reply.ok(mapOf("paymentinstrument" to mapOf(
                "paymentinstrumentid" to card.id,
                "embossedname" to card.embossedName,
                "paymentinstrumenttype" to card.type,
                "status" to card.status,
                "ispinset" to card.pinSet,
                "last4pan" to card.last4,
                "isprivatedataviewable" to true,
                "privatedata" to mapOf("pan" to panOf(card), "cvv" to cvvOf(card), "month" to EXP_MONTH, "year" to EXP_YEAR)
            )))
        }

        // Lock ("pause") or unlock ("unpause") a card.
        server.route("PUT", "{cc}/payment-instruments/status") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val card = user.cards.firstOrNull { it.id == req.string("paymentinstrumentid") }
                ?: return@route Reply.error(404, 404001, "No such card")
            when (req.string("eventType")) {
                "pause" -> card.locked = true
                "unpause" -> card.locked = false
                else -> return@route Reply.error(400, 400001, "eventType must be pause or unpause")
            }
            Reply.ok(mapOf<String, Any>())
        }

        // A new 4-digit PIN for the selected (primary) card.
        server.route("PUT", "{cc}/cards/atm-pin") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val pin = req.string("atmpin").orEmpty()
            if (!Regex("[0-9]{4}").matches(pin)) return@route Reply.error(400, 400030, "The PIN must be 4 digits")
            val card = primaryOf(user) ?: return@route Reply.error(404, 404001, "No card")
            card.pinSet = true
            pinsOf(state)[card.id] = pin
            Reply.ok(mapOf<String, Any>())
        }

        server.route("POST", "{cc}/payment-instruments/activation") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val number = req.string("cardnumber").orEmpty().filter { it.isDigit() }
            val card = user.cards.firstOrNull { panOf(it) == number }
                ?: return@route Reply.error(400, ACTIVATION_DETAILS_WRONG, "Card details do not match")
            if (card.status == "activated") return@route Reply.error(400, ACTIVATION_NOT_ALLOWED, "Card is already active")
            val exp = req.string("expdate").orEmpty()
            val expOk = exp == "$EXP_MONTH/${EXP_YEAR.takeLast(2)}" || exp == "$EXP_MONTH/$EXP_YEAR"
            if (!expOk || req.string("cvv") != cvvOf(card) || req.string("ssn") != SSN_LAST4) {
                return@route Reply.error(400, ACTIVATION_DETAILS_WRONG, "Card details do not match")
            }
            if (!Regex("[0-9]{4}").matches(req.string("atmpin").orEmpty())) {
                return@route Reply.error(400, 400030, "The PIN must be 4 digits")
            }
            card.status = "activated"
            card.pinSet = true
            pinsOf(state)[card.id] = req.string("atmpin").orEmpty()
            Reply.ok(mapOf<String, Any>())
        }

        // Where the physical card is: mailed until it is activated.
        server.route("GET", "{cc}/cards/tracking") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val card = user.cards.firstOrNull { it.type == "emv" }
                ?: return@route Reply.error(404, 400511, "No card to track")
            val desc = if (card.status == "activated") "Card At Local Post Office" else "Card Mailed"
            Reply.ok(mapOf("trackingstatus" to mapOf(
                "last4pan" to card.last4,
                "cardholdername" to card.embossedName,
                "estimateddeliverydate" to "2026-12-24",
                "deliverystatus" to mapOf("code" to if (card.status == "activated") "3" else "2", "desc" to desc)
            )))
        }

        // Lost, stolen or never received: the physical card is closed and a new one is mailed.
        server.route("POST", "{cc}/payment-instruments/replacement") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            if (req.string("losstype").isNullOrBlank()) return@route Reply.error(400, 400001, "losstype is required")
            val old = user.cards.firstOrNull { it.type == "emv" && it.status != "closed" }
            if (old != null && old.status == "replaced") return@route Reply.error(400, 400504, "A new card was sent recently")
            old?.status = "closed"
            val last4 = String.format("%04d", (user.cards.size * 1379 + 1000) % 10000)
            user.cards.add(GatewayState.Card("pi-" + (2000 + user.cards.size), "emv", last4,
                old?.embossedName ?: (user.firstName + " " + user.lastName).uppercase(), "issued", false, false))
            Reply.ok(mapOf("code" to 0, "description" to "A new card is on its way"))
        }

        // Wallet push provisioning: the opaque card data for the wallet app.
        server.route("POST", "{cc}/payment-instruments/push-provisioning") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            if (req.string("clientDeviceId").isNullOrBlank() || req.string("clientWalletId").isNullOrBlank()) {
                return@route Reply.error(400, 400001, "Device and wallet are required")
            }
            val card = primaryOf(user) ?: return@route Reply.error(404, 404001, "No card")
            Reply.ok(mapOf("opc" to java.util.Base64.getEncoder().encodeToString(("opc:" + card.id).toByteArray()),
                "paymentnetworkoperator" to "Visa", "displayname" to "Visa", "last4Pan" to card.last4))
        }

        // Cards the user has added to a wallet: none is ever provisioned here.
        server.route("GET", "{cc}/payment-instruments/token-status") { req ->
            state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("tokens" to emptyList<Any>()))
        }

        // Address check and profile update (the new card's mailing address): SettingsHandlers
        // answers {cc}/addresses/verify and {cc}/users/{userId}/profile (one route per endpoint).
    }

    /** The card the app shows first: the primary (virtual) one. */
    fun primaryOf(user: GatewayState.User) = user.cards.firstOrNull { it.type == "virtual" } ?: user.cards.firstOrNull()
}
