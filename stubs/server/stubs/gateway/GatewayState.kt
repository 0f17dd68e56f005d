// Part of the stub gateway server (stand-in for the bank's gateway): its in-memory state.
package stubs.gateway

import java.math.BigDecimal
import java.util.UUID
import kotlin.random.Random

/**
 * Everything the stub gateway knows: users with their accounts, cards and trusted devices, the
 * tokens it issued, verification codes it sent and the feature library. Handlers read and change
 * it under the server's lock.
 */
class GatewayState {

    class User(
        val userName: String,
        var password: String,
        val userId: String,
        val accountId: String,
        val firstName: String,
        val lastName: String,
        var email: String,
        var phone: String,
        var balance: BigDecimal
    ) {
        var failedLogins = 0
        var locked = false
        var failedReauth = 0
        var address = Address("1 Main St", "", "Seattle", "WA", "98101")
        /** Device id to device name, for devices that skip the code check at login. */
        val trustedDevices = LinkedHashMap<String, String>()
        val cards = mutableListOf<Card>()
        val transactions = mutableListOf<Txn>()
        /** The latest card-shop order (CardShopHandlers). */
        var shopOrder: ShopOrder? = null
        /** True until the user's first login completes (the code check answers `isfirsttimelogin`). */
        var firstLogin = false
    }

    /** One account transaction; amount in cents, negative for money going out. */
    class Txn(
        val id: String,
        val date: String,
        val description: String,
        val amount: Int,
        val type: String,
        val category: String,
        var status: String,
        val pending: Boolean
    ) {
        /** The user's category (1 gas, 2 maintenance, 3 general, 4 personal), set by re-categorising. */
        var userCategory: Int? = null
    }

    class Address(var line1: String, var line2: String, var city: String, var state: String, var zip: String) {
        /** The isVerified flag the profile update sent with this address. */
        var verified = true
    }

    class Card(
        val id: String,
        val type: String,
        val last4: String,
        val embossedName: String,
        var status: String,
        var locked: Boolean,
        var pinSet: Boolean
    )

    enum class TokenKind { DEVICE, ACCESS, REFRESH, REQUEST, OTP }

    class Token(val value: String, val kind: TokenKind, val deviceId: String, val userId: String?)

    class Verification(
        val id: String,
        val userId: String,
        val eventType: String,
        val contact: String,
        val code: String,
        val issuedTo: String
    ) {
        var attemptsLeft = 3
        var used = false
    }

    class SentCode(val contact: String, val code: String)

    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, Token>()
    val verifications = HashMap<String, Verification>()

    /** Codes "sent" by SMS or e-mail, newest last. */
    val outbox = mutableListOf<SentCode>()

    /** Token value to the user whose login waits for the code check. */
    val pendingLogins = HashMap<String, String>()

    /** "userId|deviceId" pairs allowed one login without the code check (code verified, device not remembered). */
    val oneTimePasses = HashSet<String>()

    /** Feature name to status: enabled, disabled, maintenancemode or comingsoon. */
    val features = LinkedHashMap<String, String>()

    /** Feature name to the prerequisites it asks for before use (EligibilityHandlers lists the unmet ones). */
    val prerequisites = HashMap<String, List<String>>()

    /** Fraud-telemetry events the app's SDK sent (`fraud/v1/data`), oldest first, as JSON objects. */
    val fraudEvents = mutableListOf<com.google.gson.JsonObject>()

    /** How many coming event batches `fraud/v1/data` answers with 503 (their events go to [fraudRefused]). */
    var fraudErrors = 0
    val fraudRefused = mutableListOf<com.google.gson.JsonObject>()

    /** Oldest app version that may still sign in; older ones are told to update. */
    var minimumAppVersion = intArrayOf(1, 0, 0)
    var appDownloadUrl = "https://play.google.com/store/apps"

    fun addUser(user: User): User {
        users[user.userId] = user
        return user
    }

    fun userByName(userName: String): User? =
        users.values.firstOrNull { it.userName.equals(userName.trim(), ignoreCase = true) }

    fun issue(kind: TokenKind, deviceId: String, userId: String?): Token {
        val token = Token(UUID.randomUUID().toString(), kind, deviceId, userId)
        tokens[token.value] = token
        return token
    }

    /** The token the request carries, unless it is unknown or a refresh token. */
    fun tokenOf(request: Request): Token? =
        tokens[request.token]?.takeIf { it.kind != TokenKind.REFRESH }

    /** The signed-in user behind the request's token, or null. */
    fun userOf(request: Request): User? =
        tokenOf(request)?.userId?.let { users[it] }

    fun sendCode(user: User, eventType: String, contact: String, issuedTo: String): Verification {
        val code = String.format("%06d", Random.nextInt(0, 1_000_000))
        val v = Verification(UUID.randomUUID().toString(), user.userId, eventType, contact, code, issuedTo)
        verifications[v.id] = v
        outbox.add(SentCode(contact, code))
        return v
    }

