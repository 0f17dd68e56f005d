package ach.select.card.observers;

import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.ach.fragment.AchVerifyFragment;
import com.aldania.core.features.ach.viewmodel.AchVerifyViewModel;
import com.aldania.core.features.ach.viewmodel.AchVerifyViewModel$validateVerifyCode$1;
import com.aldania.core.features.ach.viewmodel.AchVerifyValidateCodeSuccess;
import com.aldania.core.features.ach.viewmodel.AchVerifyValidateCodeError;
import com.aldania.core.managers.UserDataManager;

import app.core.AddressValidator;

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final AchVerifyFragment fragment;

    /**
     * The code is fixed when the listener is created, so a changed code needs a new listener.
     */
    public final String result;

    public VerifyCodeClickListener(AchVerifyFragment achVerifyFragment, String str) {
        this.fragment = achVerifyFragment;
        this.result = str;
    }

    @Override
    public final void onClick(View view) {
        AchVerifyFragment achVerifyFragment = this.fragment;
        String str = this.result;
        int i = AchVerifyFragment.defaultCode;
        AchVerifyViewModel viewModel = (AchVerifyViewModel) achVerifyFragment.getViewModel();
        String tag = AchVerifyViewModel.TAG;
        // The remember-device flag and the IP address are read at click time, so each tap sends
        // their current values.
        boolean rememberDevice = UserDataManager.rememberDevice;
        String ipAddress = AddressValidator.INSTANCE.getIpAddress(GDApplication.context);
        // Validate the entered code while showing the processing indicator
        viewModel.launch(viewModel.verifyCodeResult, new AchVerifyViewModel$validateVerifyCode$1(viewModel, str, rememberDevice, ipAddress, null),
                new AchVerifyValidateCodeSuccess(viewModel), new AchVerifyValidateCodeError(viewModel),
                ProgressType.SHOW_PROCESSING);
    }
}
