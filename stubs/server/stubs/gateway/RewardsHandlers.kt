// Part of the stub gateway server (stand-in for the bank's gateway): the rewards catalogue and
// purchases, the gift-card wallet, challenges and cash back, kept per user in memory.
package stubs.gateway

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

object RewardsHandlers {

    /** One gift card of the catalogue. */
    class Product(
        val id: String,
        val brand: String,
        val description: String,
        val category: String,
        val percent: Double,
        val template: Int,
        val fixedAmounts: List<Double>? = null,
        val min: Double = 5.0,
        val max: Double = 500.0
    )

    /** One bought gift card; archived cards leave the active wallet. */
    class Card(
        val id: String,
        val brand: String,
        var balance: BigDecimal,
        val number: String,
        val pin: String,
        var archived: Boolean = false,
        var checks: Int = 0,
        val purchased: java.time.Instant = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS),
        var checkedAt: java.time.Instant? = null
    )

    /** Rewards state of one user. */
    class Wallet {
        val cards = mutableListOf<Card>()
        /** Challenge points: those the user starts with, plus challenge awards, less those spent on double cash back. */
        var points = START_POINTS
        /** Gift cards this user bought (the "buy five" challenge counts them). */
        var bought = 0
        /** Cash back earned on the gift cards bought, lifetime. */
        var earned: BigDecimal = BigDecimal.ZERO
        /** User names this user sent gifts to, latest first. */
        val recipients = mutableListOf<String>()
    }

    val catalogue = listOf(
        Product("p-coffee", "Bean House", "Coffee and pastries at any Bean House.", "Dining", 5.0, 1),
        Product("p-books", "Page Turner", "Books, e-books and gifts.", "Shopping", 3.0, 1),
        Product("p-cinema", "Big Screen", "Movie tickets and snacks.", "Entertainment", 4.0, 4, listOf(25.0, 50.0)),
        Product("p-grocer", "Fresh Basket", "Groceries delivered.", "Groceries", 2.0, 4)
    )

    /** Wallets by server state, then by user id. */
    private val wallets = java.util.WeakHashMap<GatewayState, HashMap<String, Wallet>>()

    fun walletOf(state: GatewayState, user: GatewayState.User): Wallet =
        wallets.getOrPut(state) { HashMap() }.getOrPut(user.userId) { Wallet() }

    fun install(server: GatewayServer) {
        val state = server.state
        fun walletOf(user: GatewayState.User) = walletOf(state, user)

        server.route("GET", "{cc}/rewards/summary") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val wallet = walletOf(user)
            Reply.ok(mapOf(
                "numberofgiftcards" to wallet.cards.count { !it.archived },
                "sections" to catalogue.groupBy { it.template }.map { (template, products) ->
                    mapOf(
                        "templateid" to template.toString(),
                        "title" to if (template == 1) "Featured" else "More gift cards",
                        "catalogitems" to products.map { catalogItem(it) }
                    )
                }
            ))
        }

        server.route("POST", "{cc}/rewards/purchases") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val product = catalogue.firstOrNull { it.id == req.string("productid") }
                ?: return@route Reply.error(404, 403012, "Product not found")
            val amount = req.json.get("amount")?.takeIf { !it.isJsonNull }?.asBigDecimal
                ?.setScale(2, RoundingMode.HALF_UP)
                ?: return@route Reply.error(400, 403003, "Invalid amount")
            val valid = product.fixedAmounts?.any { BigDecimal.valueOf(it).compareTo(amount) == 0 }
                ?: (amount >= BigDecimal.valueOf(product.min) && amount <= BigDecimal.valueOf(product.max))
            if (!valid) return@route Reply.error(400, 403003, "Invalid amount")
            if (user.balance < amount) return@route Reply.error(403, 403011, "Insufficient funds")
            // Double cash back is paid for with points: one point a dollar (the catalogue's doublecbpoints).
            val double = req.string("purchaseFeature") == "1"
            val wallet = walletOf(user)
            val cost = if (double) amount.toInt() else 0
            if (cost > wallet.points) return@route Reply.error(400, 403013, "Not enough points")
            // A gift goes to the wallet of the account the target endpoint names.
            val target = req.json.getAsJsonObject("targetendpoint")
            val recipientId = target?.get("accountidentifier")?.takeIf { !it.isJsonNull }?.asString
            val owner = if (req.string("purchasetype") == "Gift" && !recipientId.isNullOrEmpty()) {
                state.users.values.firstOrNull { it.accountId == recipientId || it.userName == recipientId }
                    ?: return@route Reply.error(404, 90023, "Recipient not found")
            } else user
            user.balance = user.balance - amount
            wallet.points -= cost
            wallet.earned += (amount * BigDecimal.valueOf(product.percent * if (double) 2 else 1)).movePointLeft(2).setScale(2, RoundingMode.HALF_UP)
            if (++wallet.bought == CHALLENGE_TARGET) wallet.points += CHALLENGE_AWARD
            val card = Card(
                "eg-" + Random.nextInt(100000, 999999),
                product.brand,
                amount,
                (1..16).joinToString("") { Random.nextInt(0, 10).toString() },
                (1..4).joinToString("") { Random.nextInt(0, 10).toString() }
            )
            walletOf(owner).cards.add(card)
            if (owner !== user) walletOf(user).recipients.apply { remove(owner.userName); add(0, owner.userName) }
            Reply.ok(mapOf("egift" to egift(card)))
        }

        server.route("GET", "{cc}/accounts/recent-transactors") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("recenttransactors" to walletOf(user).recipients.mapNotNull { state.userByName(it) }.map {
                mapOf("date" to java.time.LocalDate.now().toString(), "referenceidtype" to "username",
                    "referenceid" to it.userName, "firstname" to it.firstName, "lastname" to it.lastName)
            }))
        }

        server.route("GET", "{cc}/rewards/wallet") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val archived = req.query["archived"] == "true"
            Reply.ok(mapOf("giftcards" to walletOf(user).cards.filter { it.archived == archived }.map { egift(it) }))
        }

        server.route("DELETE", "{cc}/rewards/wallet/{id}") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val card = walletOf(user).cards.firstOrNull { it.id == req.path["id"] }
                ?: return@route Reply.error(404, 404, "Card not found")
            card.archived = true
            Reply.noContent()
        }

        server.route("PUT", "{cc}/rewards/wallet/{id}/balance") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val card = walletOf(user).cards.firstOrNull { it.id == req.path["id"] }
                ?: return@route Reply.error(404, 404, "Card not found")
            if (card.checks >= MAX_BALANCE_CHECKS) return@route Reply.error(429, 403020, "Balance checks used up")
            card.checks++
            card.checkedAt = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
            Reply.noContent()
        }

        server.route("GET", "{cc}/challenges/summary") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val wallet = walletOf(user)
            // A level for each thousand points held.
            val level = (1 + wallet.points / 1000).coerceAtMost(LEVELS.size)
            Reply.ok(mapOf(
                "user" to mapOf(
                    "level" to mapOf("level" to level, "title" to LEVELS[level - 1], "description" to "Level $level"),
                    "points" to mapOf("balance" to wallet.points, "current" to wallet.points, "target" to level * 1000)
                ),
                "sections" to listOf(mapOf(
                    "id" to "ongoing",
                    "title" to "Ongoing challenges",
                    "description" to "",
                    "challenges" to listOf(mapOf(
                        "id" to "c-1",
                        "templateid" to "milestoneBelowCap",
                        "ismilestone" to true,
                        "points" to mapOf("current" to wallet.bought.coerceAtMost(CHALLENGE_TARGET), "target" to CHALLENGE_TARGET,
                            "award" to CHALLENGE_AWARD.toString(), "bonusaward" to "0"),
                        "attributes" to mapOf("title" to "Buy five gift cards", "progressdescription" to "earned:", "description" to "")
                    ))
                ))
            ))
        }

        server.route("GET", "{cc}/cashback-rewards/config") { _ ->
            Reply.ok(mapOf("cashbackrewardtierconfigs" to (1..4).map { tier ->
                mapOf("tierlevel" to tier, "marketingmessages" to listOf("${tier}% back on dining", "${tier}% back on groceries"))
            }))
        }

        server.route("POST", "{cc}/cashback-rewards/summary") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val periods = req.json.getAsJsonArray("periods")?.map { it.asJsonObject } ?: emptyList()
            Reply.ok(mapOf(
                "tier" to tierOf(user),
                "haspurchased" to cashBack(user, null, null).isNotEmpty(),
                "summaries" to periods.map { period ->
                    fun date(name: String) = period.get(name)?.takeIf { !it.isJsonNull }?.asString
                    val credits = cashBack(user, date("startdate"), date("enddate"))
                    val categories = CATEGORIES.mapIndexed { i, name ->
                        val sum = credits.filter { it.first == i + 1 }.fold(BigDecimal.ZERO) { a, c -> a + c.second }
                        mapOf("categorytype" to i + 1, "categoryname" to name, "categorycode" to name.lowercase(),
                            "rewardamount" to sum.setScale(2, RoundingMode.HALF_UP))
                    }
                    mapOf("periodid" to period.get("periodid")?.asInt, "categories" to categories,
                        "rewardamount" to categories.fold(BigDecimal.ZERO) { a, c -> a + (c["rewardamount"] as BigDecimal) })
                }
            ))
        }

        server.route("GET", "{cc}/cashback-rewards/transactions") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val page = req.query["pageNumber"]?.toIntOrNull() ?: 0
            val size = req.query["pageSize"]?.toIntOrNull() ?: 5
            val rows = user.transactions.filter { it.amount < 0 && inRange(it.date, req.query["startDate"], req.query["endDate"]) }
                .sortedByDescending { it.date }.map { t -> // newest first, as the summary pages them
                mapOf(
                    "transactionId" to t.id, "transactionDate" to CBR_DATE.format(java.time.Instant.parse(t.date)), "description" to t.description,
                    "amount" to BigDecimal(-t.amount).movePointLeft(2), "transactionType" to t.type,
                    "categoryId" to categoryOf(t), "categoryName" to CATEGORIES[categoryOf(t) - 1],
                    "category" to t.category, "isCredit" to false, "status" to t.status, "pending" to t.pending
                )
            }
            Reply.ok(mapOf("totalCashBackRewardRecordCount" to rows.size,
                "transactions" to rows.drop(page * size).take(size)))
        }
    }

    /** Cash back earned within the dates: the tier's percent of each card purchase, by category (1 to 4) of the spending. */
    private fun cashBack(user: GatewayState.User, start: String?, end: String?): List<Pair<Int, BigDecimal>> =
        user.transactions.filter { it.amount < 0 && inRange(it.date, start, end) }.map { t ->
            categoryOf(t) to BigDecimal(-t.amount).movePointLeft(4).multiply(BigDecimal(tierOf(user))).setScale(2, RoundingMode.HALF_UP)
        }

    /** The cash-back tier (percent): 1, and one more for each direct deposit received, at most 4. */
    private fun tierOf(user: GatewayState.User) = (1 + user.transactions.count { it.type == "directDeposit" }).coerceAtMost(4)

    /** The cash-back category (1 to 4) of the spending's own category; any other counts as shopping. */
    private fun categoryOf(t: GatewayState.Txn) =
        CATEGORIES.indexOfFirst { it.equals(t.category, ignoreCase = true) }.let { if (it < 0) CATEGORIES.size else it + 1 }

    private fun inRange(date: String, start: String?, end: String?): Boolean =
        (start.isNullOrEmpty() || date >= start) && (end.isNullOrEmpty() || date.take(end.length) <= end)

    /** Lifetime cash back of the user's gift cards (the balance's gift-card rewards). */
    fun lifetimeRewards(state: GatewayState, user: GatewayState.User): BigDecimal = walletOf(state, user).earned

    private fun catalogItem(p: Product): Map<String, Any?> = mapOf(
        "productId" to p.id,
        "brandname" to p.brand,
        "productdescription" to p.description,
        "category" to listOf(p.category),
        "termsandconditions" to listOf("Gift cards are not redeemable for cash."),
        "rewardspercentage" to p.percent,
        "templateId" to p.template,
        "doublecbpoints" to 1.0,
        "frontimage" to "",
        "activationcharacteristics" to if (p.fixedAmounts != null) {
            // The amount typed is checked against the range the fixed amounts span (the purchase then against the amounts).
            mapOf("isvariablevalue" to false, "fixedvalues" to mapOf("amounts" to p.fixedAmounts),
                "rangevalues" to mapOf("basevalueamount" to p.fixedAmounts.min(), "maxvalueamount" to p.fixedAmounts.max()))
        } else {
            mapOf("isvariablevalue" to true, "rangevalues" to mapOf("basevalueamount" to p.min, "maxvalueamount" to p.max))
        }
    )

    private fun egift(c: Card): Map<String, Any?> = mapOf(
        "egiftid" to c.id,
        "brandname" to c.brand,
        "balance" to c.balance.toPlainString(),
        "accountnumber" to c.number,
        "pin" to c.pin,
        "barcodetype" to "CODE128",
        "barcode3rdlinedata" to c.number,
        "cardimage" to "",
        "numberoftimesbalancechecked" to c.checks,
        "purchasedate" to c.purchased.toString(),
        "balanceasofdate" to c.checkedAt?.toString(),
        "maxbalancecheckallowed" to MAX_BALANCE_CHECKS,
        "displayinwallet" to !c.archived
    )

    private const val MAX_BALANCE_CHECKS = 3
    const val START_POINTS = 1200
    private const val CHALLENGE_TARGET = 5
    private const val CHALLENGE_AWARD = 500
    private val LEVELS = listOf("Bronze", "Silver", "Gold")
    /** Cash-back transaction dates carry milliseconds, as the app parses them. */
    private val CBR_DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
    private val CATEGORIES = listOf("Dining", "Groceries", "Gas", "Shopping")
}
