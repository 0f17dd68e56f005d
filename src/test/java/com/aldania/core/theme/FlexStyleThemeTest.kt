package com.aldania.core.theme

import android.app.Application
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldania.theme.ui.widgets.tablayout.TabBarItemContainerConfig
import com.aldania.theme.ui.widgets.tablayout.TabBarItemContainerConfigBuilder
import com.aldania.theme.ui.widgets.tablayout.TabBarItemView
import com.aldania.theme.ui.widgets.tablayout.TabBarLayout
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The themes load at start (FlexThemesApplicationProvider, declared in the manifest) from the
 * theme data in assets, and the lookups views use resolve against that data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexStyleThemeTest {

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

        val density = ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.density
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

    @Test
    fun tabBarShowsTheThemeTabsAndExpandsTheSelectedOne() {
        val theme = currentTheme()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val configs: List<TabBarItemContainerConfig> = theme.tabBar!!.tabs.map { tab ->
            val icon = theme.getDrawable(tab.icon)!!.drawable!!
            TabBarItemContainerConfigBuilder().build(
                theme, tab, 100, 120,
                icon.intrinsicWidth, icon.intrinsicHeight, icon.intrinsicWidth, icon.intrinsicHeight
            )!!
        }
        val tabBar = TabBarLayout(context)
        tabBar.setupViewPager(ViewPager(context).apply { adapter = Pages(configs.size) })
        tabBar.createTabs(theme, configs)
        tabBar.setSelected(1)

        val texts = tabBar.tabBars!!.map { tabText(it) }
        assertEquals(listOf("Locations", "Home", "Account"), texts.map { it.text.toString() })
        val selected = theme.getColor(theme.tabBar!!.tabs[1].compositeSelected.color)
        val unselected = theme.getColor(theme.tabBar!!.tabs[0].composite.color)
        assertEquals(selected, texts[1].currentTextColor)
        assertEquals(unselected, texts[0].currentTextColor)
    }

    private fun tabText(container: ViewGroup): TextView {
        val item = (0 until container.childCount).map { container.getChildAt(it) }
            .first { it is TabBarItemView } as TabBarItemView
        return item.textView
    }

    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, item: Any) = view === item
    }
}
