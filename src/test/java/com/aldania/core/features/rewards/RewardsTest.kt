package com.aldania.core.features.rewards

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.gateway.GatewayState
import stubs.gateway.RewardsHandlers

/** Rewards, challenges and cash back from the app's start, against the stub gateway. */
class RewardsTest : AppTest() {

    /** Each test starts with an empty gift-card wallet and the starting points (the gateway lives for the whole class). */
    @Before
    fun emptyWallet() = wallet().run { cards.clear(); bought = 0; points = RewardsHandlers.START_POINTS; earned = java.math.BigDecimal.ZERO }

    private fun wallet() = RewardsHandlers.walletOf(gateway.state, gateway.state.userByName(GatewayState.DEMO_USER)!!)

    /** Signs in and opens the Rewards tab of the home pager. */
    private fun rewardsTab(): Screen = signIn().apply { idle(); tap("Rewards"); idle() }

    /** The Rewards tab's fragment (the home pager's other tabs have views of the same ids). */
    private fun Screen.dashboard(): RewardsDashboardFragment {
        fun find(fm: androidx.fragment.app.FragmentManager): RewardsDashboardFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? RewardsDashboardFragment ?: find(it.childFragmentManager) }
        return find((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)!!
    }

    /** From the product screen: amount, continue, password, then the confirmation. */
    private fun Screen.buy(product: String, cents: String) {
        tap(product); idle()
        type("amount_edit_text", cents)
        tap("primary_button")
        views().filterIsInstance<EditText>().first { it.id != find("amount_edit_text").id }
            .setText(GatewayState.DEMO_PASSWORD)
        tap("dialog_positive"); idle()
    }

    /** The Rewards tab shows the catalogue the gateway serves, by section. */
    @Test
    fun dashboardShowsCatalogue() {
        val screen = rewardsTab()
        assertTrue(screen.texts().containsAll(listOf("Featured", "More gift cards", "Big Screen", "Fresh Basket", "4%")))
    }

    /** A search word leaves only the gift cards whose brand begins with it; a result opens its product screen. */
    @Test
    fun dashboardSearchOpensProduct() {
        val screen = rewardsTab()
        screen.dashboard().rewardsDashboardBinding.searchField.setText("fresh"); screen.idle()
        assertTrue(screen.texts().contains("Fresh Basket"))
        assertTrue(screen.texts().none { it == "Big Screen" || it == "Bean House" })
        screen.tap("Fresh Basket"); screen.idle()
        assertEquals("rewards_product_info", screen.destination())
    }

    /** A word that names a category but no brand: Categories lists it, Brands says none match. */
    @Test
    fun searchTabsShowTheirOwnResults() {
        val screen = rewardsTab()
        screen.dashboard().rewardsDashboardBinding.searchField.setText("groc"); screen.idle()
        screen.tap("Categories"); screen.idle()
        assertTrue(screen.texts().contains("Groceries"))
        screen.tap("Brands"); screen.idle()
        assertTrue(screen.texts().contains("No brands match your search"))
    }

    /** Pulling the dashboard down fetches the summary again: a card that reached the wallet meanwhile is counted. */
    @Test
    fun dashboardRefreshCountsNewCard() {
        val screen = rewardsTab()
        assertEquals("0", screen.dashboard().rewardsDashboardBinding.footerText.text.toString())
        wallet().cards.add(RewardsHandlers.Card("eg-1", "Bean House", java.math.BigDecimal("10.00"), "1234567812345678", "4321"))
        val pull = screen.dashboard().rewardsDashboardBinding.refreshLayout
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        screen.idle()
        assertEquals("1", screen.dashboard().rewardsDashboardBinding.footerText.text.toString())
    }

