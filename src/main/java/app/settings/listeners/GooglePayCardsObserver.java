/*
 * Takes a pair of last-four digit strings from the fragment's consumable LiveData value and asks
 * the wallet client for all cards. The digits and a callback bound to the fragment are handed to a
 * GetAllCardListener, which receives the result. A null from consume(), or a missing wallet
 * client, skips the lookup.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.features.settings.InitObserverVirtualCardCallback;
import com.aldania.core.managers.GetAllCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayCardsObserver implements Observer {
    public final GooglePayAndSamSungPayFragment fragment;

    @Override
    public final void onChanged(Object value) {
        GooglePayAndSamSungPayFragment this$0 = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) value;
        Pair pair = (Pair) consumableValue.consume();
        if (pair != null) {
            CardManager walletClient = this$0.walletClient;
            String str = (String) pair.getFirst();
            String str2 = (String) pair.getSecond();
            InitObserverVirtualCardCallback verifyAddCardSuccess = new InitObserverVirtualCardCallback(this$0);
            // These checks throw if either digit string is null, so nothing reaches the wallet
            // client with a missing value.
            Intrinsics.checkNotNullParameter(str, "last4DPan");
            Intrinsics.checkNotNullParameter(str2, "last4FPan");
            Intrinsics.checkNotNullParameter(verifyAddCardSuccess, "verifyAddCardSuccess");

            GetAllCardListener callback = new GetAllCardListener(verifyAddCardSuccess, str, str2);

            // With no wallet client the lookup is skipped without any error; otherwise an empty
            // Bundle is passed along with the listener.
            if (walletClient != null){
                Log.d("SPAYSDK:CardManager", "getAllCards() : SDK API Level = 2.15");
                Bundle bundle = new Bundle();
                walletClient.getAllCards(bundle, callback);
            }

        }
    }

    public GooglePayCardsObserver(GooglePayAndSamSungPayFragment fragment) {
        this.fragment = fragment;
    }
}
