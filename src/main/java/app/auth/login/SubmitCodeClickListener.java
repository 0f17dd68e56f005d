/*
 * Submits the entered verification code. It copies the view model's resendEnabled value into the
 * static UserDataManager.isDataLoaded flag. Then, when toastMessage holds a code, it builds a
 * validate request from the contact, that flag and the device name, and starts it through the view
 * model with success and failure callbacks.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowRequest;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnSuccess;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnFailure;
import com.aldania.core.managers.UserDataManager;

import app.core.AddressValidator;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCodeClickListener implements View.OnClickListener {
    public final LoginVerifyCodeFragment fragment;

    public SubmitCodeClickListener(LoginVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        LoginVerifyCodeViewModel viewModel = (LoginVerifyCodeViewModel) baseViewModelFragment.getViewModel();
        Boolean rememberDevice = viewModel.resendEnabled.getValue();
        // A null value leaves the static flag untouched, so the request then carries whatever
        // value an earlier click or screen stored there.
        if (rememberDevice != null) {
            UserDataManager.isDataLoaded = rememberDevice;
        }
        String code = viewModel.toastMessage.getValue();
        // With no code value the click does nothing: no request is started and no progress is
        // shown.
        if (code != null) {
            String contact = viewModel.getContact(true);
            boolean isDataLoaded = UserDataManager.isDataLoaded;
            String deviceName = AddressValidator.getDeviceName(GDApplication.instance);
            // These checks throw if contact or deviceName is null, before any request starts; code
            // is already known to be non-null here.
            Intrinsics.checkNotNullParameter(contact, "contactVerificationIdentifier");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            // achTransferResult is passed to startRequest along with the request and both
            // callbacks, and SHOW_PROCESSING selects the progress shown while the request runs.
            viewModel.startRequest(viewModel.achTransferResult, new LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowRequest(viewModel, "4", contact, code, isDataLoaded, deviceName), new LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnSuccess(viewModel), new LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnFailure(viewModel), ProgressType.SHOW_PROCESSING);
        }
    }
}
