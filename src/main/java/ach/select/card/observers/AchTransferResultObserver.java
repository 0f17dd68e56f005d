/*
 * Applies a one-shot transfer result to the transfer screen. A consumed Success rebuilds the
 * arrival time text from the flow view model and then refocuses the amount field. Failed content
 * shows the generic error dialog instead. When consume() returns null, neither happens.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;

import network.gateway.ResultStatus;
import app.money.ConsumableValue;
import kotlin.jvm.internal.Intrinsics;

public final class AchTransferResultObserver implements Observer {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchMakeTransferFragment fragment = this.fragment;
        ConsumableValue result = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) result.consume();
        if (resultStatus != null) {
            // On success the delivery date text is rebuilt, and a null isOut counts as false.
            if (resultStatus == ResultStatus.Success) {
                androidx.lifecycle.MutableLiveData<String> arrivalTimeText = fragment.getViewModel().arrivalTime;
                // achFlowViewModel must be set before a Success arrives, otherwise this throws.
                // The return stops the Failed check below from running after a success.
                AchFlowViewModel achFlowViewModel = fragment.achFlowViewModel;
                if (achFlowViewModel != null) {
                    Boolean isOut = fragment.getViewModel().isOut.getValue();
                    arrivalTimeText.postValue(achFlowViewModel.formatDeliveryDate(isOut == null ? Boolean.FALSE : isOut));
                    fragment.focusAmountField();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                throw null;
            }
            // Failure is tested on getContent() rather than on the consumed status. Only Failed
            // shows the dialog with the generic message, and any other status does nothing.
            Object content = result.getContent();
            if (content == ResultStatus.Failed) {
                fragment.displayGenericError(R.string.generic_error_msg, true);
            }
        }
    }

    public AchTransferResultObserver(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
