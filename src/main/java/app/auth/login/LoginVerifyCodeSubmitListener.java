/*
 * Click handler that submits the entered code for validation through the view model. It registers
 * success and failure handlers and shows a processing indicator, and results are published to
 * validateCodeResult.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeAchRequest;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeAchOnSuccess;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeAchOnFailure;

import app.core.AddressValidator;

public final class LoginVerifyCodeSubmitListener implements View.OnClickListener {
    public final LoginVerifyCodeFragment verifyCodeFragment;

    public LoginVerifyCodeSubmitListener(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.verifyCodeFragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.verifyCodeFragment;
        LoginVerifyCodeViewModel viewModel = loginVerifyCodeFragment.getViewModel();
        // The code is read from the view model's toastMessage LiveData. If that holds null,
        // nothing is sent and the click has no effect.
        String f2 = viewModel.toastMessage.getValue();
        if (f2 == null) {
            return;
        }
        // The request carries, in order: the fixed first argument, the contact from
        // getContact(false), the code, false, and the device ID from AddressValidator.
        viewModel.startRequest(viewModel.validateCodeResult, new LoginVerifyCodeViewModelValidateVerifyCodeAchRequest(viewModel, "12", viewModel.getContact(false), f2, false, AddressValidator.getDeviceId()), new LoginVerifyCodeViewModelValidateVerifyCodeAchOnSuccess(viewModel), new LoginVerifyCodeViewModelValidateVerifyCodeAchOnFailure(viewModel), ProgressType.SHOW_PROCESSING);
    }
}
