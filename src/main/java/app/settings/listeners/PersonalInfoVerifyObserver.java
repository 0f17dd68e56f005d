/*
 * Handles the result status of a personal-info verification. On Success it shows a success modal
 * whose text is the fragment's success text, or a registration header if that text is empty. It
 * caches the verified content in UserDataManager according to verifyType, refetches feature
 * eligibility, refreshes the feature control manager if one exists and reports success. Any other
 * status shows the view model's error string, clears focus from the code field and reports a
 * failure string built from the first error code of the last response.
 */
package app.settings.listeners;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentPersonalInfoVerifyBinding;
import com.aldania.core.domains.FeatureManagementDomainKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.PersonalInfoReportingEvent;
import com.aldania.core.features.settings.PersonalInfoVerifyFragment;
import com.aldania.core.features.settings.VerifyDialogFinishedListener;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.theme.utils.StandardThemedModal;
import kotlin.collections.CollectionsKt;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class PersonalInfoVerifyObserver implements Observer<ResultStatus> {

    @NonNull
    public final PersonalInfoVerifyFragment fragment;

    public PersonalInfoVerifyObserver(@NonNull PersonalInfoVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ResultStatus resultStatus) {
        String string;
        PersonalInfoVerifyFragment this$0 = this.fragment;
        int i2 = 0;
        // Only Success is treated as success; any other value, null included, takes the error path
        // below.
        if (resultStatus == ResultStatus.Success) {
            // i2 becomes 1 only for an empty success text, which selects the default header.
            if (this$0.getSuccessText().length() == 0) {
                i2 = 1;
            }
            if (i2 != 0) {
                string = this$0.getString(R.string.whitelabel_registration_header);
            } else {
                string = this$0.getSuccessText();
            }
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.SUCCESS;
            String string2 = this$0.getString(R.string.done);
            VerifyDialogFinishedListener dialogListener = new VerifyDialogFinishedListener(this$0);
            StandardThemedModal dialogSuccess = new StandardThemedModal(modalType, iconType, null, string, null, string2, null, null, null, dialogListener, false);
            // The modal is stored on the fragment before it is shown, so the fragment keeps a
            // reference to the dialog it displays.
            this$0.dialogSuccess = dialogSuccess;
            dialogSuccess.show(this$0.getParentFragmentManager(), this$0.getTag());
            // verifyType 2 stores content as lastFourDigits and 1 as lastUpdated; any other type
            // shows the modal but caches nothing.
            int i3 = this$0.verifyType;
            if (i3 == 2) {
                UserDataManager.lastFourDigits = this$0.content;
            } else if (i3 == 1) {
                UserDataManager.lastUpdated = this$0.content;
            }
            // Eligibility and feature controls are reloaded only after the verified value has been
            // cached.
            FeatureManagementDomainKt.getFeatureEligibilityViewModel(this$0).getGetEligibility().refetch();
            FeatureControlManager instanceOrNull = FeatureControlManager.Companion.getInstanceOrNull();
            if (instanceOrNull != null) {
                instanceOrNull.refresh();
            }
            PersonalInfoReportingEvent event = this$0.reportingEvent;
            if (event != null) {
                event.recordResult(Report.Property.API.Result.SUCCESS.getValue());
                return;
            }
            return;
        }
        // The message comes from a resource id that the view model supplies, so it follows the
        // view model's current error state.
        String errorMessage = this$0.getString(this$0.getViewModel().getErrorStringRes());
        this$0.displayError(null, null, errorMessage, null, null, null, null, null);
        FragmentPersonalInfoVerifyBinding fragmentPersonalInfoVerifyBinding = this$0.fragmentPersonalInfoVerifyBinding;
        fragmentPersonalInfoVerifyBinding.codeInputField.clearFocus();
        // Failure reporting is skipped entirely when no reporting event was set.
        PersonalInfoReportingEvent event2 = this$0.reportingEvent;
        if (event2 != null) {
            ApiResponse apiResponse = this$0.getViewModel().lastResponse;
            // Falls back to a generic code when no error code is available
            int errorCode = 99999999;
            if (apiResponse != null) {
                // Only the first error code is reported; an empty list or a null first entry keeps
                // the fallback, so a response with codes [401, 500] records 401.
                Integer r2 = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                if (r2 != null) {
                    errorCode = r2;
                }
            }
            // The chosen code is formatted into the ach_out_report_fail string resource before it
            // is recorded.
            String e2 = this$0.getString(R.string.ach_out_report_fail, Integer.valueOf(errorCode));
            event2.recordResult(e2);
        }
    }
}
