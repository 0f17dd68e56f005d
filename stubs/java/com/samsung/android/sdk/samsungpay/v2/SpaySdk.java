/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public abstract class SpaySdk {
    /** Status answers of getSamsungPayStatus. */
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    /** Failure code when the Samsung Pay app is absent. */
    public static final int ERROR_SPAY_APP_NOT_FOUND = -1;
    public static final String EXTRA_ERROR_REASON = "errorReason";

    public enum ServiceType {
        INAPP_PAYMENT, APP2APP, WEB_PAYMENT
    }

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }
}