    /** Buying a gift card asks for the password, charges the balance and shows number and PIN to copy. */
    @Test
    fun purchaseShowsCardAndCopiesNumber() {
        val screen = rewardsTab()
        val before = gateway.state.userByName(GatewayState.DEMO_USER)!!.balance
        screen.buy("Fresh Basket", "2500")
        assertEquals("rewards_purchase_confirmation", screen.destination())
        assertEquals(before - java.math.BigDecimal("25.00"), gateway.state.userByName(GatewayState.DEMO_USER)!!.balance)
        // The card's front, then Spend now turns it to its back: each line once.
        assertEquals(1, screen.texts().count { it == "Save for later" })
        screen.tap("btn_spend_now"); screen.idle()
        assertEquals(listOf(1, 1), listOf("Save for later", "Fresh Basket credit: \$25.00").map { t -> screen.texts().count { it == t } })
        val number = screen.texts().first { it.startsWith("Card# ") }.removePrefix("Card# ").replace(" ", "")
        assertEquals(16, number.length)
        screen.tap("field_value_card")
        val clip = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clip.primaryClip!!.getItemAt(0).text.toString().replace(" ", ""))
        // The PIN copied, then Save for later before its "Copied" turns back (two seconds): the page closes, no crash.
        screen.tap("field_value_pin"); screen.tap("save_for_later_text_back"); screen.sleep(3)
        assertEquals("navpager_fragment", screen.destination())
    }

    /** A gift card of fixed amounts (Big Screen: $25 or $50) is bought by typing one of them. */
    @Test
    fun fixedAmountCardIsBought() {
        val screen = rewardsTab()
        val before = gateway.state.userByName(GatewayState.DEMO_USER)!!.balance
        screen.buy("Big Screen", "5000")
        assertEquals("rewards_purchase_confirmation", screen.destination())
        assertEquals(before - java.math.BigDecimal("50.00"), gateway.state.userByName(GatewayState.DEMO_USER)!!.balance)
    }

    /** "send as a gift": an @user found by the gateway becomes the recipient, then name, password and the success screen. */
    @Test
    fun giftToUserReachesSuccess() {
        gateway.state.addUser(GatewayState.User("sam", "x", "u-2002", "a-2002", "Sam", "Lee", "sam@example.com", "2065550111", java.math.BigDecimal("10.00")))
        val before = gateway.state.userByName(GatewayState.DEMO_USER)!!.balance
        val screen = rewardsTab()
        screen.tap("Fresh Basket"); screen.idle()
        screen.type("amount_edit_text", "2000")
        screen.tap("secondary_button"); screen.idle()
        assertEquals("rewards_send_as_gift", screen.destination())
        screen.type("input_edit_text", "@sam"); screen.idle()
        screen.tap("tvNameSearch"); screen.idle()
        assertEquals("rewards_send_as_gift_confirm", screen.destination())
        val name = screen.find("send_to_name") as android.view.ViewGroup
        screen.views().filterIsInstance<EditText>().first { generateSequence(it.parent) { p -> p.parent }.any { p -> p === name } }.setText("Sam")
        screen.tap("send_as_gift_send"); screen.idle()
        (screen.dialogs().first() as android.view.ViewGroup).let { d -> screen.views().filterIsInstance<EditText>().first { generateSequence(it.parent) { p -> p.parent }.any { p -> p === d } } }
            .setText(GatewayState.DEMO_PASSWORD)
        screen.tap("dialog_positive"); screen.idle()
        assertEquals("rewards_send_as_gift_success", screen.destination())
        assertTrue(screen.texts().containsAll(listOf("You sent \$20.00 to Sam", "You earned \$0.40 cash back")))
        assertEquals(1, screen.texts().count { it.contains("Sam") }) // the name is not repeated on its own line
        assertEquals(before - java.math.BigDecimal("20.00"), gateway.state.userByName(GatewayState.DEMO_USER)!!.balance)
    }

    /** The wallet's active tab shows the card the gateway holds after a purchase; archiving it moves it to the archive. */
    @Test
    fun walletArchivesBoughtCard() {
        val screen = rewardsTab()
        screen.buy("Fresh Basket", "2500")
        screen.back(); screen.back(); screen.idle()
        // The cash back the bought card earned (2% of $25) is counted to date.
        assertTrue(screen.texts().contains("\$0.50"))
        screen.tap("bottom_image"); screen.idle()
        assertEquals("rewards_wallet", screen.destination())
        assertTrue(screen.texts().containsAll(listOf("Fresh Basket", "\$25.00", "Active cards (1)")))
        assertTrue(screen.texts().any { Regex("Purchase date: \\d\\d/\\d\\d/\\d\\d").matches(it) })
        assertTrue(screen.texts().contains("Archived cards (0)"))
        screen.tap("Archived cards (0)"); screen.idle()
        assertTrue(screen.texts().contains("No archived gift cards"))
        screen.tap("Active cards (1)"); screen.idle()
        screen.tap("wallet_item_refresh_button"); screen.tap("Update"); screen.idle()
        screen.tap("wallet_item_delete_button"); screen.idle()
        screen.tap("Yes, archive"); screen.idle()
        assertTrue(screen.texts().containsAll(listOf("Active cards (0)", "Archived cards (1)", "No active gift cards")))
        assertTrue("No archived gift cards" !in screen.texts())
        // The archived card, its balance updated, says when.
        screen.tap("Archived cards (1)"); screen.idle()
        assertTrue(screen.texts().any { Regex("Last updated: \\d\\d/\\d\\d/\\d\\d").matches(it) })
    }

    /** The bought card's barcode (ZXing) encodes its number on the confirmation, on the wallet card's back and on the full-screen card. */
    @Test
    fun walletShowsBoughtCardBarcode() {
        val screen = rewardsTab()
        screen.buy("Fresh Basket", "2500")
        val number = wallet().cards.single().number
        screen.tap("btn_spend_now"); screen.idle()
        assertEquals(number, barcodeOf(screen.find("bar_code_image")))
        screen.back(); screen.back(); screen.idle()
        screen.tap("bottom_image"); screen.idle()
        screen.tap("clBottom"); screen.idle()
        assertEquals(number, barcodeOf(screen.find("bar_code_image")))
        screen.tap("bar_code_image"); screen.idle()
        assertEquals(number, barcodeOf(screen.find("ivBarcode")))
        assertTrue(screen.texts().containsAll(listOf("Fresh Basket: Please scan the bar-code to redeem", number.chunked(4).joinToString(" "))))
    }

    /** Refreshing a card's balance asks first, then the gateway counts the check: 2 of 3 left, also after the wallet is fetched again. */
    @Test
    fun walletRefreshUsesBalanceCheck() {
        val screen = rewardsTab()
        screen.buy("Fresh Basket", "2500")
        screen.back(); screen.back(); screen.idle()
        screen.tap("bottom_image"); screen.idle()
        assertEquals("3", (screen.find("wallet_item_refresh_count") as android.widget.TextView).text.toString())
        screen.tap("wallet_item_refresh_button"); screen.idle()
        assertTrue(screen.texts().contains("You're about to update your balance"))
        screen.tap("Update"); screen.idle()
        assertEquals(1, wallet().cards.single().checks)
        assertEquals("2", (screen.find("wallet_item_refresh_count") as android.widget.TextView).text.toString())
        assertTrue(screen.dialogs().isEmpty()) // Update closes the dialog
        screen.back(); screen.idle()
        screen.tap("bottom_image"); screen.idle()
        assertEquals("2", (screen.find("wallet_item_refresh_count") as android.widget.TextView).text.toString())
        assertTrue(screen.texts().any { Regex("Last updated: \\d\\d/\\d\\d/\\d\\d").matches(it) })
        // Details (below the screen's end, the cards scroll) turns the card over: its number on the back.
        screen.tap("wallet_item_credit_card_button"); screen.idle()
        assertTrue(screen.find("field_value_card").isShown)
    }

    /** Reads the Code 128 barcode an image view shows. */
    private fun barcodeOf(view: android.view.View): String {
        val bmp = ((view as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val source = com.google.zxing.RGBLuminanceSource(bmp.width, bmp.height, pixels)
        return com.google.zxing.oned.Code128Reader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }

    /** The product screen shows the challenge points the gateway's challenges summary holds; a tap on the points box shows the doubled cash back. */
    @Test
    fun productShowsChallengePoints() {
        val screen = rewardsTab()
        screen.tap("Big Screen"); screen.idle()
        assertEquals("1,200", (screen.find("legal_text") as android.widget.TextView).text.toString())
        screen.type("amount_edit_text", "2500"); screen.tap("info_container_recycler_layout"); screen.idle()
        assertTrue(screen.find("second_panel").isShown && screen.texts().contains("8% Cash Back"))
    }

    /** The product page's Send as a gift and Buy sit side by side on one line, apart (they were stacked, touching and shifted sideways). */
    @Test
    fun productButtonsSitSideBySide() {
        val screen = rewardsTab()
        screen.tap("Fresh Basket"); screen.idle()
        val gift = screen.find("secondary_button"); val buy = screen.find("primary_button")
        assertEquals(gift.top, buy.top)
        assertTrue(gift.right < buy.left)
    }

    /** A tap on the points held opens the points card: its line sits on the card's own background, not bare over the page. */
    @Test
    fun pointsCardHoldsItsLine() {
        val screen = rewardsTab()
        screen.tap("Big Screen"); screen.idle()
        screen.tap("legal_text"); screen.idle()
        val line = screen.views().filterIsInstance<android.widget.TextView>().first { it.text.toString() == "You have 1,200 points" }
        val card = line.parent as android.view.View
        assertEquals(com.aldania.amazon.flex.R.id.linear_layout, card.id)
        assertTrue(card.background != null && card.height > line.height)
    }

    /** The cash-back tile opens the landing, then the summary by category with the card purchases. */
    @Test
    fun cashBackSummary() {
        val screen = signIn().apply { idle() }
        screen.tap("Cash Back Rewards"); screen.idle()
        assertEquals("cash_back_rewards_landing", screen.destination())
        screen.tap("footer_text"); screen.idle()
        assertEquals("cash_back_rewards_detail", screen.destination())
        assertTrue(screen.texts().containsAll(listOf("Dining", "Groceries", "Gas", "Shopping", "Corner Grocery", "-\$42.50")))
    }

    /** With no card purchase yet, the cash-back tile opens the no-purchase landing with the tier's marketing messages. */
    @Test
    fun cashBackWithoutPurchase() {
        val txns = gateway.state.userByName(GatewayState.DEMO_USER)!!.transactions
        val saved = txns.toList()
        txns.removeAll { it.amount < 0 }
        try {
            val screen = signIn().apply { idle() }
            screen.tap("Cash Back Rewards"); screen.idle()
            assertEquals("cash_back_rewards_no_purchase", screen.destination())
            assertTrue(screen.texts().containsAll(listOf("2% back on dining", "2% back on groceries")))
        } finally {
            txns.clear(); txns.addAll(saved)
        }
    }

    /** Scrolling the summary to its end loads the next page of purchases ("shopper" has seven; a page holds five). */
    @Test
    fun cashBackSummaryLoadsNextPage() {
        val screen = start().apply {
            type("user_id_field", "shopper"); type("password_field", GatewayState.DEMO_PASSWORD)
            tap("login_button"); tap("positive_button"); type("code_field", gateway.state.lastCode!!); tap("verify_button"); idle()
        }
        screen.tap("Cash Back Rewards"); screen.idle()
        screen.tap("footer_text"); screen.idle()
        screen.tap("period_button4"); screen.frames()
        assertTrue(screen.texts().contains("December 6, 2026") && !screen.texts().contains("December 2, 2026"))
        screen.scroll("empty_state_title"); screen.frames()
        assertTrue(screen.texts().containsAll(listOf("December 4, 2026", "December 2, 2026")))
    }

    /** The summary's sort dialog orders the cash-back purchases, here from the largest amount. */
    @Test
    fun cashBackSummarySorts() {
        val screen = signIn().apply { idle() }
        screen.tap("Cash Back Rewards"); screen.idle()
        screen.tap("footer_text"); screen.idle()
        screen.tap("empty_state_title"); screen.idle()
        screen.tap("Large to small"); screen.idle()
        assertTrue(screen.dialogs().isEmpty()) // the choice closes the sort sheet
        val texts = screen.texts()
        assertTrue(texts.indexOf("Corner Grocery") in 0 until texts.indexOf("City Coffee"))
    }
}
