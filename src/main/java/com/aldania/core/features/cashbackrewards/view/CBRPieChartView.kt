/*
 * A chart card that wraps a pie chart and fills its caption texts. onFinishInflate looks up the
 * child views once. bindChartData then passes the slices to the chart, sets the month caption and
 * the centre total, and writes a line comparing the total with compareNumber, with an up or down
 * arrow. isHideRingPaint hides the caption and total. When monthDesc equals the localized all-time
 * label, the comparison line and arrow are hidden.
 */
package com.aldania.core.features.cashbackrewards.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PieChartView
import com.aldania.core.extension.formatCurrency
import com.aldania.themelib.Theme
import kotlin.math.abs

/**
 * Only the XML-inflation constructor exists, so this view is built from a layout.
 */
class CBRPieChartView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()

    private var pieChart: PieChartView? = null
    private var totalNumberView: TextView? = null
    private var monthDescView: TextView? = null
    private var arrowImageView: ImageView? = null
    private var ascendDescendView: TextView? = null

    /**
     * A missing child id leaves its field null, and every later access uses safe calls, so that
     * part is skipped.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        pieChart = findViewById(R.id.pie_chart_view)
        monthDescView = (findViewById(R.id.tv_month_desc))
        totalNumberView = (findViewById(R.id.tv_total_number))
        pieChart?.let {
            // 设置 totalNumberView 最大宽度，防止和圆环重合到一起
            val diameter = 2 * (it.outerRadius - it.ringWidth)
            totalNumberView?.maxWidth = diameter.toInt()
        }
        arrowImageView = (findViewById(R.id.iv_ascend_or_descend_from))
        ascendDescendView = (findViewById(R.id.tv_ascend_or_descend_from))
    }

    fun bindChartData(
        monthDesc: String,
        total: Double,
        compareNumber: Double,
        compareObject: String,
        pieDataList: List<Any>,
        theme: Theme? = null,
        tag: String? = null,
        isHideRingPaint: Boolean = false
    ) {
        // A null theme, or a theme without that font, gives a null typeface to setPieData.
        val typeface: Typeface? = theme?.let {
            it.getFont(it.globalStyle?.font?.smallTextEmphasis)?.typeface
        }
        pieChart?.setPieData(pieDataList, total, typeface, null)
        // All-time mode is detected by exact string match, so callers must pass that same
        // localized label.
        val isAllTime = context.getString(R.string.cash_back_summary_filter_all_time) == monthDesc

        // monthDescView
        monthDescView?.visibility = when {
            isHideRingPaint -> View.GONE
            else -> View.VISIBLE
        }

        if (!isHideRingPaint) {
            monthDescView?.let {
                // Show Month Description
                it.text = when {
                    isAllTime -> monthDesc
                    else -> {
                        val monthDescFormat =
                            it.context.getString(R.string.cbr_chart_view_month_desc)
                        String.format(monthDescFormat, monthDesc)
                    }
                }
            }
        }
        totalNumberView?.visibility = when {
            isHideRingPaint -> View.GONE
            else -> View.VISIBLE
        }
        // Set even when hidden, so the value is current if the view is shown later.
        totalNumberView?.text = formatCurrency(total)

        ascendDescendView?.visibility =
            if (!isAllTime && !isHideRingPaint) View.VISIBLE else View.GONE
        ascendDescendView?.let { descView ->
            if (total < 0) { // 错误退出
                return@let
            }
            // Total 30 against 50 gives −20, shown as 20 with a down arrow; 50 against 30 gives 20
            // with an up arrow; equal values show zero with the up arrow.
            var moneyNumber = total - compareNumber
            var moneyFmt = if (moneyNumber < 0) {
                moneyNumber = abs(moneyNumber)
                arrowImageView?.visibility = View.VISIBLE
                arrowImageView?.setImageResource(R.drawable.ic_flex_arrow_down_green)
                formatCurrency(moneyNumber)
            } else if (moneyNumber > 0) {
                arrowImageView?.visibility = View.VISIBLE
                arrowImageView?.setImageResource(R.drawable.ic_flex_arrow_up_green)
                formatCurrency(moneyNumber)
            } else {
                arrowImageView?.visibility = View.VISIBLE
                arrowImageView?.setImageResource(R.drawable.ic_flex_arrow_up_green)
                formatCurrency(moneyNumber)
            }

            var ascendDescendViewFmt =
                descView.context.getString(R.string.cbr_chart_view_ascend_or_descend_from)
            // The amount and compareObject fill the format's two slots in that order.
            descView.text = String.format(ascendDescendViewFmt, moneyFmt, compareObject)
        }

        // Overrides the VISIBLE set in the branches above, so the arrow shows only outside
        // all-time mode and when the ring text is not hidden.
        arrowImageView?.visibility =
            if (isAllTime || isHideRingPaint) View.GONE else View.VISIBLE
    }
}
