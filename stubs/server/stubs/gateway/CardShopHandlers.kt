// Part of the stub gateway server (stand-in for the bank's gateway): the card shop, where a user
// orders a replacement basic card or a custom card with an uploaded image, and cancels it.
package stubs.gateway

import java.math.BigDecimal

/** The user's latest card-shop order, as the info endpoint reports it. */
class ShopOrder(
    val cardType: String,
    var orderStatus: String,
    var imageStatus: String?,
    var attemptsRemaining: Int?,
    var thumbnail: String?,
    val fee: BigDecimal
)

object CardShopHandlers {
    val BASIC_FEE = BigDecimal("5.00")
    val CUSTOM_FEE = BigDecimal("10.00")

    /** Error codes the app maps to its insufficient-funds messages. */
    const val BASIC_INSUFFICIENT_FUNDS = 400510
    const val CUSTOM_INSUFFICIENT_FUNDS = 1300005

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("GET", "{cc}/cardshop/info") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(info(user))
        }

        // A basic replacement card for a user who has none yet.
        server.route("POST", "{v}/cardshop/orders") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            order(user, "Basic", BASIC_FEE, BASIC_INSUFFICIENT_FUNDS, null) ?: Reply.noContent()
        }

        // A basic card replacing the issued one (lost, stolen, damaged ...).
        server.route("POST", "{v}/cardshop/replacement") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            if (req.string("losstype").isNullOrBlank()) {
                return@route Reply.error(400, 400001, "losstype is required")
            }
            order(user, "Basic", BASIC_FEE, BASIC_INSUFFICIENT_FUNDS, null)
                ?: Reply.ok(mapOf("code" to 0, "description" to "Replacement ordered"))
        }

        server.route("POST", "{cc}/cardshop/custom-card") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val image = req.string("imageData")
            if (image.isNullOrBlank()) {
                return@route Reply.error(400, 1300001, "imageData is required")
            }
            val current = user.shopOrder
            if (current != null && current.cardType == "Custom" && current.orderStatus == "pending"
                && current.imageStatus == "rejected") {
                // A new image for a rejected order uses up one attempt and costs nothing more.
                val left = (current.attemptsRemaining ?: 0) - 1
                if (left < 0) return@route Reply.error(400, 1300002, "No attempts left")
                current.attemptsRemaining = left
                current.imageStatus = "uploaded"
                current.thumbnail = image
                return@route Reply.noContent()
            }
            order(user, "Custom", CUSTOM_FEE, CUSTOM_INSUFFICIENT_FUNDS, image) ?: Reply.noContent()
        }

        // Cancels a pending custom card order and refunds its fee.
        server.route("DELETE", "{cc}/cardshop/custom-card") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val current = user.shopOrder
            if (current == null || current.cardType != "Custom" || current.orderStatus != "pending") {
                return@route Reply.error(404, 1300004, "No custom card order to cancel")
            }
            current.orderStatus = "cancelled"
            current.imageStatus = "cancelled"
            user.balance = user.balance.add(current.fee)
            Reply.noContent()
        }
    }

    /** Places the order and charges its fee; returns the error reply when the balance is short. */
    private fun order(user: GatewayState.User, type: String, fee: BigDecimal, shortCode: Int, image: String?): Reply? {
        if (user.balance < fee) {
            return Reply.error(400, shortCode, "Insufficient funds")
        }
        user.balance = user.balance.subtract(fee)
        user.shopOrder = ShopOrder(type, "pending", if (image != null) "uploaded" else null,
            if (image != null) 3 else null, image, fee)
        return null
    }

    fun info(user: GatewayState.User): Map<String, Any?> {
        val order = user.shopOrder
        return mapOf(
            "cardoptions" to listOf(
                mapOf("cardtype" to "StandardCardReplacement", "fee" to BASIC_FEE, "isfreeeligible" to false),
                mapOf("cardtype" to "CustomCardReplacement", "fee" to CUSTOM_FEE, "isfreeeligible" to false)
            ),
            "latestcardorder" to order?.let {
                mapOf(
                    "isactive" to (it.orderStatus == "pending"),
                    "cardtype" to it.cardType,
                    "orderstatus" to it.orderStatus,
                    "imagestatus" to it.imageStatus,
                    "attemptsremaining" to it.attemptsRemaining,
                    "thumbnail" to it.thumbnail
                )
            },
            "approvedimage" to null,
            "physicalcardissued" to user.cards.any { it.type == "emv" }
        )
    }
}
