package com.aldania.core.theme

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.aldania.run.AppTest
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayState

/** The screens draw from the theme data, and BaseFragment's themed modal shows errors. */
class ThemedScreensTest : AppTest() {

    private fun theme(): Theme = ThemeProvider.current.value!!

    @Test
    fun loginScreenDrawsWithTheThemesFontsAndColours() {
        val screen = start()
        val theme = theme()
        val global = theme.globalStyle!!
        val regular = theme.getFont(global.font.regularText)!!
        val userId = screen.find("user_id_field") as TextView
        assertSame(regular.typeface, userId.typeface)
        assertEquals(regular.size * userId.resources.displayMetrics.scaledDensity, userId.textSize, 0.01f)
        val medium = theme.getFont(global.font.mediumText)!!
        assertSame(medium.typeface, (screen.find("remember_me_check_box") as TextView).typeface)
        assertEquals(theme.getColor(global.color.tertiary), (screen.find("login_button") as TextView).currentTextColor)
    }

    @Test
    fun homeGridDrawsTheThemesImages() {
        val screen = signIn()
        val theme = theme()
        val icon = theme.getDrawable(theme.home!!.activateCardGrid.iconImage.content)!!.drawable
        assertTrue((icon as BitmapDrawable).bitmap.sameAs((screen.find("icon_view").background as BitmapDrawable).bitmap))
    }

    @Test
    fun wrongPasswordShowsTheThemedErrorModal() {
        val screen = start()
        screen.type("user_id_field", GatewayState.DEMO_USER)
        screen.type("password_field", "not-the-password")
        screen.tap("login_button")
        val title = screen.find("Sign-in error") as TextView
        val theme = theme()
        assertEquals(theme.getColor(theme.globalStyle!!.color.adaptive5), title.currentTextColor)
        assertEquals(theme.getColor(theme.globalStyle!!.color.adaptive5), (screen.find("The user ID or password is wrong. Please try again.") as TextView).currentTextColor)
        screen.tap("Got it")
        assertTrue(screen.dialogs().isEmpty())
        assertEquals("login_fragment", screen.destination())
    }
}
