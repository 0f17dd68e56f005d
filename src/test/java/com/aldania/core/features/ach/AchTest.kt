package com.aldania.core.features.ach

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.managers.melvonex.MelvoNexManager
import com.aldania.networkcorelib.connections.externalcards.data.GetDebitCardsResponse
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayState
import stubs.gateway.MoneyMoveHandlers
import java.math.BigDecimal

/** Bank transfers (ACH, part A) from the app's start, against the stub gateway. */
class AchTest : AppTest() {

    private fun balance() = gateway.state.userByName(GatewayState.DEMO_USER)!!.balance

    /** The server's books outlive the test: each test starts and leaves them with (only) the seeded bank linked. */
    @Before
    @After
    fun relink() {
        with(MoneyMoveHandlers.booksOf(gateway.state, gateway.state.userByName(GatewayState.DEMO_USER)!!).bankAccounts) {
            subList(1, size).clear()
            forEach { it.status = "linked" }
        }
    }

    /** Loaded debit cards keep their list and limit through a Parcel (an Intent extra, saved state); both came back null. */
    @Test
    fun debitCardsOutliveAParcel() {
        val loaded = com.google.gson.Gson().fromJson("""{"externalcards":[{"bankname":"Demo Card Bank","network":"Visa",
            "accountexternalpaymentidentifier":"ec-1","pan":"************4242","firstname":"Alex","lastname":"Doe"}],"maxcardsallowed":3}""",
            GetDebitCardsResponse::class.java)
        val parcel = android.os.Parcel.obtain().apply { writeParcelable(loaded, 0); setDataPosition(0) }
        val back = parcel.readParcelable<GetDebitCardsResponse>(GetDebitCardsResponse::class.java.classLoader)!!
        assertEquals(listOf("ec-1"), back.externalcards?.map { it.accountexternalpaymentidentifier })
        assertEquals(3, back.maxcardsallowed)
    }

    /** The confirm page's button carries no id: the first themed button on it. */
    private fun Screen.confirm() {
        views().filterIsInstance<ThemeButton>().first().performClick()
        settle()
    }

    /**
     * With no bank linked the Transfer tile opens the landing page; Link opens the provider's
     * page (served by the stub), whose Continue redirect (plaidlink://connected, handed to the web
     * view's client as the page would) links its bank; the success page leads to the transfer
     * screen, which shows the new bank.
     */
    @Test
    fun linkBankAccountFromStart() {
        MoneyMoveHandlers.booksOf(gateway.state, gateway.state.userByName(GatewayState.DEMO_USER)!!).bankAccounts.forEach { it.status = "unlinked" }
        val screen = signIn()
        screen.tap("Transfer")
        screen.tap("link_bank_account_btn")
        assertEquals("ach_link_account_webview_fragment", screen.destination())
        screen.tap("Continue")
        screen.tap("button_ach_common_success")
        assertEquals("ach_make_transfer_fragment", screen.destination())
        assertTrue(screen.texts().any { MoneyMoveHandlers.LINK_INSTITUTION in it })
        val user = gateway.state.userByName(GatewayState.DEMO_USER)!!
        assertEquals(listOf(MoneyMoveHandlers.LINK_INSTITUTION), MoneyMoveHandlers.booksOf(gateway.state, user).bankAccounts.filter { it.status == "linked" }.map { it.institution })
    }

    /**
     * A bank that signs in by OAuth: its return link (the page's redirectUri with oauth_state_id)
     * reopens the app for this user, and the link page opened again resumes that OAuth state.
     */
    @Test
    fun oauthReturnResumesTheLinkPage() {
        MoneyMoveHandlers.booksOf(gateway.state, gateway.state.userByName(GatewayState.DEMO_USER)!!).bankAccounts.forEach { it.status = "unlinked" }
        val screen = signIn()
        screen.tap("Transfer")
        screen.tap("link_bank_account_btn")
        fun loaded() = Uri.parse(shadowOf(screen.find("gdwebview") as WebView).lastLoadedUrl)
        val back = Uri.parse(loaded().getQueryParameter("redirectUri")).buildUpon().appendQueryParameter("oauth_state_id", "state-7").build()
        screen.open(back.toString())
        screen.back()
        screen.tap("link_bank_account_btn")
        try {
            assertEquals("state-7", loaded().getQueryParameter("oauthStateId"))
        } finally {
            MelvoNexManager.oauthState = ""
        }
    }

