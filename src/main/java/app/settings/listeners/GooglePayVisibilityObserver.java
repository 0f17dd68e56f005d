/*
 * When the consumed visibility flag is true, asks the fragment to fetch its hardware id and then
 * initialise the wallet status; a false or null value does nothing.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;

import app.money.ConsumableValue;


public final class GooglePayVisibilityObserver implements Observer {
    public final GooglePayAndSamSungPayFragment fragment;

    @Override
    public final void onChanged(Object value) {
        GooglePayAndSamSungPayFragment this$0 = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) value;
        Boolean visible = (Boolean) consumableValue.consume();
        if (visible != null && visible.booleanValue()) {
            this$0.fetchStableHardwareId(true);
            this$0.initSamSungPayStatus();
        }
    }

    public GooglePayVisibilityObserver(GooglePayAndSamSungPayFragment fragment) {
        this.fragment = fragment;
    }
}
