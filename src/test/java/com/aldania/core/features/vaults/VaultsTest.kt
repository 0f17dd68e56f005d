package com.aldania.core.features.vaults

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.calendar.CalendarView
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayState
import stubs.gateway.VaultHandlers
import java.math.BigDecimal

/** Vaults from the app's start, against the stub gateway. */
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

    /** The vaults tile lists the user's vaults with their balances and the total. */
    @Test
    fun vaultListShowsEachVaultAndItsBalance() {
        seedVault("Rainy day", "40.00")
        val screen = openVaults()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Rainy day" in texts)
        assertTrue(texts.toString(), "$40.00" in texts)
    }

    /** A general vault is named, funded from the account and confirmed; the end page shows and the server holds it. */
    @Test
    fun createGeneralVaultFundedFromTheAccount() {
        val before = user().balance
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tap("General vault")
        screen.tap("Move money in now")             // one transfer now, by name
        assertFalse(screen.find("button_vault_create_name_continue").isEnabled)   // no name yet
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

    /** A vault with money is deleted from its detail page (its transfer listed by day), its balance going back to the account. */
    @Test
    fun deleteVaultMovesItsMoneyToTheAccount() {
        seedVault("Spare", "10.00").transactions.add(GatewayState.Txn("vt-9", "2026-12-01T10:00:00Z", "Transfer from account",
            1000, "vaultTransfer", "transfer", "posted", false))
        seedVault("Other", "5.00")
        val before = user().balance
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        assertEquals("vault_detail_fragment", screen.destination())
        screen.lay()
        assertTrue(screen.describe(), "December 01, 2026" in screen.texts())
        assertFalse(screen.describe(), "Rule on" in screen.texts())   // no rule, no rule switch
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

    /** Money moves from the account into a vault through the landing's transfer button and its confirm page. */
    @Test
    fun moveMoneyFromTheAccountIntoAVault() {
        val spare = seedVault("Spare", "10.00")
        val before = user().balance
        val screen = openVaults()
        screen.tap("Transfer money")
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

    /** The page names the side the money leaves as From; after Swap it moves from the vault to the account. */
    @Test
    fun moveMoneyShowsItsDirectionAndSwaps() {
        val spare = seedVault("Spare", "10.00")
        val before = user().balance
        val screen = openVaults()
        screen.tap("Transfer money")
        screen.lay()
        screen.type("amount_edit_text", "5.00")
        val names = { listOf("primary_label", "secondary_label").map { (screen.find(it) as TextView).text.toString() } }
        assertEquals(listOf("Primary card", "Spare"), names())
        screen.tap("icon_image")                    // swap
        screen.lay()
        assertEquals(listOf("Spare", "Primary card"), names())
        screen.tap("continue_button")
        screen.tap("confirm_button")
        screen.lay()
        assertEquals(BigDecimal("5.00"), spare.balance)
        assertEquals(before.add(BigDecimal("5.00")), user().balance)
    }

    /** A general vault saving on a schedule ends on the success page; the server holds it and its rule, whose edit page reads its start. */
    @Test
    fun createGeneralVaultOnASchedule() {
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tap("General vault")
        screen.tap("Save on a schedule")
        screen.type("edit_vault_create_general_schedule_name", "Trip")
        screen.type("schedule_edit_text", "1000")
        screen.tap("button_vault_create_general_schedule_cancel")   // the form's Continue
        screen.tap("confirm_button")
        screen.lay()
        assertEquals("common_end_page_fragment", screen.destination())
        val trip = book().vaults.single { it.name == "Trip" }
        assertEquals(trip.id, book().rules.single().json["targetpurseid"])
        // Its rule (monthly, on the 1st) reads on its AutoPay edit page the day it starts (was "Starting ").
        screen.tap("button_common")
        screen.back()
        for (step in listOf("Account", "profile_layout", "Your AutoPay rules", "Trip")) screen.tap(step)
        val start = (screen.find("schedule_when_begin_field") as TextView).text.toString()
        assertTrue(start, Regex("Starting \\w{3} \\w{3} 1, \\d{4}").matches(start))
    }

    /** A goal vault ($1,200 by a day three months out) is created; the server holds it and its weekly rule, the list shows it. */
    @Test
    fun createGoalVault() {
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tap("Goal vault")
        screen.type("name_input", "House")
        screen.type("target_amount", "120000")  // the goal, typed as cents
        screen.tap("hint_label")                    // the goal date: a calendar
        val calendar = screen.find("calendar_view") as CalendarView
        repeat(3) { screen.find("calendar_next_month").performClick() }
        screen.dialogs().first().run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }.first { it.left == calendar.scrollX }
        (0 until month.childCount).map { month.getChildAt(it) }.first { it.tag == 15 }.performClick()
        screen.tap("weekday_text")                  // done
        screen.lay()
        screen.tap("confirm_button")
        assertEquals("vault_goal_confirm_fragment", screen.destination())
        val weekly = (screen.find("value4") as TextView).text.toString()   // the weekly amount the wizard worked out
        screen.tap("confirm_button")
        screen.lay()
        assertEquals("common_end_page_fragment", screen.destination())
        val house = book().vaults.single { it.name == "House" }
        assertEquals("goal" to "1200.00", house.type to house.goalAmount)
        assertTrue(house.goalDate!!, "-15T00:00:00" in house.goalDate!!)
        val rule = book().rules.single().json
        assertEquals(listOf(house.id, "Weekly", weekly), listOf(rule["targetpurseid"], rule["rulefrequency"], "$%.2f".format(rule["fixedtransferamount"])))
        screen.tap("button_common")                 // done: back to the refreshed list
        screen.lay()
        assertEquals("vault_landing_fragment", screen.destination())
        assertTrue(screen.describe(), "House" in screen.texts())
    }

    /** A typed goal amount reads in the text colour, not the grey of the empty field's hint. */
    @Test
    fun goalAmountReadsAsTyped() {
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tap("Goal vault")
        screen.type("target_amount", "120000")
        screen.type("name_input", "House")          // on to the next field
        screen.lay()
        val goal = screen.find("target_amount") as TextView
        assertEquals("1,200.00", goal.text.toString())
        assertTrue(goal.currentTextColor != goal.currentHintTextColor)
    }

    /** The scheduled vault's review page has a Cancel that asks to stop creating it, and Yes closes the question and leaves without a vault. */
    @Test
    fun cancelAScheduledVault() {
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", -1)      // the add row
        screen.tap("General vault")
        screen.tap("Save on a schedule")
        screen.type("edit_vault_create_general_schedule_name", "Trip")
        screen.type("schedule_edit_text", "1000")
        screen.tap("button_vault_create_general_schedule_cancel")   // the form's Continue
        screen.tap("Cancel")
        assertTrue(screen.describe(), "Cancel creating this vault?" in screen.describe())
        screen.tap("Yes")
        screen.lay()
        assertEquals("vault_landing_fragment", screen.destination())
        assertTrue(book().vaults.isEmpty())
        assertTrue("the question closes", "Cancel creating this vault?" !in screen.texts())
    }

    /** A goal vault the server holds, saving $100 each Tuesday toward $1,200 by mid 2027. */
    private fun seedGoal(): Pair<VaultHandlers.Vault, VaultHandlers.Rule> {
        val b = book()
        val vault = VaultHandlers.Vault("v-${b.nextVault++}", "House", "goal", null, "1200.00", "2027-06-15T00:00:00", "2026-12-01")
            .also { it.balance = BigDecimal("200.00"); b.vaults.add(it) }
        val id = b.nextRule++
        val rule = VaultHandlers.Rule(id, mutableMapOf("ruleid" to id, "ammrulename" to "House", "ruletype" to "DateDriven",
            "rulefrequency" to "Weekly", "scheduleday" to 3, "ammruleendcondition" to "ReachGoalAmount",
            "fixedtransferamount" to 100.0, "targetpurseid" to vault.id, "rulestatus" to "active", "rulepriority" to 1))
        b.rules.add(rule)
        return vault to rule
    }

    /** The vault's rule switch pauses the rule on the server, and turns it on again. */
    @Test
    fun ruleToggleIsSentToTheServer() {
        val (_, rule) = seedGoal()
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        assertEquals("vault_detail_fragment", screen.destination())
        screen.tap("check_box")
        screen.lay()
        assertEquals("inactive", rule.json["rulestatus"])
        screen.tap("check_box")
        screen.lay()
        assertEquals("active", rule.json["rulestatus"])
    }

    /** A paused rule keeps its switch on the vault's page, and turning it on resumes the rule on the server. */
    @Test
    fun pausedRuleCanBeResumed() {
        val (_, rule) = seedGoal()
        rule.json["rulestatus"] = "inactive"
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        screen.tap("check_box")
        screen.lay()
        assertEquals("active", rule.json["rulestatus"])
    }

    /** A goal vault's goal is raised from its detail page; the vault and its rule change on the server. */
    @Test
    fun editAGoalVaultsGoal() {
        val (vault, rule) = seedGoal()
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        screen.tap("action_more")
        (screen.find("title_view").parent as ViewGroup).getChildAt(2).performClick()   // edit
        screen.lay()
        assertEquals("vault_edit_goal_fragment", screen.destination())
        screen.find("amount_input").requestFocus()
        screen.type("amount_input", "240000")        // the goal, typed as cents: $2,200 still to go
        screen.lay()
        val weekly = (screen.find("notes_input") as TextView).text.toString()   // the new weekly amount
        screen.tap("primary_button")                // save
        assertEquals("vault_goal_confirm_fragment", screen.destination())
        screen.tap("confirm_button")
        screen.lay()
        assertEquals("common_end_page_fragment", screen.destination())
        assertEquals("2400.00", vault.goalAmount)
        assertEquals(weekly, "%.2f".format(rule.json["fixedtransferamount"]))
        assertTrue(weekly, weekly != "100.00")
    }

    /** A vault with money, deleted as the page first shows it, puts its money into the vault shown ticked. */
    @Test
    fun deleteVaultMovesItsMoneyIntoTheTickedVault() {
        seedVault("Spare", "10.00")
        val other = seedVault("Other", "5.00")
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        screen.tap("action_more")
        (screen.find("title_view").parent as ViewGroup).getChildAt(5).performClick()   // delete
        screen.lay()
        assertTrue((screen.views().first { screen.idName(it.id) == "checkButton" } as android.widget.CheckBox).isChecked)
        screen.tapChild(2)
        assertEquals("common_end_page_fragment", screen.destination())
        assertEquals(BigDecimal("15.00"), other.balance)
    }

    /** A vault with money is deleted into another vault the user picks, which gets its balance. */
    @Test
    fun deleteVaultMovesItsMoneyIntoAnotherVault() {
        seedVault("Spare", "10.00")
        seedVault("Other", "5.00")
        val trip = seedVault("Trip", "5.00")
        val before = user().balance
        val screen = openVaults()
        screen.tapRow("vault_recycle_view", 0)
        screen.tap("action_more")
        (screen.find("title_view").parent as ViewGroup).getChildAt(5).performClick()   // delete
        screen.lay()
        screen.views().filter { screen.idName(it.id) == "checkButton" }[1].performClick()  // "Trip" (the list: Other, Trip, the account)
        screen.tapChild(2)
        assertEquals("common_end_page_fragment", screen.destination())
        assertEquals(listOf("Other", "Trip"), book().vaults.map { it.name })
        assertEquals(BigDecimal("15.00"), trip.balance)
        assertEquals(before, user().balance)
    }
}
