/*
 * Handles a one-shot transfer result; consume() returns the status to act on, and a null means
 * there is nothing to do.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import network.gateway.ResultStatus;
import app.money.ConsumableValue;

public final class AchTransferFailureObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ConsumableValue result = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) result.consume();
        if (resultStatus != null) {
            // Failed marks the fragment's ACH out as pending, and any other non-null status moves
            // focus to the amount field.
            if (resultStatus == ResultStatus.Failed) {
                fragment.isAchOutPending = true;
            } else {
                fragment.focusAmountField();
            }
        }
    }

    public AchTransferFailureObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
