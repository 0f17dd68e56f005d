/*
 * Describes one cashback category by name, type, code and percentage, each private and nullable.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

class CashBackCategory
{
    private val categoryName:String? = null
    private val categoryType:Int? = null
    private val categoryCode:String? = null
    private val percentage:Int? = null
}
