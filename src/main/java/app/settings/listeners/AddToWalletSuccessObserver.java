/*
 * Marks the fragment's shared add-to-wallet reporting event as successful when the observed
 * one-shot value, once consumed, is true. A false or null value, or a fragment that has no event
 * yet, leaves the event untouched.
 */
package app.settings.listeners;

import com.aldania.core.features.settings.AddToWalletReportingEvent;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.managers.analytics.Report;
import app.money.ConsumableValue;

public final class AddToWalletSuccessObserver implements androidx.lifecycle.Observer {
    public final GooglePayAndSamSungPayFragment fragment;

    public AddToWalletSuccessObserver(GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment) {
        this.fragment = googlePayAndSamSungPayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        Boolean bool = (Boolean) consumableValue.consume();
        if (bool != null && bool.booleanValue()) {
            AddToWalletReportingEvent addToWalletReportingEvent = googlePayAndSamSungPayFragment.reportingEvent;
            if (addToWalletReportingEvent != null) {
                // The SUCCESS result object is handed to onResult, whereas the failure path sets a
                // formatted string and calls reportEvent itself.
                addToWalletReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
            }
        }
    }
}
