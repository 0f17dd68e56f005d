/*
 * On a consumed Success, clears the transfer fragment's account selection, subscribes its view
 * models again and then focuses the amount field.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import network.gateway.ResultStatus;
import app.money.ConsumableValue;

public final class AchTransferSuccessObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ConsumableValue result = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) result.consume();
        if (resultStatus != null && resultStatus == ResultStatus.Success) {
            // -1 leaves no account selected, unlike the refresh result listener, which picks index
            // 0.
            fragment.selectedAccountIndex = -1;
            fragment.observeViewModels();
            fragment.focusAmountField();
        }
    }

    public AchTransferSuccessObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
