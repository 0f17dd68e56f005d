/*
 * Turns an error value from the add-rule view model into user feedback, but only for
 * ADD_RULE_NETWORK_ERROR; every other error value is ignored. For that case it first records a
 * FAILED API result on the fragment's reporting event. It then builds an error modal from string
 * resources, stores it in the fragment's dialogError field and shows it through the child fragment
 * manager.
 */
package app.autopay.listeners;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddFragment;
import com.aldania.core.features.autopay.DisplayErrorDialogListener;
import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.AutoPayReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPayAddErrorObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddFragment fragment;

    public AutoPayAddErrorObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        AutoPayAddViewModel.ModelErrors modelErrors = (AutoPayAddViewModel.ModelErrors) obj;
        if (modelErrors == AutoPayAddViewModel.ModelErrors.ADD_RULE_NETWORK_ERROR) {
            // reportingEvent may be unset; the failure is then not reported, but the dialog is
            // still shown.
            AutoPayReportingEvent autoPayReportingEvent = autoPayAddFragment.reportingEvent;
            if (autoPayReportingEvent != null) {
                autoPayReportingEvent.onResult(Report.Property.API.Result.FAILED);
            }
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            // getString throws IllegalStateException if the fragment is detached, so this path
            // relies on the fragment being attached when the error arrives.
            String string = autoPayAddFragment.getString(R.string.auto_pay_rule_add_error_title);
            String string2 = autoPayAddFragment.getString(R.string.auto_pay_rule_generic_error_message);
            String string3 = autoPayAddFragment.getString(R.string.OK);
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.CLOSE_ERROR;
            DisplayErrorDialogListener autoPayAddFragment$displayErrorDialog$1 = new DisplayErrorDialogListener(autoPayAddFragment);
            // The modal is saved on the fragment before it is shown, so later fragment code that
            // reads dialogError gets this same instance.
            autoPayAddFragment.dialogError = new StandardThemedModal(modalType, iconType, string, string2, null, string3, null, null, null, autoPayAddFragment$displayErrorDialog$1, false);
            FragmentManager childFragmentManager = autoPayAddFragment.getChildFragmentManager();
            androidx.fragment.app.DialogFragment themedModalDialog = autoPayAddFragment.dialogError;
            if (themedModalDialog != null) {
                themedModalDialog.show(childFragmentManager, "ErrorDialog");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogError");
                throw null;
            }
        }
    }
}
