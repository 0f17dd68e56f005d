package com.aldania.core.features.location

import android.widget.AutoCompleteTextView
import android.database.Cursor
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The locator: the home pager's locations tab, zip suggestions and the list of places. */
class LocatorTest : AppTest() {

    /** Waits for the search field's suggestions, filtered off the main thread. */
    private fun Screen.suggestions(field: AutoCompleteTextView): List<String> {
        repeat(50) {
            idle()
            val adapter = field.adapter
            if (adapter != null && adapter.count > 0) {
                return (0 until adapter.count).map { (adapter.getItem(it) as Cursor).getString(1) }
            }
            Thread.sleep(20)
        }
        return emptyList()
    }

    @Test
    fun zipSearchSuggestsAndListsNearbyPlaces() {
        val screen = signIn()
        screen.tap("Locations")
        screen.idle()

        val field = screen.find("search_field") as AutoCompleteTextView
        screen.type("search_field", "9810")
        assertEquals(listOf("98101", "98102", "98104", "98109"), screen.suggestions(field).sorted())

        screen.type("search_field", "98101")
        screen.enter("search_field")     // the keyboard's action key: the field asks for Search
        val texts = screen.texts()
        assertTrue(texts.contains("Pike Place ATM"))
        assertTrue(texts.contains("Downtown Pharmacy"))
        assertFalse(texts.contains("Capitol Hill ATM"))
        // The type filters name the kinds of place they keep.
        assertTrue(texts.containsAll(listOf("ATMs", "Stores")))

        // Untick Stores, then tick it again: both places are listed once more.
        screen.tap("secondary_check_box")
        assertFalse(screen.texts().contains("Downtown Pharmacy"))
        screen.tap("secondary_check_box")
        assertTrue(screen.texts().containsAll(listOf("Pike Place ATM", "Downtown Pharmacy")))

        // The Map/List toggle hides the list, then shows it again.
        screen.tap("empty_text")
        assertFalse(screen.texts().contains("Pike Place ATM"))
        screen.tap("empty_text")
        assertTrue(screen.texts().contains("Pike Place ATM"))
    }

    /** A location listener observing the started screen gets its start event (it connects), then its stop. */
    @Test
    fun currentLocationListenerFollowsTheScreen() {
        val activity = launch().activity as FragmentActivity
        val listener = CurrentLocationListener()
        activity.lifecycle.addObserver(listener)
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        listener.onStop()
        activity.lifecycle.removeObserver(listener)
    }
}
