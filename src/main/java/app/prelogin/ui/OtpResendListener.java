/*
 * Resend click handler that asks the carousel fragment's view model to fetch a fresh OTP token.
 * The fragment's view model must be an OtpTokenViewModel, or the cast throws ClassCastException.
 */
package app.prelogin.ui;

import android.view.View;

import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.prelogin.OtpTokenViewModel;
import com.aldania.core.features.prelogin.PreLoginCarouselFragment;

public final class OtpResendListener implements View.OnClickListener {

    public final PreLoginCarouselFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseViewModelFragment fragment = this.fragment;
        OtpTokenViewModel viewModel = (OtpTokenViewModel) fragment.getViewModel();
        viewModel.fetchOtpToken();
    }

    public OtpResendListener(PreLoginCarouselFragment preLoginCarouselFragment) {
        this.fragment = preLoginCarouselFragment;
    }
}
