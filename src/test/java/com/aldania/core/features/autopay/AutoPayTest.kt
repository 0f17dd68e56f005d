package com.aldania.core.features.autopay

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ListView
import stubs.gateway.GatewayState
import stubs.gateway.VaultHandlers

/** AutoPay rules, reached as the app reaches them: an AutoPay message in the inbox. */
class AutoPayTest : AppTest() {

    private fun user() = gateway.state.userByName(GatewayState.DEMO_USER)!!
    private fun book() = VaultHandlers.book(gateway.state, user())

    /** The demo user's vault ("Rainy day") and no rules (the server outlives one test). */
    @Before
    fun noRules() {
        book().rules.clear()
    }

    /** Sign in, open the inbox, follow the demo user's AutoPay message (type 57) to the rules summary. */
    private fun openSummary(): Screen {
        val s = signIn()
        s.tap("Account")
        val id = s.activity.resources.getIdentifier("profile_layout", "id", s.activity.packageName)
        s.views().first { it.id == id && it.isClickable }.performClick()
        s.lay()
        assertEquals("notification_inbox_fragment", s.destination())
        s.tap("Your AutoPay rules")
        s.lay()
        assertEquals(s.describe(), "auto_pay_summary_fragment", s.destination())
        return s
    }

    /** Opens a list field's choices and picks the one at [index], as a user taps it. */
    private fun Screen.pick(field: View, index: Int) {
        val before = ShadowDialog.getLatestDialog()
        val button = field.findViewById<View>(R.id.item_g_edit_field_list_button)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        settle()
        if (ShadowDialog.getLatestDialog() === before) button.performClick()
        settle()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.g_edit_list_dialog_list)
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        lay()
    }

    /** Types into the first text box inside [field]. */
    private fun Screen.enter(field: View, text: String) {
        val edit = views().first { it is EditText && it.isShown && generateSequence(it.parent) { p -> p.parent }.any { p -> p === field } } as EditText
        edit.requestFocus()
        edit.setText(text)
        lay()
    }

    private fun Screen.field(id: Int): View = views().last { it.id == id && it.isShown }

    /** A rule saving 10% of each direct deposit into the user's vault, for ever. */
    @Test
    fun addASaveRule() {
        val s = openSummary()
        s.tap("info_container")
        s.lay()
        assertEquals("auto_pay_add_fragment", s.destination())
        s.pick(s.field(R.id.list_field), 1)                 // save to a vault (the only one is chosen)
        s.pick(s.field(R.id.second_list_field), 0)          // when a direct deposit arrives
        assertTrue(s.describe(), "Deposits of at least" in s.texts())  // the amount field's label
        s.pick(s.field(R.id.direct_deposit_list_field), 0)  // a percentage of it
        s.enter(s.field(R.id.percent_field), "10")
        s.field(R.id.date_field).findViewById<View>(R.id.item_g_edit_field_list_button).performClick()
        s.settle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.lay()
        s.pick(s.field(R.id.how_long_field), 0)             // until the end of time
        s.enter(s.field(R.id.name_field), "Payday save")
        s.tap("save_button")
        s.lay()
        val rule = book().rules.single().json
        assertEquals("Payday save", rule["ammrulename"])
        assertEquals(book().vaults[0].id, rule["targetpurseid"])
        assertEquals(10.0, rule["transferpercentage"])
        s.tap("btn_positive_action")                        // "Rule saved": OK
        s.lay()
        assertEquals("auto_pay_summary_fragment", s.destination())
        assertTrue(s.describe(), "Payday save" in s.texts())
        assertFalse("a date picker left open", ShadowDialog.getShownDialogs().any { it is DatePickerDialog && it.isShowing })
    }

    /** The end date picked (Jan 20, 2027) is the one sent and listed, whatever the device's zone (was a day early under UTC). */
    @Test
    fun aRulesEndDateIsTheDayPicked() {
        val s = openSummary()
        s.tap("info_container")
        s.lay()
        s.pick(s.field(R.id.list_field), 1)                 // save to a vault
        s.pick(s.field(R.id.second_list_field), 0)          // when a direct deposit arrives
        s.pick(s.field(R.id.direct_deposit_list_field), 0)  // a percentage of it
        s.enter(s.field(R.id.percent_field), "10")
        val choose = { field: Int, day: Int ->                 // the field's calendar: Jan [day], 2027, OK
            s.field(field).findViewById<View>(R.id.item_g_edit_field_list_button).performClick()
            s.settle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(2027, 0, day)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            s.lay()
        }
        choose(R.id.date_field, 4)
        s.pick(s.field(R.id.how_long_field), 1)             // ending on a date
        choose(R.id.end_date_field, 20)
        s.enter(s.field(R.id.name_field), "Until Jan")
        s.tap("save_button")
        s.lay()
        val rule = book().rules.single().json
        assertEquals(listOf("01/04/2027", "01/20/2027"), listOf(rule["startdate"], rule["enddate"]))
        s.tap("btn_positive_action")
        s.lay()
        assertTrue(s.describe(), "Until Jan 20, 2027" in s.texts())
    }

    /** The start date picked shows alone in its field, "Mon Jan 4, 2027" (the field's label, or "null", came before it). */
    @Test
    fun pickedStartDateShowsAlone() {
        val s = openSummary()
        s.tap("info_container")
        s.lay()
        s.pick(s.field(R.id.list_field), 1)                 // save to a vault
        s.pick(s.field(R.id.second_list_field), 0)          // when a direct deposit arrives
        s.pick(s.field(R.id.direct_deposit_list_field), 0)  // a percentage of it
        s.enter(s.field(R.id.percent_field), "10")
        val button = s.field(R.id.date_field).findViewById<EditText>(R.id.item_g_edit_field_list_button)
        button.performClick()
        s.settle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2027, 0, 4)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        s.lay()
        assertEquals("Mon Jan 4, 2027", button.text.toString())
    }

    /** A monthly rule saving $25 into the vault, as the server holds it. */
    private fun seedRule(name: String): Int {
        val id = book().nextRule++
        book().rules.add(VaultHandlers.Rule(id, mutableMapOf("ruleid" to id, "ammrulename" to name,
            "ruletype" to "DateDriven", "rulefrequency" to "Monthly", "startdate" to "12/20/2026",
            "fixedtransferamount" to 25.0, "targetpurseid" to book().vaults[0].id, "rulestatus" to "active",
            "rulepriority" to book().rules.size + 1)))
        return id
    }

    /** The list row that shows [name]. */
    private fun Screen.row(name: String): View {
        var v: View = find(name)
        while (!v.isClickable) v = v.parent as View
        return v
    }

    /** The summary lists the rules; a row's delete removes it on the server and from the list. */
    @Test
    fun listAndDeleteARule() {
        seedRule("Rent")
        val keep = seedRule("Holiday")
        val s = openSummary()
        s.lay()
        assertTrue(s.describe(), "Rent" in s.texts() && "Holiday" in s.texts())
        s.row("Rent").findViewById<View>(R.id.delete_button).performClick()
        s.lay()
        assertEquals(listOf(keep), book().rules.map { it.id })
        assertFalse(s.describe(), "Rent" in s.texts())
    }

    /** A row opens the rule's edit screen; a new name is saved on the server. */
    @Test
    fun editARule() {
        val id = seedRule("Rent")
        val s = openSummary()
        s.lay()
        s.row("Rent").performClick()
        s.lay()
        assertEquals("auto_pay_edit_fragment", s.destination())
        assertEquals(listOf("Rainy day", "$25.00"), listOf(R.id.vault_field, R.id.schedule_how_much_field)
            .map { (s.field(it) as android.widget.TextView).text.toString() })
        s.enter(s.field(R.id.auto_pay_edit_txt_amount), "Rent money")
        s.tap("btn_save")
        s.lay()
        assertEquals("Rent money", book().rules.first { it.id == id }.json["ammrulename"])
        assertEquals("auto_pay_summary_fragment", s.destination())
        assertTrue(s.describe(), "Rent money" in s.texts())
    }

    /** A purchase rule whose category list is empty opens its edit screen (it crashed). */
    @Test
    fun editAPurchaseRuleWithNoCategories() {
        val id = book().nextRule++
        book().rules.add(VaultHandlers.Rule(id, mutableMapOf("ruleid" to id, "ammrulename" to "Coffee",
            "ruletype" to "Purchase", "startdate" to "12/20/2026", "category" to emptyList<Int>(),
            "targetpurseid" to book().vaults[0].id, "rulestatus" to "active", "rulepriority" to 1)))
        val s = openSummary()
        s.lay()
        s.row("Coffee").performClick()
        s.lay()
        assertEquals("auto_pay_edit_fragment", s.destination())
    }

    /** A long press on the first rule, dragged onto the second and lifted, sends the new order to the server. */
    @Test
    fun reorderRules() {
        val first = seedRule("Rent")
        val second = seedRule("Holiday")
        val s = openSummary()
        s.lay()
        s.drag("Rent", "Holiday")
        s.lay()
        assertEquals(listOf(second, first), book().rules.sortedBy { it.json["rulepriority"] as Int }.map { it.id })
    }
}
