/*
 * Maps request events onto an ApiManager. SPAY_VALIDITY_FAIL passes its code to onSuccess, and
 * PARTNER_INFO_INVALID reports -99 to onFail. Every other result reports -103 to onFail, dropping
 * the original code.
 */
package spay.sdk.stub;

import android.os.Bundle;

public final class ResultRouter implements SamsungPayRequest.EventListener {

    public final ApiManager listener;

    public ResultRouter(ApiManager listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(ResultCode resultCode, int code, Bundle extras) {
        ApiManager target = this.listener;
        if (resultCode == ResultCode.SPAY_VALIDITY_FAIL) {
            target.onSuccess(code, extras);
        } else if (resultCode == ResultCode.PARTNER_INFO_INVALID) {
            target.onFail(-99, extras);
        } else {
            target.onFail(-103, extras);
        }
    }
}
