package com.aldania.core.features.home

import android.Manifest
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home from the app's start, against the stub gateway. */
class HomeTest : AppTest() {

    private fun Screen.pager() = activity.findViewById<ViewPager>(R.id.view_pager)


    /** The tab bar's locations, home and account tabs switch the pager's pages. */
    @Test
    fun tabsSwitchPages() {
        val s = signIn().apply { idle() }
        assertEquals(1, s.pager().currentItem)
        s.tap("Account")
        assertEquals(2, s.pager().currentItem)
        s.tap("Locations")
        assertEquals(0, s.pager().currentItem)
        s.tap("Home")
        assertEquals(1, s.pager().currentItem)
    }

    /** The account tab's menu opens each destination. */
    @Test
    fun accountMenuOpensEachDestination() {
        val s = signIn().apply { idle() }
        s.tap("Account")
        for ((item, destination) in listOf("Security" to "security_settings_fragment",
            "Notifications" to "notification_fragment", "Help" to "support_fragment",
            "Manage Card" to "manage_card_fragment", "Linked Accounts" to "ach_select_card_fragment")) {
            s.tapIn(R.id.list_settings_menu, item)
            assertEquals(item, destination, s.destination())
            s.home()
        }
        // the header's words are their buttons: Notifications opens the inbox
        s.tap("Notifications")
        assertEquals("notification_inbox_fragment", s.destination())
    }

    /** Logged out and signed in again, home shows the balance and the recent transactions again (both stayed away). */
    @Test
    fun homeAfterSigningInAgainShowsBalanceAndTransactions() {
        val s = signIn().apply { idle() }
        s.tap("Account")
        s.tap("avatar_image")
        s.tap("dialog_positive")
        s.type("password_field", "Password1")
        s.tap("login_button")
        s.idle()
        assertEquals("navpager_fragment", s.destination())
        s.find("$1,250.00")
        s.find("Recent transactions")
    }

    /** Back on the home tab leaves the app: the pre-login carousel is not kept beneath home. */
    @Test
    fun backOnHomeLeavesTheApp() {
        val s = signIn().apply { idle() }
        s.back()
        assertTrue(s.destination(), s.activity.isFinishing)
    }

    /** A push page link and an app link (ACTION_VIEW path) open their tab and page. */
    @Test
    fun deepLinksOpenTabAndPage() {
        val s = signIn().apply { idle() }
        s.open("vault")
        s.idle()
        assertEquals("vault_landing_fragment", s.destination())     // the demo user has a vault
        s.home()
        s.open("https://www.example.com/manage/settings/security")
        s.idle()
        assertEquals("security_settings_fragment", s.destination())
        s.home()
        s.open("locator")
        s.idle()
        assertEquals(0, s.pager().currentItem)     // the locations tab
    }
}
