/*
 * Reacts to a link-account failure in two steps. It first records a failure result on the
 * fragment's reporting event, then shows an error dialog whose body text is chosen from the
 * error's codes. The dialog gets a title, the chosen message, a positive button label and a
 * LinkErrorDismissAction bound to the fragment, and every other displayError slot is null.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.event.LinkBankAccountReportingEvent;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;
import com.aldania.core.features.ach.webview.LinkErrorDismissAction;

public final class LinkAccountErrorObserver implements Observer {
    public final MelvoNexWebViewFragment fragment;

    public LinkAccountErrorObserver(MelvoNexWebViewFragment melvoNexWebViewFragment) {
        this.fragment = melvoNexWebViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewFragment melvoNexWebViewFragment = this.fragment;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        LinkBankAccountReportingEvent linkBankAccountReportingEvent = melvoNexWebViewFragment.reportingEvent;
        if (linkBankAccountReportingEvent != null) {
            // The result string embeds the first error code in the ach_out_report_fail format; for
            // example, a first error of 401 puts 401 into the string. Reporting is skipped when no
            // event is attached.
            String string = melvoNexWebViewFragment.getString(R.string.ach_out_report_fail, new Object[]{Integer.valueOf(gDNetworkError.firstError())});
            linkBankAccountReportingEvent.setResult(string);
        }
        String string2 = melvoNexWebViewFragment.getString(R.string.ach_out_link_account_fail_title);
        // The view model must be set before an error arrives; if it is not, this throws an
        // uninitialized-property exception naming "viewmodel".
        if (melvoNexWebViewFragment.webViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
        // Codes are checked in the listed order and the first one contained wins, so an error
        // holding both 91002 and 91040 gets the 91002 message. 401 is tested only as the first
        // error, and anything unmatched falls back to generic_error_msg.
        String string3 = melvoNexWebViewFragment.getString(gDNetworkError.containsError(91001) ? R.string.ach_pull_account_link_error_selected_bank_accounts_required : gDNetworkError.containsError(91002) ? R.string.ach_pull_account_link_error_partner_declined_by_name_mismatch : gDNetworkError.containsError(91003) ? R.string.ach_pull_account_link_error_cannot_get_access_token_from_public_token : gDNetworkError.containsError(91004) ? R.string.ach_pull_account_link_error_identity_call_failed_to_plaid : gDNetworkError.containsError(91005) ? R.string.ach_pull_account_link_error_identity_declined_by_risk : gDNetworkError.containsError(91006) ? R.string.ach_pull_account_link_error_auth_call_failed_to_plaid : gDNetworkError.containsError(91040) ? R.string.ach_pull_account_link_error_identity_declined_due_to_name_mismatch : gDNetworkError.containsError(91041) ? R.string.ach_pull_account_link_error_phone_address_validation_failed : gDNetworkError.firstError() == 401 ? R.string.ach_pull_account_link_error_401 : R.string.generic_error_msg);
        melvoNexWebViewFragment.displayError(string2, null, string3, melvoNexWebViewFragment.getString(R.string.ach_out_link_account_positive), null, null, new LinkErrorDismissAction(melvoNexWebViewFragment), null);
    }
}
