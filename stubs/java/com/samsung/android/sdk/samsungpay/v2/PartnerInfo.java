/* Stand-in for the Samsung Pay SDK v2 (com.samsung.android.sdk.samsungpay.v2), a vendor library that no registry
 * serves. The Samsung Pay app stands behind it; here it is never installed: the status is "not supported", wallet
 * and card requests fail, and no card is provisioned. */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public final class PartnerInfo {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Bundle getData() {
        return data;
    }
}
