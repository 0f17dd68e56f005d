/*
 * Fills one font row. The name label shows the item's id drawn in that font itself. The
 * description lists the font's family, size and weight in the theme's regular text font. Both
 * labels use the theme's adaptive5 color when the theme resolves one.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldania.theme.ui.databinding.ThemeGlobalFontItemBinding
import com.aldania.theme.ui.viewer.utils.setTheme

class ThemeGlobalFontHolder(val binding: ThemeGlobalFontItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): ThemeGlobalFontHolder {
            return ThemeGlobalFontHolder(
                ThemeGlobalFontItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun bind(item: ThemeGlobalFontItem) {
        val theme = item.theme
        // A missing global style passes null to getFont and getColor.
        val font = theme.getFont(theme.globalStyle?.font?.regularText)
        val labelColor = theme.getColor(theme.globalStyle?.color?.adaptive5)

        binding.fontName.text = item.id
        val themeFont = theme.getFont(item.font)
        val typeFace = themeFont?.typeface
        binding.fontName.typeface = typeFace ?: Typeface.DEFAULT
        // When the theme cannot resolve the item's font, the label falls back to the default
        // typeface and size 12.
        binding.fontName.textSize = themeFont?.size ?: 12.0f
        // The color is set only when resolved; otherwise the TextView keeps its current color.
        if (labelColor != null) {
            binding.fontName.setTextColor(labelColor)
        }

        val value = item.font
        binding.fontDescription.text = "${value.family} ${value.size} ${value.weight}"
        // setTheme receives the regular text font and label color, either of which may be null.
        binding.fontDescription.setTheme(font, labelColor)
    }
}
