/*
 * A View that draws seven weekday labels, each centred in an equal seventh of its width. The
 * constructor reads optional attributes, including a dot-separated label string, and then calls
 * loadGlobalStyle. loadGlobalStyle builds the Paint from the current theme's colour and font.
 * onDraw uses that Paint, so it must exist before drawing. onMeasure applies default sizes only
 * under AT_MOST specs.
 */
package com.aldania.baseuilib.extension.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.theme.AttrIds
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont

class WeekView : View {

    private val weekDayLabels = arrayOf("S", "M", "T", "W", "T", "F", "S")
    private var textSize = 12
    private var textColor = Color.BLACK
    private var paint: Paint? = null

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only attributes set on the view are visited by the indexCount loop, so unset ones keep
        // their defaults; 0, 1 and 2 are positions in AttrIds.tooltipAttrIds.
        val a = context.obtainStyledAttributes(attrs, AttrIds.tooltipAttrIds)
        var labels: String? = null
        for (i in 0 until a.indexCount) {
            when (val index = a.getIndex(i)) {
                0 -> {
                    textColor = a.getColor(index, textColor)
                }
                1 -> {
                    textSize = a.getInteger(index, textSize)
                }
                2 -> {
                    labels = a.getString(index)
                }
            }
        }
        a.recycle()
        if (!TextUtils.isEmpty(labels)) {
            // Labels are split on a literal dot, so "Su.Mo.Tu.We.Th.Fr.Sa" yields seven labels;
            // any other count keeps the default letters.
            val weekDayLabelSource = labels!!.split("\\.".toRegex()).toTypedArray()
            if (weekDayLabelSource.size != 7) {
                // the text size is left unscaled here
                loadGlobalStyle(context)
                return
            }
            System.arraycopy(weekDayLabelSource, 0, weekDayLabels, 0, 7)
        }
        // Converts the size to pixels with the text scale, so 12 at a scaledDensity of 2.0 becomes
        // 24.
        textSize = (textSize * context.resources.displayMetrics.scaledDensity).toInt()
        loadGlobalStyle(context)
    }

    private fun loadGlobalStyle(ctx: Context) {
        val theme = ThemeProvider.current.value as Theme?
        val theFont: ThemeFont? = theme?.getFont(theme.globalStyle?.font?.smallText)
        // Both constructor paths reach this call, so the Paint exists before onDraw dereferences
        // it with !!.
        paint = Paint()
        val nitnColor =
            theme?.getColor(theme.globalStyle?.color?.blackTransparency55)
        // The disabled_button colour is used when there is no theme or the theme has no such
        // colour.
        paint!!.color = nitnColor ?: ctx.getColor(R.color.disabled_button)
        paint!!.isAntiAlias = true
        if (theFont != null) {
            // The font size is truncated before scaling, so 13.5 at a scaledDensity of 2 gives 26
            // px; without a theme font the Paint keeps its default size and typeface.
            paint!!.textSize = (theFont.size.toInt() *
                    ctx.resources.displayMetrics.scaledDensity).toInt().toFloat()
            paint!!.typeface = theFont.typeface
        }
        setBackgroundColor(Color.WHITE)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val measuredWidth: Int = width
        val measuredHeight: Int = height
        val dividerWidth = measuredWidth / 7
        val labelSize: Int = weekDayLabels.size

        // Draw the week day labels.
        for (i in 0 until labelSize) {
            val label = weekDayLabels[i]
            var left: Int = dividerWidth * i
            // The label is shifted by half the unused column width; with width 700 and a 20 px
            // label, column 3 starts at 300 + 40 = 340.
            left += ((dividerWidth - paint!!.measureText(label).toInt()) / 2)
            // Ascent is negative and descent positive, so subtracting half their sum places the
            // baseline where the text's vertical centre sits at mid-height.
            val top = ((measuredHeight / 2).toFloat() -
                    (paint!!.descent() + paint!!.ascent()) / 2).toInt()
            canvas.drawText(label, left.toFloat(), top.toFloat(), paint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Under an AT_MOST spec, 35dp (height) or 300dp (width) is used, capped at the bound.
        // EXACTLY and UNSPECIFIED keep the size from the spec.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = minOf(height, (context.resources.displayMetrics.density * 35).toInt());
        }
        if (widthModel == MeasureSpec.AT_MOST) {
            width = minOf(width, (context.resources.displayMetrics.density * 300).toInt());
        }
        setMeasuredDimension(width, height)
    }
}
