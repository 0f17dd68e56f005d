/*
 * Turns the provider's theme list into color rows for the theme whose id matches. Every String
 * field of Colors is read through reflection from that theme's global color set.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.model.base.Colors

class ThemeGlobalColorViewModel(private val themeId: String): ViewModel() {
  val ftClass = Colors::class.java
  val fields = Colors::class.java.declaredFields
  /**
   * A null theme list maps to null. A list with no theme of the matching id maps to an empty list.
   */
  val colors = ThemeProvider.themes.map {
    return@map it?.let { themes -> getFieldItems(themes.firstOrNull{ theme -> theme.id == themeId }) }
  }

  private fun getFieldItems(theme: Theme?): List<ThemeGlobalColorItem> {
    val items = ArrayList<ThemeGlobalColorItem>()
    if (theme != null) {
      theme.globalStyle?.color?.also { color ->
        for(field in fields) {
          val declaredField = ftClass.getDeclaredField(field.name)
          // Setting isAccessible lets get read private fields. Fields whose value is not a String
          // are skipped.
          declaredField.isAccessible = true
          val value = declaredField.get(color)
          if(value is String) {
            items.add(ThemeGlobalColorItem(theme, field.name, value))
          }
        }
      }
    }

    return items
  }
}
