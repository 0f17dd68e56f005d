/*
 * Handles the result of a re-login step on the ACH confirm screen and then resubmits the transfer.
 * When the result matches, a bank account returned in the bundle replaces the fragment's account,
 * is flagged for refresh and is pushed into the view model. A transfer request is then built from
 * the fragment's amount and current account and sent through the view model.
 */
package ach.select.card.observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.ach.fragment.AchConfirmFragment;
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;

public final class PullReLoginResultListener implements FragmentResultListener {

    public final AchConfirmFragment fragment;

    public PullReLoginResultListener(AchConfirmFragment achConfirmFragment) {
        this.fragment = achConfirmFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        AchConfirmFragment achConfirmFragment = this.fragment;
        // Both the request key and a true result flag are required; a different key or a missing
        // or false flag does nothing.
        if ("request_key_ach_pull_reLogin".equals(str) && bundle.getBoolean("intent_ach_pull_out_relogin_result")) {
            BankAccount bankAccount = (BankAccount) bundle.getParcelable("intent_ach_pull_out_bank_account");
            if (bankAccount != null) {
                achConfirmFragment.bankAccount = bankAccount;
                achConfirmFragment.accountRefreshNeeded = true;
                AchConfirmFragment.populateViewModel(achConfirmFragment);
            }
            // Read back from the fragment, so the transfer still goes out with the previously held
            // account when the bundle carried none; with no account at all, no request is sent.
            BankAccount bankAccount2 = achConfirmFragment.bankAccount;
            if (bankAccount2 != null) {
                String bankaccountreferenceid = bankAccount2.getBankaccountreferenceid();
                // A missing reference id is sent as an empty string rather than null.
                if (bankaccountreferenceid == null) {
                    bankaccountreferenceid = "";
                }
                // The transfer type depends on isPullOut: "achOut" when true, otherwise "melvoNex".
                AchTransferRequest achTransferRequest = new AchTransferRequest(achConfirmFragment.moneyAmount, bankaccountreferenceid, "S", achConfirmFragment.isPullOut ? "achOut" : "melvoNex");
                achConfirmFragment.getViewModel().requestAchTransfer(achTransferRequest);
            }
        }
    }
}