    /**
     * The Transfer tile, an amount pulled in from the linked bank, its confirm page (showing the
     * amount), confirm: the success page tells of money coming in; the pull is held pending, not yet
     * in the balance, and counts toward the day's limit.
     */
    @Test
    fun transferInIsHeldPending() {
        val screen = signIn()
        val before = balance()
        screen.tap("Transfer")
        screen.type("amount_input", "50.00")
        screen.tap("submit_button")
        assertEquals("ach_confirm_fragment", screen.destination())
        assertTrue(screen.describe(), "\$50.00" in screen.texts())
        assertTrue(screen.describe(), screen.texts().any { it.endsWith("ending in 0100.") })   // the profile's phone
        screen.confirm()
        assertEquals("ach_common_success_fragment", screen.destination())
        assertTrue(screen.describe(), screen.texts().none { Regex("\\bout\\b").containsMatchIn(it.lowercase()) })
        assertEquals(before, balance())
        val user = gateway.state.userByName(GatewayState.DEMO_USER)!!
        assertTrue(user.transactions.any { it.type == "melvoNex" && it.pending && it.amount == 5000 })
        screen.tap("button_ach_common_success")     // done; a second transfer: $2,960 is over what the day has left
        screen.lay()
        screen.tap("Transfer")
        screen.type("amount_input", "2960.00")
        assertFalse(screen.find("submit_button").isEnabled)
    }

    /** Money out to the linked bank (direction swapped), confirm: the balance falls. */
    @Test
    fun transferOutLowersBalance() {
        val screen = signIn()
        val before = balance()
        screen.tap("Transfer")
        screen.tap("icon_image")
        screen.type("amount_input", "30.00")
        screen.tap("submit_button")
        screen.confirm()
        assertEquals("ach_common_success_fragment", screen.destination())
        assertEquals(before.subtract(BigDecimal("30.00")), balance())
    }

    /** The From row (the bank, for money in) opens the account choice, whose row names the bank; choosing it closes the choice. */
    @Test
    fun fromRowOpensAccountChoice() {
        val screen = signIn()
        screen.tap("Transfer")
        screen.tap("from_layout")
        screen.tap("First Demo Bank Checking")
        assertEquals("ach_make_transfer_fragment", screen.destination())
        assertTrue(screen.dialogs().isEmpty())
    }

    /** An amount over the pull limits keeps Submit off. */
    @Test
    fun amountOverLimitIsRefused() {
        val screen = signIn()
        screen.tap("Transfer")
        screen.type("amount_input", "5000.00")
        assertFalse(screen.find("submit_button").isEnabled)
    }

    /**
     * Settings, Linked Accounts, the account's delete icon, confirm: the bank is unlinked on
     * the server. (The confirm modal's bound views are not laid out here, so its positive text is
     * clicked through the dialog.)
     */
    @Test
    fun unlinkRemovesAccount() {
        val screen = signIn()
        screen.tap("Account")
        screen.tap("Linked Accounts")
        screen.tap("select_icon")
        val modal = (screen.activity as FragmentActivity).supportFragmentManager.fragments[0]
            .childFragmentManager.findFragmentByTag("confirm_dialog") as DialogFragment
        modal.dialog!!.findViewById<View>(R.id.dialog_positive).performClick()
        screen.settle()
        val user = gateway.state.userByName(GatewayState.DEMO_USER)!!
        assertEquals(listOf("unlinked"), MoneyMoveHandlers.booksOf(gateway.state, user).bankAccounts.map { it.status })
        assertEquals("ach_common_success_fragment", screen.destination())
        // Back on the list, the add row opens the link page; back from it, no Loading dialog is left up.
        screen.tap("button_ach_common_success")
        screen.tap("Link a bank account")
        assertEquals("ach_Landing_fragment", screen.destination())
        screen.back()
        assertFalse(screen.describe(), screen.texts().contains(screen.activity.getString(R.string.loading)))
    }
}
