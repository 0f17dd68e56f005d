/*
 * Shows an error dialog for a one-shot string resource id. The id is resolved to text and
 * displayed with an empty title and an OK button.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.ManageCardFragment;

import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class ManageCardErrorObserver implements Observer {
    public final ManageCardFragment fragment;

    public ManageCardErrorObserver(ManageCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        ManageCardFragment fragment = this.fragment;
        Integer num;
        ConsumableValue errorRes = (ConsumableValue) obj;
        // The wrapper itself is assumed non-null. When consume() returns null, no dialog is shown.
        num = (Integer) errorRes.consume();
        if (num != null) {
            String message = fragment.getString(num.intValue());
            // The remaining options are passed as null, so only the message and the OK button are
            // set.
            fragment.displayError("", null, message, fragment.getString(R.string.OK), null, null, null, null);
        }
    }
}
