/*
 * Observes the verification code result on the ACH-out path. On success it marks the reporting
 * event true and, when both an amount and a bank account reference ID are known, starts the ACH
 * transfer through the view model with a processing indicator. On failure it marks the event false
 * and shows the ACH two-factor error. Null and other statuses do nothing.
 */
package app.auth.login;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.ach.event.AchOutTransferReportingEvent;
import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelAchTransferRequest;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelAchTransferOnFailure;
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;

import network.gateway.ResultStatus;

public final class LoginVerifyCodeAchObserver implements Observer {
    public final LoginVerifyCodeFragment verifyCodeFragment;

    public LoginVerifyCodeAchObserver(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.verifyCodeFragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.verifyCodeFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == null) {
            return;
        }
        if (resultStatus == ResultStatus.Success) {
            AchOutTransferReportingEvent achOutTransferReportingEvent = loginVerifyCodeFragment.achTransferAmountReportingEvent;
            if (achOutTransferReportingEvent != null) {
                achOutTransferReportingEvent.setCode(true);
            }
            LoginVerifyCodeViewModel viewModel = loginVerifyCodeFragment.getViewModel();
            Float amount = loginVerifyCodeFragment.achAmount;
            BankAccount bankAccount = loginVerifyCodeFragment.bankAccount;
            String str = null;
            if (bankAccount != null) {
                str = bankAccount.getBankaccountreferenceid();
            }
            // If either the amount or the reference ID is missing, success is still recorded, but
            // no transfer starts and nothing is shown.
            if (amount != null && str != null) {
                // The amount is sent as Float.toString, so 25.5f becomes "25.5" and 100f becomes
                // "100.0". The last two fields are fixed literals.
                AchTransferRequest achTransferRequest = new AchTransferRequest(amount.toString(), str, "S", "achOut");
                // Results land in validateAchResult. No success handler is passed, and failures go
                // to the view model's ACH failure handler.
                viewModel.startRequest(viewModel.validateAchResult, new LoginVerifyCodeViewModelAchTransferRequest(viewModel, achTransferRequest), null, new LoginVerifyCodeViewModelAchTransferOnFailure(viewModel), ProgressType.SHOW_PROCESSING);
            }
        } else if (resultStatus == ResultStatus.Failed) {
            AchOutTransferReportingEvent achOutTransferReportingEvent2 = loginVerifyCodeFragment.achTransferAmountReportingEvent;
            if (achOutTransferReportingEvent2 != null) {
                achOutTransferReportingEvent2.setCode(false);
            }
            // Passes false here, while the failure observer passes true for the ACH-out type.
            loginVerifyCodeFragment.handleAch2FaErrorMessage(false);
        }
    }
}
