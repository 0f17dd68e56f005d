/*
 * Orders Transaction objects by categoryName, with null names first through compareValues; any
 * argument that is not a Transaction throws ClassCastException.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import com.aldania.networkcorelib.connections.account.data.Transaction
import java.util.Comparator

class CategorySortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val c1 = (o1 as Transaction).categoryName
        val c2 = (o2 as Transaction).categoryName
        return compareValues(c1, c2)
    }
}
