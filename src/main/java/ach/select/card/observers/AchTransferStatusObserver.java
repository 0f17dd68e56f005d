package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import network.gateway.ResultStatus;
import app.money.ConsumableValue;

public final class AchTransferStatusObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ConsumableValue result = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) result.consume();
        // Only a consumed Failed status shows the generic error.
        if (resultStatus != null && resultStatus == ResultStatus.Failed) {
            fragment.displayGenericError(R.string.generic_error_msg, true);
        }
        // This reads the consumed value, so it runs only when consume() returned Success, not
        // again for a value already consumed. A null isOut counts as false.
        if (resultStatus == ResultStatus.Success) {
            Boolean value = fragment.getViewModel().isOut.getValue();
            fragment.initAchDynamicData(value == null ? Boolean.FALSE : value);
            fragment.focusAmountField();
        }
    }

    public AchTransferStatusObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
