/*
 * Adapts the Samsung Pay add-card listener to a single Int callback. Progress reports 1 and
 * success reports 0. A failure with code -7 reports 2, and any other failure reports 3.
 */
package com.aldania.core.managers

import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.card.Card

class AddCardListener(private val callback: (Int) -> Unit) :
    com.samsung.android.sdk.samsungpay.v2.card.AddCardListener {
    override fun onProgress(current: Int, total: Int, bundle: Bundle) {
        callback(1)
    }

    override fun onSuccess(code: Int, card: Card) {
        callback(0)
    }

    override fun onFail(code: Int, bundle: Bundle) {
        if (code == -7) {
            callback(2)
        } else {
            callback(3)
        }
    }
}
