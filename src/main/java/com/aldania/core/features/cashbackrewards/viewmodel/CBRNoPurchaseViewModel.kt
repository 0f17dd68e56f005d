package com.aldania.core.features.cashbackrewards.viewmodel

import c.t.j0
import c.t.x

class CBRNoPurchaseViewModel : j0() {
    /**
     * This starts false. errorCode and message have no initial value.
     */
    val hasPurchase = x(false)
    val errorCode = x<Int>()
    val message = x<String>()

}
