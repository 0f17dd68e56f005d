/*
 * Passes a Samsung Pay provisioning payload, delivered through a ConsumableValue, to the Samsung
 * Pay CardManager as a new card. When a payload is present and the fragment has a card manager, it
 * first posts a refresh event to the view model. It then wraps the payload in a Bundle under
 * "provisionPayload" and calls addCard with a listener that forwards results to an
 * InitObserverStatusCallback on the fragment.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.features.settings.InitObserverStatusCallback;
import com.aldania.core.managers.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class SamsungPayAddCardObserver implements Observer {

    @NonNull
    public final GooglePayAndSamSungPayFragment fragment;

    public SamsungPayAddCardObserver(@NonNull GooglePayAndSamSungPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GooglePayAndSamSungPayFragment this$0 = this.fragment;
        // The cast assumes every emitted value is a ConsumableValue; any other type throws
        // ClassCastException.
        ConsumableValue consumableValue = (ConsumableValue) obj;
        String str = (String) consumableValue.consume();
        // A null payload, whatever its cause, ends the call with no effect.
        if (str != null) {
            CardManager samsungPayCardManager = this$0.walletClient;
            // Without a card manager the payload is dropped, and no refresh is posted either.
            if (samsungPayCardManager != null) {
                // postValue queues the update for the main thread, so it works from any calling
                // thread.
                this$0.getViewModel().refreshEvent.postValue(new ConsumableValue<>(Boolean.TRUE));
                InitObserverStatusCallback addCardSuccessResult = new InitObserverStatusCallback(this$0);
                Bundle bundle = new Bundle();
                bundle.putString("provisionPayload", str);
                AddCardInfo addCardInfo = new AddCardInfo("CREDIT", "VI", bundle);
                AddCardListener addCardListener = new AddCardListener(addCardSuccessResult);
                Log.d("SPAYSDK:CardManager", "addCard() : SDK API Level = 1.2");
                // addCard checks the payload first and fails fast with NullPointerException.
                samsungPayCardManager.addCard(addCardInfo, addCardListener);
            }
        }
    }
}
