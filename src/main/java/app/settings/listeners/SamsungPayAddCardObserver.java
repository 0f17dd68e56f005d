package app.settings.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment$initObserver$4$1$1$1;
import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.core.managers.SamsungPayManager$addCardToSamSungPay$addCardListener$1;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Sends a provisioning payload to Samsung Pay as an addCard request.
 */
public final class SamsungPayAddCardObserver implements Observer {

    @NonNull
    public final GooglePayAndSamSungPayFragment fragment;

    public SamsungPayAddCardObserver(@NonNull GooglePayAndSamSungPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GooglePayAndSamSungPayFragment this$0 = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        int i = GooglePayAndSamSungPayFragment.SUCCESS_CODE;
        String str = (String) consumableValue.consume();
        // Nothing happens when the consumed payload is null or when walletClient is missing.
        if (str != null) {
            e.n.a.a.a.a.d0.h_2 samsungPayCardManager = this$0.walletClient;
            if (samsungPayCardManager != null) {
                ((ManageCardViewModel) this$0.getViewModel()).refreshEvent.postValue(new ConsumableValue<>(Boolean.TRUE));
                GooglePayAndSamSungPayFragment$initObserver$4$1$1$1 addCardSuccessResult = new GooglePayAndSamSungPayFragment$initObserver$4$1$1$1(this$0);
                Bundle bundle = new Bundle();
                // The payload goes under "provisionPayload", the key the null check below
                // requires.
                bundle.putString("provisionPayload", str);
                AddCardInfo addCardInfo = new AddCardInfo("CREDIT", "VI", bundle);
                SamsungPayManager$addCardToSamSungPay$addCardListener$1 addCardListener = new SamsungPayManager$addCardToSamSungPay$addCardListener$1(addCardSuccessResult);
                Log.d("SPAYSDK:CardManager", "addCard() : SDK API Level = 1.2");
                // These checks fail fast with NullPointerException before any request is built or
                // submitted.
                Objects.requireNonNull(addCardInfo.b, "Input parameter must be set");
                Objects.requireNonNull(addCardInfo.c, "Input parameter must be set");
                Objects.requireNonNull(addCardInfo.c.getString("provisionPayload"), "Input parameter must be set");
                e.n.a.a.a.a.d0.h_2.c_2 cardRequestHolder = samsungPayCardManager.new c_2(null);
                e.n.a.a.a.a.s samsungPayRequest = new e.n.a.a.a.a.s(2, addCardListener);
                samsungPayRequest.h = samsungPayCardManager;
                if ((Object) samsungPayCardManager instanceof e.n.a.a.a.a.c0) {
                    samsungPayRequest.g = true;
                }
                samsungPayRequest.f = "addCard";
                samsungPayRequest.e = new Object[]{addCardInfo};
                samsungPayRequest.l = new e.n.a.a.a.a.d0.b_2(samsungPayCardManager, addCardInfo, cardRequestHolder);
                samsungPayRequest.k = new e.n.a.a.a.a.d0.d(addCardListener);
                // The holder keeps only a weak reference, so it does not keep the request alive.
                cardRequestHolder.a = new WeakReference<>(samsungPayRequest);
                // Submitted at API level 1.2, matching the log line above.
                samsungPayCardManager.e_4.l(samsungPayRequest, SpaySdk.a.LEVEL_1_2);
            }
        }
    }
}
