/*
 * Holds one tier's cashback settings: level, category rates and marketing text; only tierlevel and
 * marketingmessages are public.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

import java.util.ArrayList

class CashBackConfig

{
    val tierlevel:Int? = null
    private val cashbackrewardcategoryrates:ArrayList<CashBackCategory>? = null
    private val marketingmessage:String? = null
    val marketingmessages: Array<String>? = null
}
