/*
 * Turns the shared ThemeProvider.themes stream into rows for one theme. On each update it finds
 * the theme with the matching id, then reads every GlobalFont-typed field of that theme's global
 * fonts by reflection. A null themes value stays null. An unmatched theme, or one without global
 * fonts, gives an empty list.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.model.base.Fonts
import com.aldania.themelib.model.base.GlobalFont

class ThemeGlobalFontViewModel : ViewModel {
    constructor(themeId: String) {
        this.themeId = themeId
        // The mapping runs again on every themes change while fonts has an active observer.
        fonts = ThemeProvider.themes.map {
            it?.let { themes ->
                val version = themes.find { theme -> theme.id == this.themeId }
                getFieldItems(version)
            }
        }
    }

    private val themeId: String
    val fonts: LiveData<List<ThemeGlobalFontItem>?>
    private val ftClass = Fonts::class.java
    /**
     * Lists only the fields declared in Fonts itself, including private ones, and no superclass
     * fields.
     */
    private val fields = ftClass.declaredFields

    // Collects every GlobalFont field of the theme's Fonts via reflection
    private fun getFieldItems(theme: Theme?): List<ThemeGlobalFontItem> {
        val result = mutableListOf<ThemeGlobalFontItem>()
        theme?.let {
            theme.globalStyle?.font?.let { font ->
                fields.forEach { field ->
                    val memberValue = ftClass.getDeclaredField(field.name)
                    // Kotlin property backing fields are private, so access must be opened before
                    // get can read them.
                    memberValue.isAccessible = true
                    val value = memberValue.get(font)
                    // Fields of other types and null values fail this check and are skipped.
                    if (value is GlobalFont) {
                        // The field name becomes the row id, so it is both the text the name label
                        // shows and the key the diff callback matches on.
                        result.add(ThemeGlobalFontItem(it, field.name, value))
                    }
                }
            }
        }
        return result
    }
}
