/*
 * Binds one dimension row: the text shows the value and then the field name in the theme's
 * subtitle font and adaptive5 color, and only the margin row also shows a bar whose width is the
 * value in pixels, tinted with the same color.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldania.theme.ui.databinding.ThemeGlobalDimenItemBinding
import com.aldania.theme.ui.viewer.utils.setTheme

class ThemeGlobalDimenHolder(val binding: ThemeGlobalDimenItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ThemeGlobalDimenItem) {
        val theme = item.theme
        val font = theme.getFont(theme.globalStyle?.font?.subTitle)
        val color = theme.getColor(theme.globalStyle?.color?.adaptive5)
        // If the theme gives no pixel count, the bar keeps whatever width its layout params
        // already had.
        val px = theme.getPixelCount(item.dimen)
        binding.dimenView.apply {
            // Only margins are drawn as a bar whose width is the dimension
            if (item.id.equals("margin", ignoreCase = true)) {
                px?.let {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.width = it.toFloat().toInt()
                    layoutParams = lp
                    requestLayout()
                }
                color?.let {
                    setBackgroundColor(it)
                }
                visibility = View.VISIBLE
            } else {
                // This also matters on reuse, since a recycled holder may still show an earlier
                // margin bar.
                visibility = View.GONE
            }
        }
        binding.dimenName.setTheme(font, color)
        // For example, dimen 16 with id margin reads "16.0 margin " with a trailing space.
        binding.dimenName.text = "${item.dimen} ${item.id} "
    }

    companion object {
        /**
         * Inflates without attaching, because RecyclerView adds the row to parent itself.
         */
        fun from(parent: ViewGroup): ThemeGlobalDimenHolder {
            val binding = ThemeGlobalDimenItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ThemeGlobalDimenHolder(binding)
        }
    }
}
