package com.aldania.core.app

import android.view.View
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app starts through GDApplication and MainActivity and shows the login screen. */
class StartTest : AppTest() {
    @Test
    fun startsOnTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is GDApplication)
        val screen = start()

        assertEquals("login_fragment", screen.destination())
        for (id in listOf(R.id.user_id_field, R.id.password_field, R.id.login_button)) {
            val view = screen.activity.findViewById<View>(id)
            assertTrue("view ${screen.idName(id)} is shown", view != null && view.isShown)
        }
    }
}
