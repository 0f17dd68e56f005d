/*
 * Handles a one-shot status from the select-card screen: success refreshes the fragment's card
 * list, and any other non-null status shows a generic error dialog with a title and message. A
 * null consumed value does nothing.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchSelectCardFragment;
import network.gateway.ResultStatus;

public final class AchSelectCardSuccessObserver implements Observer<Object> {
    public final AchSelectCardFragment fragment;

    public AchSelectCardSuccessObserver(AchSelectCardFragment achSelectCardFragment) {
        this.fragment = achSelectCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchSelectCardFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            if (resultStatus == ResultStatus.Success) {
                fragment.updateCardList();
                return;
            }
            // Every non-success status lands here, whereas the delete-result observer acts only on
            // Success and Failed.
            String string = fragment.getString(R.string.common_error_title);
            String string2 = fragment.getString(R.string.generic_error_msg);
            fragment.displayError(string, null, string2, null, null, null, null, null);
        }
    }
}
