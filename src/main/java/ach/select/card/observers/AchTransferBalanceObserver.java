/*
 * Copies the available balance into the transfer screen's balance text when a balance request
 * reports Success. Any other status is ignored, and so is a Success that comes with no available
 * balance.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;
import com.aldania.core.features.balance.BalanceViewModel;

import network.gateway.ResultStatus;
import app.core.AmountFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AchTransferBalanceObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;
            // balanceViewModel must be set before the first Success arrives; if it is null, this
            // throws an uninitialized-property exception rather than skipping the update.
            if (balanceViewModel != null) {
                if (balanceViewModel.getAvailableBalance() != null) {
                    androidx.lifecycle.MutableLiveData<String> balanceText = fragment.getViewModel().balance;
                    BalanceViewModel balanceViewModel2 = fragment.balanceViewModel;
                    if (balanceViewModel2 != null) {
                        // postValue hands the formatted string to the LiveData, which delivers it
                        // on the main thread, so this line works even when called off the main
                        // thread.
                        balanceText.postValue(AmountFormatter.INSTANCE.formatCurrency(balanceViewModel2.getAvailableBalance()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }
        }
    }

    public AchTransferBalanceObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
