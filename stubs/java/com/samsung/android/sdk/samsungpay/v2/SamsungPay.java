/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    /** The Samsung Pay app is not on this device. */
    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }

    /** No wallet can answer for the keys asked. */
    public void getWalletInfo(List<String> keys, StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_APP_NOT_FOUND);
        listener.onFail(ERROR_SPAY_APP_NOT_FOUND, bundle);
    }
}
