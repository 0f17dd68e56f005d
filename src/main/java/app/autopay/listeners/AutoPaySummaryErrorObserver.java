/*
 * Any change to the observed value, whatever it is, dismisses the summary screen's progress dialog
 * and then shows the generic rule error through displayServiceErrorDialog.
 */
package app.autopay.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;

public final class AutoPaySummaryErrorObserver implements androidx.lifecycle.Observer {
    public final AutoPaySummaryFragment fragment;

    public AutoPaySummaryErrorObserver(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.fragment = autoPaySummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPaySummaryFragment autoPaySummaryFragment = this.fragment;
        autoPaySummaryFragment.dismissProgressDialog();
        // getString requires an attached fragment and throws IllegalStateException otherwise.
        String string = autoPaySummaryFragment.getString(R.string.auto_pay_rule_generic_error_message);
        autoPaySummaryFragment.displayServiceErrorDialog(string);
    }
}
