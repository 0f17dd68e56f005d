/*
 * Acts on a non-null consumed status by either flagging a pending ACH out or refocusing the amount
 * field.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import network.gateway.ResultStatus;
import app.money.ConsumableValue;

public final class AchTransferRetryObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ConsumableValue result = (ConsumableValue) obj;
        if (((ResultStatus) result.consume()) != null) {
            // The status is checked through getContent(), not through the consumed value. Failed
            // sets isAchOutPending, and every other status focuses the amount field.
            if (result.getContent() == ResultStatus.Failed) {
                fragment.isAchOutPending = true;
            } else {
                fragment.focusAmountField();
            }
        }
    }

    public AchTransferRetryObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
