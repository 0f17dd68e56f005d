package com.aldania.core.features.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home dashboard from the app's start, in a process of its own (a second sign-in in one process loses the dashboard's balance and transaction tiles). */
class HomeDashboardTest : AppTest() {

    /** The dashboard shows the balance and the latest transactions; each grid tile reaches its destination. */
    @Test
    fun dashboardShowsBalanceTransactionsAndTilesLead() {
        val s = signIn().apply { idle() }
        val texts = s.texts()
        assertTrue(texts.toString(), texts.contains("\$1,250.00"))
        assertTrue(texts.containsAll(listOf("City Coffee", "Corner Grocery", "Payroll deposit")))
        assertFalse(texts.contains("Processing"))      // the tile's loading cover leaves once the list has come

        shadowOf(s.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        for ((tile, destination) in listOf("Vaults" to "vault_landing_fragment",
            "Cash Back Rewards" to "cash_back_rewards_landing", "Direct Deposit" to "eligibility_pre_request",
            "Transfer" to "ach_make_transfer_fragment", "Deposit Check" to "mrdc_walk_through_page")) {
            s.tapIn(R.id.recycler_view, tile)
            assertEquals(tile, destination, s.destination())
            s.home()
        }
        // the recent-transactions tile opens the history (its walkthrough first)
        s.tap("See all transactions")
        assertEquals("categorize_expenses_wakl_through_page", s.destination())
        s.home()
        // the vault row opens the vault list
        val vaultToggle = s.find("vault_toggle")
        s.tap("vault_toggle")
        assertTrue((vaultToggle.parent as View).findViewById<View>(R.id.layout_vault_view).isShown)
        // the account-status tile's image opens its web page
        s.tap("footer_image")
        assertEquals("auto_exit_web_view_fragment", s.destination())
    }
}
