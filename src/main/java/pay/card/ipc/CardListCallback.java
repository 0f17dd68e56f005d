/*
 * Receives either the loaded list of cards or a failure code with its argument bundle.
 */
package pay.card.ipc;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.util.List;

public interface CardListCallback {
    void onCardsLoaded(List<Card> cards);

    void onFailure(int errorCode, Bundle errorArgs);
}
