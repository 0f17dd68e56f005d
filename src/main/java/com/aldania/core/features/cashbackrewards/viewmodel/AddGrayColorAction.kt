/*
 * Each invoke appends one fixed-color PieChartView.ColorItem to the shared list, so repeated calls
 * add duplicates.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import com.aldania.baseuilib.extension.PieChartView

class AddGrayColorAction(private val dataList: MutableList<Any>) : () -> Unit {
    override fun invoke() {
        dataList.add(PieChartView.ColorItem("#D7D8D8"))
    }
}