    /** The last code sent, for tests and the start command (the user reads it from the phone). */
    val lastCode: String?
        get() = outbox.lastOrNull()?.code

    companion object {
        const val DEMO_USER = "demo"
        const val DEMO_PASSWORD = "Password1"

        val FEATURE_NAMES = listOf(
            "ActivatePhysicalCard", "FundAccountViaExternalBankAccount", "AddDbtCard", "ATMReloadLocator",
            "AutoMoneyMovement", "BillPay", "BiometricLogin", "ReportCardNotReceived", "Challenges", "ChangePIN",
            "ChangePwdResetPwdLogin", "CreateProfile", "CustomCard", "DebitCard", "DebitCardFundP2P",
            "FundAccountViaExternalDebitCard", "TransferFromAccountToExternalDebitCard", "DD_Info_Show", "eCash",
            "eCashFundP2P", "FundAccountVia_eCash", "eCashWithdraw", "eStatements", "FeeEngine", "IDV",
            "PhysicalCardShop", "InstantFundsTransfer", "iOvation", "LinkNewACHOut", "LockCard", "LoginApp",
            "Marketplace", "MultifactorAuth", "NotificationEmail", "NotificationInbox", "NotificationPNS",
            "NotificationSettings", "NotificationSMS", "OrderPhysicalCard", "P2PReceiveMoney", "P2PSendMoney",
            "ReportLostStolen", "ResetPwd", "Support", "SplitBill", "ThemeSwitching", "TopOfWallet",
            "TrackCardDelivery", "TransactionHistory", "UpdateAddress", "UpdateDbtCard", "UpdateEmailAddress",
            "UpdateMobilePhone", "ChangeLoginUsername", "Vault", "VirtualCard", "xPaySetup", "MobileWalletExternal",
            "P2PRequestMoney", "TransferFromAccountToExternalBankAccount", "CashBackRewardsSummary"
        )

        /** One user "demo" (password "Password1") with a funded account and an active debit card. */
        @JvmStatic
        fun demo(): GatewayState {
            val state = GatewayState()
            val user = state.addUser(
                User(DEMO_USER, DEMO_PASSWORD, "u-1001", "a-1001", "Alex", "Morgan",
                    "alex.morgan@example.com", "2065550100", BigDecimal("1250.00"))
            )
            user.cards.add(Card("pi-1001", "emv", "4821", "ALEX MORGAN", "issued", false, false))
            user.cards.add(Card("pi-1002", "virtual", "7350", "ALEX MORGAN", "activated", false, true))
            user.transactions.add(Txn("t-1", "2026-12-01T09:30:00Z", "Payroll deposit", 150000, "directDeposit", "income", "posted", false))
            user.transactions.add(Txn("t-2", "2026-12-05T18:12:00Z", "Corner Grocery", -4250, "purchase", "groceries", "posted", false))
            user.transactions.add(Txn("t-3", "2026-12-14T12:01:00Z", "City Coffee", -550, "purchase", "dining", "pending", true))
            user.transactions[1].userCategory = 3
            user.transactions[2].userCategory = 4
            // Three more users (password "Password1"), for the cash-back pages: "newuser" has bought nothing
            // yet (the no-purchase page), "shopper" has seven card purchases (more than a summary page of five);
            // "cardshop" has a custom card order whose image the bank did not approve (status page, cancel).
            for ((name, first, n) in listOf(Triple("newuser", "Jamie", 2), Triple("shopper", "Riley", 3), Triple("cardshop", "Casey", 4))) {
                val other = state.addUser(User(name, DEMO_PASSWORD, "u-100$n", "a-100$n", first, "Lee",
                    "$name@example.com", "206555010$n", BigDecimal("800.00")))
                other.cards.add(Card("pi-$n-1", "virtual", "73${n}0", "${first.uppercase()} LEE", "activated", false, true))
                other.transactions.add(Txn("t-$n-1", "2026-12-01T09:30:00Z", "Payroll deposit", 120000, "directDeposit", "income", "posted", false))
            }
            state.userByName("cardshop")!!.shopOrder = ShopOrder("Custom", "pending", "rejected", 2,
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", CardShopHandlers.CUSTOM_FEE)
            state.userByName("shopper")!!.transactions.addAll(listOf(
                "Corner Grocery" to "groceries", "City Coffee" to "dining", "Fuel Stop" to "gas", "Book Nook" to "shopping",
                "Corner Grocery" to "groceries", "Noodle Bar" to "dining", "Fuel Stop" to "gas"
            ).mapIndexed { i, (shop, category) ->
                Txn("t-3-${i + 2}", "2026-12-%02dT12:00:00Z".format(i * 2 + 2), shop, -(1250 + i * 475), "purchase", category, "posted", false)
            })
            FEATURE_NAMES.forEach { state.features[it] = "enabled" }
            state.features["BillPay"] = "disabled"
            // The direct deposit details wait until the physical card (issued, not yet active) is activated.
            state.prerequisites["DD_Info_Show"] = listOf("ActivePhysicalCardRequired")
            return state
        }
    }
}
