/*
 * Declares a callback that receives the position of a checked dialog item.
 */
package com.aldania.core.features.billpay.expand

interface OnDialogCheckListener {
    fun onItemChecked(position: Int)
}
