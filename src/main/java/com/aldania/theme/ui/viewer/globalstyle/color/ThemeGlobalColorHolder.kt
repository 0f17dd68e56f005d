/*
 * Inflates and fills one color row. The swatch is painted with the theme's resolved color, and the
 * label is styled with the theme's subtitle font and adaptive5 color.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldania.theme.ui.databinding.ThemeGlobalColorItemBinding
import com.aldania.theme.ui.viewer.utils.setTheme

class ThemeGlobalColorHolder(val binding: ThemeGlobalColorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
  companion object {
    fun from(parent: ViewGroup): ThemeGlobalColorHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding =
              ThemeGlobalColorItemBinding.inflate(layoutInflater, parent, false)
      return ThemeGlobalColorHolder(binding)
    }
  }

  fun bind(item: ThemeGlobalColorItem) {
    val theme = item.theme
    // The background is set only when getColor returns a value; otherwise the swatch keeps the
    // background it already had.
    theme.getColor(item.color)?.also {
      binding.colorView.setBackgroundColor(it)
    }
    val subTitle = theme.globalStyle?.font?.subTitle

    val font = theme.getFont(subTitle)
    val color = theme.getColor(theme.globalStyle?.color?.adaptive5)
    binding.colorName.setTheme(font, color)
    // The label shows the color value, then the field name, then a trailing space.
    binding.colorName.setText("${item.color} ${item.id} ")
  }
}
