/* Stand-in for Google Pay push provisioning (play-services-tapandpay), which no public registry serves. Google
 * Pay stands behind it; here it is not available: every request fails with TAP_AND_PAY_UNAVAILABLE and nothing is
 * provisioned. */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TapAndPayClient {
    TapAndPayClient() {
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<Object> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    /** Nothing opens: there is no Google Pay to add the card to. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        Log.w("TapAndPay", "Google Pay is not available; " + request.getDisplayName() + " was not added");
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_UNAVAILABLE, "Google Pay is not available")));
    }
}
