/*
 * Custom ConstraintLayout that, after its children are inflated, finds the pie chart, month
 * description, total number and ascend/descend views and stores them for callers. It also limits
 * the width of the total number text so the text fits inside the chart's ring.
 */
package com.aldania.core.features.transactions.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PieChartView

class TransactionPieChartView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var pieChartView : PieChartView? = null
    var monthDescView : TextView? = null
    var totalNumberView : TextView? = null
    var ascendOrDescendIcon : ImageView? = null
    var ascendOrDescendText : TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        pieChartView = findViewById(R.id.pie_chart_view)
        monthDescView = findViewById(R.id.tv_month_desc)
        totalNumberView = findViewById(R.id.tv_total_number)
        pieChartView?.apply {
            // The width limit is the ring's inner diameter. For example, an outerRadius of 100 and
            // a ringWidth of 20 give a maxWidth of 160.
            totalNumberView?.maxWidth = ((outerRadius - ringWidth) * 2).toInt()
        }

        ascendOrDescendIcon = findViewById(R.id.iv_ascend_or_descend_from)
        ascendOrDescendText = findViewById(R.id.tv_ascend_or_descend_from)
    }
}
