/*
 * Opens a confirmation dialog for forgetting a trusted device when that row's delete button is
 * clicked. It first gives the adapter's SecuritySettingsFragment a fresh
 * TrustedDeviceReportingEvent named "TrustedDevice". It then builds a StandardThemedModal with the
 * delete title and content, a forget button and a cancel button. Confirmation is handed to a
 * DeleteDeviceListener bound to the row position.
 */
package app.settings.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SecuritySettingsAuthDevicesAdapter;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.core.features.settings.DeleteDeviceListener;
import com.aldania.core.features.settings.model.TrustedDeviceReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;

public final class TrustedDeviceDeleteClickListener implements View.OnClickListener {
    @NonNull
    public final SecuritySettingsAuthDevicesAdapter adapter;
    /**
     * Adapter position given at construction and passed unchanged to DeleteDeviceListener.
     */
    public final int position;

    public TrustedDeviceDeleteClickListener(@NonNull SecuritySettingsAuthDevicesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SecuritySettingsAuthDevicesAdapter this$0 = this.adapter;
        int position = this.position;
        SecuritySettingsFragment securitySettingsFragment = this$0.getMFragment();
        Report.Name name = new Report.Name("TrustedDevice");
        // Each click replaces any previous reporting event, so every opening of the dialog starts
        // reporting afresh.
        securitySettingsFragment.trustedDeviceReportingEvent = new TrustedDeviceReportingEvent(name);
        StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
        StandardThemedModal.IconType iconType = StandardThemedModal.IconType.SMS_PHONE;
        String title = securitySettingsFragment.getString(R.string.security_trusted_devices_delete_title);
        String content = securitySettingsFragment.getString(R.string.security_trusted_devices_delete_content);
        String forgetText = securitySettingsFragment.getString(R.string.security_trusted_devices_forget_device);
        String cancelText = securitySettingsFragment.getString(R.string.cancel);
        DeleteDeviceListener listener = new DeleteDeviceListener(securitySettingsFragment, position);
        // The dialog is kept on the fragment so later steps can reach it through
        // deleteDeviceDialog; a second click replaces the stored reference.
        securitySettingsFragment.deleteDeviceDialog = new StandardThemedModal(modalType, iconType, title, content, null, forgetText, cancelText, null, null, listener, false);

        // The activity's support fragment manager is used, so requireActivity throws
        // IllegalStateException if the fragment is not attached.
        FragmentManager supportFragmentManager = securitySettingsFragment.requireActivity().getSupportFragmentManager();

        androidx.fragment.app.DialogFragment deleteDeviceDialog = securitySettingsFragment.deleteDeviceDialog;
        // The fragment's tag is reused as the dialog tag.
        deleteDeviceDialog.show(supportFragmentManager, securitySettingsFragment.getTag());
    }
}
