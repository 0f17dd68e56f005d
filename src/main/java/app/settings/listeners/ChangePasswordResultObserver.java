/*
 * Reacts to the result status of a password change. On success it may store the new password for
 * biometric login, shows a success dialog whose action navigates back, and records a success
 * result on the fragment's reporting event. On any other status it either marks the
 * current-password field as failed, when the view model's last response carries error code 50023,
 * or shows a generic error dialog. It then records a failed result with the response's first error
 * code.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.ChangePasswordInputField;
import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.ChangePasswordFragment;
import com.aldania.core.features.settings.model.ChangePasswordReportingEvent;
import com.aldania.core.managers.AuthenticationManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import app.money.SessionPrefs;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResultObserver implements Observer {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer num;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        // Only Success counts as success; every other status goes to the failure path below.
        if (resultStatus == ResultStatus.Success) {
            // The return value is discarded; the static instance field is read directly on the
            // next line.
            SessionPrefs.Companion.getInstance();
            // The new password is stored only when touch ID is enabled in session preferences, the
            // device reports biometrics available, and the BiometricLogin feature passes the
            // eligibility check. If any condition fails, storing is skipped and the success flow
            // continues.
            if (SessionPrefs.instance.isTouchIdEnabled()) {
                AuthenticationManager authenticationManager = AuthenticationManager.Companion.getInstance();
                androidx.fragment.app.FragmentActivity requireActivity = changePasswordFragment.requireActivity();
                if (authenticationManager.isBiometricAvailable(requireActivity)) {
                    FeatureManagementDomain.FeatureEligibilityViewModel featureManagementDomain$FeatureEligibilityViewModel = changePasswordFragment.featureEligibilityViewModel;
                    if (featureManagementDomain$FeatureEligibilityViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                        throw null;
                    } else if (featureManagementDomain$FeatureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.BiometricLogin)) {
                        AuthenticationManager authenticationManager2 = AuthenticationManager.Companion.getInstance();
                        ChangePasswordInputField changePasswordInputField = (ChangePasswordInputField) changePasswordFragment.requireView().findViewById(R.id.cpi_new);
                        Intrinsics.checkNotNullExpressionValue(changePasswordInputField, "cpi_new");
                        // Reads the new password back from the cpi_new field, so the field must
                        // still hold the submitted text when the result arrives.
                        authenticationManager2.storePassword(changePasswordInputField.getInputText());
                    }
                }
            }
            String string = changePasswordFragment.getString(R.string.password_sub_title_success);
            // The success callback navigates up from the screen and returns Unit, as the Kotlin
            // function type expects.
            changePasswordFragment.displaySuccessDialog(null, null, string, null, () -> { changePasswordFragment.navigateUp(); return kotlin.Unit.INSTANCE; }, null);
            changePasswordFragment.reportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
            // Returning here keeps the failure reporting below from overwriting the success
            // result.
            return;
        }
        ApiResponse apiResponse = changePasswordFragment.getViewModel().getResponse();
        // A null response, or one whose error codes lack 50023, shows the generic error dialog.
        // Otherwise the current-password field gets a check that always returns false, marking it
        // invalid in place without a dialog.
        if (apiResponse == null || !apiResponse.getErrorCodes().contains(50023)) {
            String string2 = changePasswordFragment.getResources().getString(R.string.generic_error_msg);
            changePasswordFragment.displayError(null, null, string2, null, null, null, null, null);
        } else {
            ((ChangePasswordInputField) changePasswordFragment.requireView().findViewById(R.id.cpi_current)).applyCheck(() -> Boolean.FALSE);
        }
        ChangePasswordReportingEvent changePasswordReportingEvent = changePasswordFragment.reportingEvent;
        StringBuilder sb = new StringBuilder();
        sb.append(Report.Property.API.Result.FAILED.getValue());
        sb.append(" - ");
        ApiResponse apiResponse2 = changePasswordFragment.getViewModel().getResponse();
        // The result reads as the failed value, a dash and the first error code, for example the
        // failed value followed by " - 50023". With no response or an empty code list, num is null
        // and StringBuilder appends the text "null" after the dash.
        if (apiResponse2 == null || (num = (Integer) kotlin.collections.CollectionsKt.firstOrNull(apiResponse2.getErrorCodes())) == null) {
            num = null;
        }
        sb.append(num);
        changePasswordReportingEvent.setResult(sb.toString());
    }
}
