/*
 * Callback contract that reports whether categorizing is enabled and receives categorize events.
 */
package com.aldania.core.features.transactions

interface ICategorizeExpenses {
    fun isCategorizeEnabled(): Boolean
    fun onCategorize()
}
