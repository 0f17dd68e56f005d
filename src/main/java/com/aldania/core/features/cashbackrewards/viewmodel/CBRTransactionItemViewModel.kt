package com.aldania.core.features.cashbackrewards.viewmodel

import c.t.j0
import c.t.x

class CBRTransactionItemViewModel: j0() {
    val position = x<Int>()
    /**
     * Text fields start empty, and the item starts collapsed and hidden.
     */
    val title = x("")
    val subtitle = x("")
    val amount = x("")
    val isExpanded = x(false)
    val date = x("")
    val isVisible = x(false)


}
