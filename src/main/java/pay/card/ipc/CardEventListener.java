/*
 * Receives card results tagged by request id: a single card, a status code with a bundle, or a
 * bare bundle.
 */
package pay.card.ipc;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

public interface CardEventListener {
    void onCardResult(int requestId, Card card);

    void onStatusResult(int requestId, int statusCode, Bundle payload);

    void onBundleResult(int requestId, Bundle payload);
}
