/*
 * Reports a failed add-to-wallet attempt when an observed one-shot value carries an integer code.
 * The value is consumed, and the code is formatted into a failure string that is set as the result
 * on the fragment's shared reporting event. The event is then reported and reset to the default
 * result with attempted cleared, so the next attempt starts from a clean event.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.AddToWalletReportingEvent;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.ReportingManager;
import app.money.ConsumableValue;

public final class AddToWalletFailureObserver implements androidx.lifecycle.Observer {
    public final GooglePayAndSamSungPayFragment fragment;

    public AddToWalletFailureObserver(GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment) {
        this.fragment = googlePayAndSamSungPayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // A null from consume() skips everything, so nothing is reported and the event is left as
        // it was.
        Integer num = (Integer) consumableValue.consume();
        if (num != null) {
            int intValue = num.intValue();
            AddToWalletReportingEvent addToWalletReportingEvent = googlePayAndSamSungPayFragment.reportingEvent;
            if (addToWalletReportingEvent != null) {
                String string = googlePayAndSamSungPayFragment.getString(R.string.ach_out_report_fail, Integer.valueOf(intValue));
                addToWalletReportingEvent.setResult(string);
                ReportingManager.reportEvent(addToWalletReportingEvent);
                // The reset must follow reportEvent; otherwise the shared event would carry this
                // failure into whatever is reported next.
                addToWalletReportingEvent.setResult(Report.Property.API.Result.DEFAULT.getValue());
                addToWalletReportingEvent.setAttempted(false);
            }
        }
    }
}
