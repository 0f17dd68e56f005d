/*
 * Reacts to the result of deleting a rule on the summary screen. The progress dialog is always
 * dismissed first. Success shows a new progress dialog and reloads the active rules, Failed shows
 * either a generic service error or a retry dialog, and any other value, including null, does
 * nothing more.
 */
package app.autopay.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;
import com.aldania.core.features.autopay.AutoPaySummaryViewModel;

import network.gateway.ResultStatus;

public final class AutoPaySummaryDeleteRuleObserver implements androidx.lifecycle.Observer {
    public final AutoPaySummaryFragment fragment;

    public AutoPaySummaryDeleteRuleObserver(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.fragment = autoPaySummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPaySummaryFragment autoPaySummaryFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        autoPaySummaryFragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            autoPaySummaryFragment.showProgressDialog(0, false, 0, null, null);
            autoPaySummaryFragment.getViewModel().loadActiveRules();
        } else if (resultStatus == ResultStatus.Failed) {
            // A non-null deleteResult on the view model selects the generic error message;
            // otherwise the user is offered a retry of the delete.
            if (((AutoPaySummaryViewModel) autoPaySummaryFragment.getViewModel()).deleteResult != null) {
                String string = autoPaySummaryFragment.getString(R.string.auto_pay_rule_generic_error_message);
                autoPaySummaryFragment.displayServiceErrorDialog(string);
                return;
            }
            autoPaySummaryFragment.showErrorAndRetryDialog(AutoPaySummaryFragment.RetryOption.DELETE);
        }
    }
}
