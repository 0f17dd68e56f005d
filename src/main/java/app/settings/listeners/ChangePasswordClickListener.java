/*
 * Starts a password change when the submit control is clicked. It reads the current and new
 * passwords as plain text from the two input fields in the fragment's view and passes both to the
 * fragment's view model in that order.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.ChangePasswordInputField;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.settings.ChangePasswordFragment;
import com.aldania.core.features.settings.ChangePasswordViewModel;
import com.aldania.core.features.settings.ChangePasswordSuccessHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ChangePasswordViewModel viewModel = changePasswordFragment.getViewModel();
        // requireView throws if the fragment has no view, so this listener must only run while the
        // screen is shown. Both values are taken exactly as typed, with no trimming, emptiness
        // check or comparison done here.
        String oldPassword = ((ChangePasswordInputField) changePasswordFragment.requireView().findViewById(R.id.cpi_current)).getOriginEditText().getText().toString();
        String newPassword = ((ChangePasswordInputField) changePasswordFragment.requireView().findViewById(R.id.cpi_new)).getOriginEditText().getText().toString();
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        viewModel.startChangePassword(oldPassword, newPassword);
    }
}
