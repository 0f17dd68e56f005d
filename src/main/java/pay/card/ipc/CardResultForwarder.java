/*
 * Adapts a request result callback to a CardEventListener and delivers every result through
 * onBundleResult.
 */
package pay.card.ipc;

import android.os.Bundle;

import spay.sdk.stub.ResultCode;
import spay.sdk.stub.SamsungPayRequest;

public final class CardResultForwarder implements SamsungPayRequest.ResultCallback {
    public final CardEventListener target;

    public CardResultForwarder(CardEventListener target) {
        this.target = target;
    }

    /**
     * The status code goes into the listener's first argument and the payload passes through
     * unchanged; the ResultCode is not consulted.
     */
    @Override
    public final void onResult(ResultCode code,
                               int statusCode,
                               Bundle payload) {
        this.target.onBundleResult(statusCode, payload);
    }
}
