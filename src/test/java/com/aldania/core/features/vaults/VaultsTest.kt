package com.aldania.core.features.vaults

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayState
import stubs.gateway.VaultHandlers
import java.math.BigDecimal
import java.time.Duration

/** Vaults (V1–V4) from the app's start, against the stub gateway. */
class VaultsTest : AppTest() {

    private fun user() = gateway.state.userByName(GatewayState.DEMO_USER)!!
    private fun book() = VaultHandlers.book(gateway.state, user())

    /** The demo user starts each test with no vaults and no rules (the server outlives one test). */
    @org.junit.Before
    fun noVaults() {
        book().vaults.clear()
        book().rules.clear()
    }

    /** A vault the server already holds for the demo user. */
    private fun seedVault(name: String, balance: String): VaultHandlers.Vault {
        val b = book()
        return VaultHandlers.Vault("v-${b.nextVault++}", name, "general", null, null, null, "2026-12-01")
            .also { it.balance = BigDecimal(balance); b.vaults.add(it) }
    }

    /** Lets posted work run and lays the window out, so list rows exist. */
    private fun Screen.lay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        settle()
        root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root().layout(0, 0, 1080, 1920)
        settle()
    }

    /** Taps the child at [index] of the shown screen's root layout (views the layout gives no id). */
    private fun Screen.tapChild(index: Int) {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
        (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).getChildAt(index).performClick()
        lay()
    }

    /** Taps row [index] of a list (negative: from the end). */
    private fun Screen.tapRow(listId: String, index: Int) {
        val list = find(listId) as RecyclerView
        list.getChildAt(if (index < 0) list.childCount + index else index).performClick()
        lay()
    }

    /** Home, the Vaults tile, past the introduction a user without vaults sees first. */
    private fun openVaults(): Screen = signIn().apply {
        tap("Vaults")
        lay()
        if (destination() == "vault_introduction_fragment") tap("text_vault_introduction_skip")
        lay()
        assertEquals("vault_landing_fragment", destination())
    }

    /** V1: the vaults tile lists the user's vaults with their balances and the total. */
    @Test
    fun vaultListShowsEachVaultAndItsBalance() {
        seedVault("Rainy day", "40.00")
        val screen = openVaults()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Rainy day" in texts)
        assertTrue(texts.toString(), "$40.00" in texts)
    }

    /** V2: a general vault is named, funded from the account and confirmed; the end page shows and the server holds it. */
    @Test
    fun createGeneralVaultFundedFromTheAccount() {
        val before = user().balance
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tapChild(1)                          // general
        screen.tapChild(1)                          // one transfer now, by name
        screen.type("edit_vault_create_name", "Trip")
        screen.tap("button_vault_create_name_continue")
        screen.type("amount_edit_text", "25.00")
        screen.tap("continue_button")
        assertEquals("vault_create_confirm_fragment", screen.destination())
        screen.tap("button_vault_create_confirm_complete")
        assertEquals("common_end_page_fragment", screen.destination())
        val trip = book().vaults.single { it.name == "Trip" }
        assertEquals(BigDecimal("25.00"), trip.balance)
        assertEquals(before.subtract(BigDecimal("25.00")), user().balance)
    }

    /** V3: a vault with money is deleted from its detail page, its balance going back to the account. */
    @Test
    fun deleteVaultMovesItsMoneyToTheAccount() {
        seedVault("Spare", "10.00")
        seedVault("Other", "5.00")
        val before = user().balance
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        assertEquals("vault_detail_fragment", screen.destination())
        screen.tap("action_more")
        (screen.find("title_view").parent as ViewGroup).getChildAt(5).performClick()   // delete
        screen.lay()
        assertEquals("vault_delete_with_balance_fragment", screen.destination())
        screen.views().filter { screen.idName(it.id) == "checkButton" }.last().performClick()  // the account
        screen.tapChild(2)
        assertEquals("common_end_page_fragment", screen.destination())
        assertTrue(book().vaults.none { it.name == "Spare" })
        assertEquals(before.add(BigDecimal("10.00")), user().balance)
    }

    /** V4: money moves from the account into a vault through the landing's transfer button and its confirm page. */
    @Test
    fun moveMoneyFromTheAccountIntoAVault() {
        val spare = seedVault("Spare", "10.00")
        val before = user().balance
        val screen = openVaults()
        val list = screen.find("vault_recycle_view")
        (list.parent as ViewGroup).getChildAt(2).performClick()     // transfer money
        screen.lay()
        screen.type("amount_edit_text", "5.00")
        screen.tap("continue_button")
        assertEquals("vault_transfer_confirm_fragment", screen.destination())
        screen.tap("confirm_button")
        screen.lay()
        assertEquals("common_end_page_fragment", screen.destination())
        assertEquals(BigDecimal("15.00"), spare.balance)
        assertEquals(before.subtract(BigDecimal("5.00")), user().balance)
    }
}
