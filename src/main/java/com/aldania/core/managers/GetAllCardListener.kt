/*
 * Reports whether a Samsung Pay card list holds a card whose cardInfo last4Dpan and last4Fpan
 * equal the given values, calling back true on the first match. A null or empty list, no match, or
 * onFail all call back false.
 */
package com.aldania.core.managers

import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener

class GetAllCardListener(
    private val callback: (Boolean) -> Unit,
    private val lastFourDpan: String?, private val lastFourFpan: String?
) :
    GetCardListener {
    override fun onSuccess(list: List<Card>?) {
        if (list != null && list.isNotEmpty()) {
            for (card in list) {
                val last4Dpan = card.cardInfo.getString("last4Dpan")
                val last4Fpan = card.cardInfo.getString("last4Fpan")

                // Either side may be null, so a card lacking a key matches a null expected value.
                if (last4Dpan == lastFourDpan && last4Fpan == lastFourFpan) {
                    callback(true)
                    return
                }
            }
        }
        callback(false)
    }

    override fun onFail(code: Int, bundle: Bundle?) {
        callback(false)
    }
}
