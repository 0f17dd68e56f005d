package com.aldania.core.features.transactions

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.aldania.amazon.flex.R
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayState
import stubs.gateway.MoneyMoveHandlers
import java.math.BigDecimal
import java.util.Base64

/** Transactions from the app's start, against the stub gateway. */
class TransactionsTest : AppTest() {

    /** The merchant names the history's list holds, in its order. */
    private fun Screen.listed(): List<String?> =
        (activity.findViewById<RecyclerView>(R.id.transactions_list).adapter as CommonTransactionSwipeAdapter)
            .transactionList.map { it.merchantName }

    /** Signs in and opens the history as the push link "transactions_dda" does, past the walkthrough (shown once). */
    private fun openHistory(): Screen = signIn().apply {
        idle()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent(Intent.ACTION_VIEW).putExtra("intent_extra_pns_deep_link_value", "transactions_dda"))
        idle()
        assertEquals("categorize_expenses_wakl_through_page", destination())
        tap("text_vault_introduction_skip")
        idle()
    }

    /** The history lists the account's transactions; a search narrows them, a sort reorders them. */
    @Test
    fun historySearchAndSort() {
        val s = openHistory()
        assertEquals("transaction_history_fragment", s.destination())
        assertEquals(listOf("City Coffee", "Corner Grocery", "Payroll deposit"), s.listed())
        s.tap("Transactions")                   // the walkthrough's skip opens the Spending tab
        // the row's right-hand column holds the amount
        assertEquals("-\$5.50", (s.find("footer_text") as TextView).text.toString())

        val search = s.find("search_input") as EditText
        search.setText("grocery")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        s.idle()
        assertEquals(listOf("Corner Grocery"), s.listed())
        search.setText("")
        s.idle()
        assertEquals(3, s.listed().size)

        s.tap("Sort")
        // The sort sheet's rows: new to old, old to new, large to small, small to large.
        s.views().filter { it.id == R.id.convert_layout }[2].performClick()
        s.idle()
        assertEquals(listOf("City Coffee", "Payroll deposit", "Corner Grocery"), s.listed())
    }

    /** Tapping a row opens its transfer details. */
    @Test
    fun rowOpensTransferDetails() {
        val s = openHistory()
        s.tap("action_layout")
        assertEquals("transfer_details_fragment", s.destination())
        assertTrue(s.texts().containsAll(listOf("City Coffee", "Debit card purchase", "December 14, 2026", "Personal", "t-3")))
        // the header's amount is its own view (the status word has another)
        val amount = s.find("amount_text") as TextView
        assertEquals("-\$5.50" to View.VISIBLE, amount.text.toString() to amount.visibility)
    }

    /** A check deposit's details show the pictures of the check's front and back. */
    @Test
    fun checkDepositDetailsShowPictures() {
        val user = gateway.state.users.values.first()
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MoneyMoveHandlers.booksOf(gateway.state, user).deposits["d-9"] = MoneyMoveHandlers.CheckDeposit("d-9", BigDecimal("125.00"), "2026-12-15")
            .apply { front = Base64.getEncoder().encodeToString(jpeg.toByteArray()); back = front }
        val txn = GatewayState.Txn("d-9", "2026-12-15T10:00:00Z", "Mobile check deposit", 12500, "mrdc", "deposit", "posted", false)
        user.transactions.add(txn)
        try {
            val s = openHistory()
            s.tap("Transactions")
            s.tap("Check deposit by phone")
            assertTrue(listOf("imageFront", "imageBack").all { (s.find(it) as ImageView).drawable != null })
        } finally {
            user.transactions.remove(txn)
        }
    }

    /** The row's personal action re-categorises it; the row shows the new category and the server has it. */
    @Test
    fun recategoriseRow() {
        val s = openHistory()
        // Rows: City Coffee (pending first), Corner Grocery, Payroll deposit.
        s.views().filter { it.id == R.id.cl_personal }[1].performClick()
        s.idle()
        val personal = s.activity.getString(R.string.transaction_detail_category_dialog_personal)
        assertEquals(personal, s.views().filter { it.id == R.id.action_text }.map { (it as TextView).text.toString() }[1])
        assertEquals(4, gateway.state.users.values.first().transactions.first { it.id == "t-2" }.userCategory)
    }

    /** A first page of 50 uncategorised rows does not hide the categorised purchases behind it. */
    @Test
    fun spendingListPagesPastUncategorisedRows() {
        val user = gateway.state.users.values.first()
        val refunds = (10..59).map { GatewayState.Txn("r-$it", "2026-12-15T10:$it:00Z", "Refund $it", 100, "purchase", "refund", "posted", false) }
        user.transactions.addAll(refunds)
        try {
            val s = openHistory()               // the walkthrough's skip opens the Spending tab
            val listed = (s.activity.findViewById<RecyclerView>(R.id.recycler_view_error).adapter as CommonTransactionSwipeAdapter)
                .transactionList.map { it.merchantName }
            assertTrue(listed.toString(), listed.containsAll(listOf("City Coffee", "Corner Grocery")))
        } finally {
            user.transactions.removeAll(refunds)
        }
    }

    /** The spending tab shows the seeded spending summed by category. */
    @Test
    fun spendingCategoriesSumByCategory() {
        val s = openHistory()
        s.tap("Spending")
        val shown = s.views().filter { it.id == R.id.name_view || it.id == R.id.amount_view }.map { (it as TextView).text.toString() }
        // Spending (money out) per user category, as the server holds it (another test may re-categorise a row).
        val spent = gateway.state.users.values.first().transactions.filter { it.amount < 0 }
        val expected = listOf(1 to "Gas", 2 to "Maintenance", 3 to "General", 4 to "Personal").flatMap { (key, name) ->
            listOf(name, "$" + BigDecimal(spent.filter { it.userCategory == key }.sumOf { -it.amount }).movePointLeft(2))
        }
        assertEquals(expected, shown)
        // The change reads as a sentence: "<amount> from last month".
        assertTrue((s.find("tv_ascend_or_descend_from") as TextView).text.endsWith(" from last month"))
        // A period is chosen from its radio row: the previous year holds none of the seeded (this year's) purchases.
        s.tap("Previous year")
        assertEquals(List(4) { "$0.00" }, s.views().filter { it.id == R.id.amount_view }.map { (it as TextView).text.toString() })
    }
}
