/*
 * Shows or hides the fragment's progress dialog from an observed one-shot boolean: true shows the
 * dialog, false dismisses it, and a null result from consume() changes nothing.
 */
package app.settings.listeners;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import app.money.ConsumableValue;

public final class WalletCheckObserver implements androidx.lifecycle.Observer {
    public final GooglePayAndSamSungPayFragment fragment;

    public WalletCheckObserver(GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment) {
        this.fragment = googlePayAndSamSungPayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only the progress dialog methods of the BaseDetailFragment base type are used, so the
        // fragment is handled through that type.
        BaseDetailFragment baseDetailFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        Boolean bool = (Boolean) consumableValue.consume();
        if (bool != null) {
            if (bool.booleanValue()) {
                baseDetailFragment.showProgressDialog(0, false, 0, null, null);
            } else {
                baseDetailFragment.dismissProgressDialog();
            }
        }
    }
}
