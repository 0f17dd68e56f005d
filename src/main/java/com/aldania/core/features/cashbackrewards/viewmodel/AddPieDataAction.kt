/*
 * Each invoke appends the same PieItem to the shared list, so invoking it twice adds the item
 * twice.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import com.aldania.baseuilib.extension.PieChartView

class AddPieDataAction(private val dataList: MutableList<Any>, private val pieData: PieChartView.PieItem) : () -> Unit {
    override fun invoke() {
        dataList.add(pieData)
    }
}
