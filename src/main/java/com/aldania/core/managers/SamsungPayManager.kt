/*
 * Helpers over the Samsung Pay SDK: a status query whose result goes through
 * SamsungPayStatusListener, and a wallet-info request. requestWalletInfo builds PartnerInfo for
 * the given service id, using the issuer name from resources and the APP2APP service type. It then
 * creates a new SamsungPay client from that PartnerInfo and asks for the walletUserId and deviceId
 * values.
 */
package com.aldania.core.managers

import android.content.Context
import android.os.Bundle
import com.aldania.amazon.flex.R
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener

object SamsungPayManager {
    /** Asks Samsung Pay for its status; the callback gets 0 when it is ready, else a message id. */
    fun getSamSungPayStatus(samsungPay: SamsungPay, callback: (Int) -> Unit) {
        samsungPay.getSamsungPayStatus(SamsungPayStatusListener(callback))
    }

    fun requestWalletInfo(context: Context, serviceId: String, getWalletCallBack: (String, String) -> Unit) {
        val bundle = Bundle()
        bundle.putString("issuerName", context.getString(R.string.spay_issuer_name))
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.APP2APP.toString())
        val partnerInfo = PartnerInfo(serviceId, bundle)
        val partnerServiceClient = SamsungPay(context, partnerInfo)
        val walletData: MutableList<String> = ArrayList()
        walletData.add("walletUserId")
        walletData.add("deviceId")

        partnerServiceClient.getWalletInfo(walletData, object : StatusListener {
            override fun onSuccess(i: Int, bundle: Bundle) {
                val clientDeviceId = bundle.getString("deviceId") ?: ""

                val clientWalletAccountId = bundle.getString("walletUserId") ?: ""

                // The device id comes first and the wallet user id second. A missing key becomes
                // an empty string, the same value onFail passes for both.
                getWalletCallBack(clientDeviceId, clientWalletAccountId)
            }

            override fun onFail(i: Int, bundle: Bundle?) {
                getWalletCallBack("", "")
            }
        })
    }
}
