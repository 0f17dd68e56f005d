/*
 * Works out pixel sizes for the rewards screen from the display width, a medium margin dimension
 * and width-to-height ratios in the current theme, and exposes them as observable fields for data
 * binding. Every value is set once in the init block and is not recomputed later. Card and row
 * heights both come from computeCardHeight, so both use the row image ratio and fall back to 0
 * when the theme gives no positive ratio.
 */
package com.aldania.core.features.rewards.thememodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class RewardsThemeModel(val context : Context) : ViewModel() {

    val screenWidth : Int = context.resources.displayMetrics.widthPixels
    var screenWidthLive : ObservableField<Int> = ObservableField(0)
    var headerHeight : ObservableField<Int> = ObservableField(0)

    val themeSize = "Large"
    val theme : Theme? = (ThemeProvider.current.value as Theme?)
    var cardWidth : ObservableField<Int> = ObservableField(0)
    var cardHeight : ObservableField<Int> = ObservableField(0)
    val margin = context.resources.getDimension(R.dimen.mediumMargin).toInt()
    var rowWidth : ObservableField<Int> = ObservableField(0)
    var rowHeight : ObservableField<Int> = ObservableField(0)

    init {
        screenWidthLive.set(screenWidth)
        val headerRatio = theme?.rewards?.header?.view?.widthByHeight ?: 0.0
        // Only a positive ratio is used, so a missing theme never divides by zero and headerHeight
        // stays 0; for example, a width of 1080 and a ratio of 2.0 give 540.
        if (headerRatio > 0.0) headerHeight.set((screenWidth.toFloat() / headerRatio).toInt())
        cardWidth.set(computeCardWidth())
        cardHeight.set(computeCardHeight(computeCardWidth()))
        rowWidth.set(computeRowWidth())
        // The row height reuses the card ratio with the full row width instead of the card width.
        rowHeight.set(computeCardHeight(computeRowWidth()))
    }

    fun computeCardWidth() : Int {
        return if (margin == 0) {
            200
        } else {
            // Room for two cards side by side with a margin on each outer edge and one between
            // them: 1080 wide with a margin of 24 gives (1080 - 72) / 2 = 504.
            val availableSpace = context.resources.displayMetrics.widthPixels - (margin * 3)
            availableSpace / 2
        }
    }

    fun computeCardHeight(width : Int) : Int {
        val ratio = (theme?.rewards?.rewardsTable?.rowImage?.widthByHeight ?: 0.0).toFloat()
        // With a card width of 504 and a ratio of 1.5 this gives 336.
        return if (ratio > 0f) (width.toFloat() / ratio).toInt() else 0
    }

    fun computeRowWidth() : Int {
        val contextWidth = context.resources.displayMetrics.widthPixels
        return if (margin == 0) {
            // With no margin a fixed 320 is taken off; otherwise one margin is taken from each
            // side, so 1080 - 48 = 1032.
            contextWidth - 320
        } else {
            contextWidth - (margin * 2)
        }
    }
}
