/*
 * Click handler on the ACH verify screen that submits a code for validation. The code is fixed
 * when the listener is built. The remember-device preference and the device IP address are read
 * fresh on each click and passed along with it.
 */
package ach.select.card.observers;

import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.features.ach.fragment.AchVerifyFragment;
import com.aldania.core.features.ach.viewmodel.AchVerifyViewModel;

import app.core.AddressValidator;

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final AchVerifyFragment fragment;

    /**
     * Captured at construction, so this listener always submits the value it was built with; a
     * changed input needs a new listener.
     */
    public final String code;

    public VerifyCodeClickListener(AchVerifyFragment achVerifyFragment, String code) {
        this.fragment = achVerifyFragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        AchVerifyFragment achVerifyFragment = this.fragment;
        String code = this.code;
        AchVerifyViewModel viewModel = achVerifyFragment.getViewModel();
        boolean rememberDevice = app.money.SessionPrefs.Companion.getInstance().getRememberDevice();
        String ipAddress = AddressValidator.INSTANCE.getIpAddress(GDApplication.instance);
        // Validate the entered code while showing the processing indicator
        viewModel.validateVerifyCode(code, rememberDevice, ipAddress);
    }
}
