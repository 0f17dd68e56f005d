/*
 * Handles the outcome status of a verification request on the verify screen. Failed shows an error
 * built from the view model's error string resource, with a navigate-up action attached. Every
 * other status, success included, starts a resend countdown whose length comes from the last
 * send-code response.
 */
package app.settings.listeners;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.PersonalInfoVerifyFragment;
import com.aldania.core.features.settings.NavigateUpAction;
import com.aldania.core.features.settings.ResendCountDownTimer;
import com.aldania.core.features.settings.PersonalInfoVerifyViewModel;
import network.gateway.ResultStatus;

public final class VerifyStatusObserver implements androidx.lifecycle.Observer {
    public final PersonalInfoVerifyFragment fragment;

    public VerifyStatusObserver(PersonalInfoVerifyFragment personalInfoVerifyFragment) {
        this.fragment = personalInfoVerifyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PersonalInfoVerifyFragment personalInfoVerifyFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Failed) {
            PersonalInfoVerifyViewModel viewModel = personalInfoVerifyFragment.getViewModel();
            String string = personalInfoVerifyFragment.getString(viewModel.getErrorStringRes());
            personalInfoVerifyFragment.displayError(null, null, string, null, null, null, new NavigateUpAction(personalInfoVerifyFragment), null);
            return;
        }
        // coldtime is multiplied by 1000 to give the timer length, so 60 gives 60000; the 1000L
        // keeps the product in long arithmetic.
        new ResendCountDownTimer(personalInfoVerifyFragment, personalInfoVerifyFragment.getViewModel().getSendCodeResponse().getColdtime() * 1000L).start();
    }
}
