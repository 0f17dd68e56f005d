/* Stand-in for Google Pay push provisioning (play-services-tapandpay), which no public registry serves. Google
 * Pay stands behind it; here it is not available: every request fails with TAP_AND_PAY_UNAVAILABLE and nothing is
 * provisioned. */
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    /** Status code of every failed request: Google Pay is not available. */
    public static final int TAP_AND_PAY_UNAVAILABLE = 15002;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }
}
