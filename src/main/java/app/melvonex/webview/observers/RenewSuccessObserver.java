/*
 * Handles a successful renew or link, given the linked account's reference id. It first marks the
 * reporting event as successful, then picks a success screen from the pop flow argument and the
 * fragment's migration flag. Any pop flow other than 3 shows the standard link success fragment.
 * Pop flow 3 shows a renew success screen, unless it is a migration that re-linked the same
 * account as reLoginBankAccount. The renew screen's button action, LinkedAccountsRefreshAction,
 * carries the reference id.
 */
package app.melvonex.webview.observers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.event.LinkBankAccountReportingEvent;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;
import com.aldania.core.features.ach.webview.LinkedAccountsRefreshAction;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;

public final class RenewSuccessObserver implements Observer {
    public final MelvoNexWebViewFragment fragment;

    public RenewSuccessObserver(MelvoNexWebViewFragment melvoNexWebViewFragment) {
        this.fragment = melvoNexWebViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewFragment melvoNexWebViewFragment = this.fragment;
        // str is the emitted reference id; it is compared with the re-login account and passed to
        // the refresh action.
        String str = (String) obj;
        LinkBankAccountReportingEvent linkBankAccountReportingEvent = melvoNexWebViewFragment.reportingEvent;
        if (linkBankAccountReportingEvent != null) {
            linkBankAccountReportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
        }
        Bundle arguments = melvoNexWebViewFragment.getArguments();
        // Missing arguments count as pop flow 0, so they lead to the standard success screen.
        if ((arguments == null ? 0 : arguments.getInt("intent_ach_pull_out_pop_flow", 0)) != 3) {
            melvoNexWebViewFragment.showLinkSuccessFragment();
        } else if (melvoNexWebViewFragment.migration) {
            BankAccount bankAccount = melvoNexWebViewFragment.reLoginBankAccount;
            // The comparison is null-safe, so with no reLoginBankAccount the left side is null and
            // matches only a null str. For example, a reLoginBankAccount id "x" with str "x" gives
            // the standard success screen, while str "y" gives the renew screen.
            if (kotlin.jvm.internal.Intrinsics.areEqual(bankAccount == null ? null : bankAccount.getBankaccountreferenceid(), str)) {
                melvoNexWebViewFragment.showLinkSuccessFragment();
                return;
            }
            String string = melvoNexWebViewFragment.getString(R.string.ach_success_linked_renew_title);
            // The institution name fills the renew content's format argument.
            String string2 = melvoNexWebViewFragment.getString(R.string.ach_success_linked_renew_content, new Object[]{melvoNexWebViewFragment.institutionName});
            String string3 = melvoNexWebViewFragment.getString(R.string.money_transfer_money);
            AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string, string2, string3, new LinkedAccountsRefreshAction(melvoNexWebViewFragment, str), null, null, null);
            NavController navController = NavHostFragment.findNavController(melvoNexWebViewFragment);
            navController.navigate(R.id.ach_common_success_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", achCommonSuccessParam)), null);
        } else {
            // Outside migration, pop flow 3 always gets the renew screen, with the same texts and
            // action as the mismatch case above.
            String string4 = melvoNexWebViewFragment.getString(R.string.ach_success_linked_renew_title);
            String string5 = melvoNexWebViewFragment.getString(R.string.ach_success_linked_renew_content, new Object[]{melvoNexWebViewFragment.institutionName});
            String string6 = melvoNexWebViewFragment.getString(R.string.money_transfer_money);
            AchCommonSuccessParam achCommonSuccessParam2 = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string4, string5, string6, new LinkedAccountsRefreshAction(melvoNexWebViewFragment, str), null, null, null);
            NavController navController = NavHostFragment.findNavController(melvoNexWebViewFragment);
            navController.navigate(R.id.ach_common_success_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", achCommonSuccessParam2)), null);
        }
    }
}
