package com.aldania.core.features.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home dashboard (H2) from the app's start, in a process of its own (a second sign-in in one process loses the dashboard's balance and transaction tiles). */
class HomeDashboardTest : AppTest() {

    /** H2: the dashboard shows the balance and the latest transactions; each grid tile reaches its destination. */
    @Test
    fun dashboardShowsBalanceTransactionsAndTilesLead() {
        val s = signIn().apply { idle() }
        val texts = s.texts()
        assertTrue(texts.toString(), texts.contains("\$1,250.00"))
        assertTrue(texts.containsAll(listOf("City Coffee", "Corner Grocery", "Payroll deposit")))

        shadowOf(s.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        for ((tile, destination) in listOf("Vaults" to "vault_landing_fragment",
            "Cash Back Rewards" to "cash_back_rewards_landing", "Direct Deposit" to "direct_deposit_detail_fragment",
            "Transfer" to "ach_make_transfer_fragment", "Deposit Check" to "mrdc_walk_through_page")) {
            s.tapIn(R.id.recycler_view, tile)
            assertEquals(tile, destination, s.destination())
            s.home()
        }
        s.tapIn(R.id.recycler_view, "Support")
        assertEquals("co.lorbemex.android.activity.UjetActivity", shadowOf(s.activity.application).nextStartedActivity?.component?.className)
    }
}
