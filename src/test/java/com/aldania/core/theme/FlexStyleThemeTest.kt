package com.aldania.core.theme

import android.app.Application
import android.graphics.Color
import android.os.Looper
import com.aldania.core.provider.FlexThemesApplicationProvider
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The themes load at start (FlexThemesApplicationProvider, declared in the manifest; Robolectric
 * creates no providers itself, so setUp does what the system does) from the theme data in assets,
 * and the lookups views use resolve against that data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexStyleThemeTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FlexThemesApplicationProvider::class.java)
    }

    private fun currentTheme(): Theme {
        ThemeProvider.setCurrentTheme("flex_style")
        shadowOf(Looper.getMainLooper()).idle()
        return ThemeProvider.current.value!!
    }

    @Test
    fun themeLoadsAtStartAndResolvesItsData() {
        val theme = currentTheme()
        assertEquals(listOf("flex_style"), ThemeProvider.themes.value!!.map { it.id })

        val global = theme.globalStyle!!
        assertEquals(Color.parseColor("#00A8E1"), theme.getColor(global.color.primary))
        assertEquals(Color.parseColor("#E62F3A45"), theme.getColor(global.color.grey11Transparency90))

        val font = theme.getFont(global.font.mediumText)!!
        assertEquals(16f, font.size)
        assertNotNull(font.typeface)

        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertEquals(16f * density, theme.getPixelCount(global.dimen.mediumMargin)!!, 0.01f)

        val gridIcon = theme.home!!.capabilitiesGrid.items[0].iconImage.content
        assertNotNull(theme.getDrawable(gridIcon)!!.drawable)
        assertEquals("Security", theme.account!!.table.settings[0].titleLabel.content)
    }

    @Test
    fun lookupsRejectValuesOfTheWrongKind() {
        val theme = currentTheme()
        // a colour is not an image and an image name is not a colour
        assertNull(theme.getDrawable(theme.globalStyle!!.color.primary))
        assertNull(theme.getColor(theme.tabBar!!.background))
        assertNull(theme.getDrawable("no_such_image"))
        assertNull(theme.getFont("mediumText"))
    }

    @Test
    fun themeAskedForBeforeLoadingBecomesCurrentOnceLoaded() {
        val loaded = currentTheme()
        val other = object : Theme by loaded {
            override val id = "other_theme"
        }
        ThemeProvider.setCurrentTheme("other_theme")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(loaded, ThemeProvider.current.value)

        ThemeProvider.setThemes(loaded, other)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(other, ThemeProvider.current.value)
        ThemeProvider.setThemes(loaded)
    }
}
