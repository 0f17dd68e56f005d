/*
 * Sorts Egifts newest purchasedate first because the arguments are swapped, and puts a null
 * purchasedate last.
 */
package com.aldania.core.features.rewards.wallet

import com.aldania.networkcorelib.connections.rewards.data.Egift

class ActiveCardsDateComparator : Comparator<Egift> {
    override fun compare(a: Egift, b: Egift): Int {
        return compareValues(b.purchasedate, a.purchasedate)
    }
}
