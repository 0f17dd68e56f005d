/*
 * Adapts a request's event callback to an ApiManager by passing each event's code and extras to
 * onFail, whatever the result code is.
 */
package spay.sdk.stub;

import android.os.Bundle;

public final class ForwardingListener implements SamsungPayRequest.EventListener {

    public final ApiManager listener;

    public ForwardingListener(ApiManager listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(ResultCode resultCode, int code, Bundle extras) {
        this.listener.onFail(code, extras);
    }
}
