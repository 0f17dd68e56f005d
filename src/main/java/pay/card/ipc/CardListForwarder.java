/*
 * Adapts a request result callback to a CardListCallback.
 */
package pay.card.ipc;

import android.os.Bundle;

import spay.sdk.stub.ResultCode;
import spay.sdk.stub.SamsungPayRequest;

public final class CardListForwarder implements SamsungPayRequest.ResultCallback {
    public final CardListCallback target;

    public CardListForwarder(CardListCallback target) {
        this.target = target;
    }

    /**
     * Every result goes to onFailure with the error code and the extra bundle; the ResultCode
     * argument is not examined.
     */
    @Override
    public final void onResult(ResultCode code, int errorCode, Bundle extra) {
        this.target.onFailure(errorCode, extra);
    }
}
