/*
 * Turns Samsung Pay status results into a single Int for the callback: 0 when ready, otherwise a
 * string resource id for the message to show. Unknown status codes and onFail both give the
 * general error, and onFail also logs the code.
 */
package com.aldania.core.managers

import android.os.Bundle
import com.aldania.amazon.flex.R
import app.core.Logger
import com.samsung.android.sdk.samsungpay.v2.StatusListener

class SamsungPayStatusListener(private val callback: (Int) -> Unit) : StatusListener {
    override fun onSuccess(i: Int, bundle: Bundle?) {
        when (i) {
            // not supported
            0 -> {
                callback(R.string.manage_card_not_install_samsung_pay)
            }

            // not ready
            1 -> {
                // A null bundle gives a null reason, which falls to the general error. Because
                // -357 and any other reason also map to that error, only -356 gets its own
                // message.
                val reason =
                    bundle?.getInt("errorReason")

                if (reason == -356) {
                    // needs activation
                    callback(R.string.manage_card_no_samsung_wallet)
                } else if (reason == -357) {
                    // needs update
                    callback(R.string.manage_card_samsung_pay_general_error)
                } else {
                    callback(R.string.manage_card_samsung_pay_general_error);
                }
            }

            // ready
            2 -> {
                callback(0)
            }

            else -> {
                callback(R.string.manage_card_samsung_pay_general_error)
            }
        }
    }

    override fun onFail(i: Int, bundle: Bundle?) {
        callback(R.string.manage_card_samsung_pay_general_error)
        Logger.errorTagged("SamSung", "samsungPay onFail:$i")
    }
}
