/*
 * Turns a theme's global Dimens object into sorted rows: the fields of Dimens are listed once by
 * reflection, and on each change of ThemeProvider.themes the theme with the matching id is found
 * and its numeric fields become items.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.model.base.Dimens
import java.lang.reflect.Field

class ThemeGlobalDimenViewModel(private val themeId: String) : ViewModel() {
    val ftClass: Class<*> = Dimens::class.java
    val fields: Array<Field> = ftClass.declaredFields
    /**
     * A null themes list stays null; a missing theme or a null dimen gives an empty list.
     */
    val dimens = ThemeProvider.themes.map { list ->
        list?.let {
            getFieldItems(it.find { theme -> theme.id ==  themeId })
        }
    }

    private fun getFieldItems(theme: Theme?): List<ThemeGlobalDimenItem> {
        val result = mutableListOf<ThemeGlobalDimenItem>()
        if (theme != null) {
            val dimen = theme.globalStyle?.dimen
            dimen?.let {
                // Read every numeric field of Dimens by reflection
                fields.forEach { field ->
                    val declaredField = ftClass.getDeclaredField(field.name)
                    // Lets get read fields that are not public.
                    declaredField.isAccessible = true
                    val value = declaredField.get(it)
                    // Fields whose value is not a Number, null included, are skipped.
                    if (value is Number) {
                        result.add(
                            ThemeGlobalDimenItem(
                                theme = theme,
                                id = field.name,
                                dimen = value.toFloat(),
                                sort = if (field.name.equals("margin", ignoreCase = true))
                                    0
                                else if (field.name.equals("duration", ignoreCase = true))
                                    1
                                else 2
                            )
                        )
                    }
                }
            }
        }
        // Margin comes first, duration second, then the rest by value and name; for example
        // padding 4, duration 300, margin 8 and gap 4 sort as margin, duration, gap, padding.
        return result.sortedWith(compareBy({ it.sort }, { it.dimen }, { it.id }))
    }
}
