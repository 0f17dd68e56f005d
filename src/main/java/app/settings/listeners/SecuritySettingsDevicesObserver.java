/*
 * Handles the outcome of loading trusted devices for the security settings screen and always
 * dismisses the progress dialog first. On success it updates the subtitle and binds a new adapter
 * over the response's device list. On failure it shows a generic error, and other statuses only
 * dismiss the dialog.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.NestedListView;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.SecuritySettingsAuthDevicesAdapter;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.networkcorelib.connections.auth.data.AuthTokenDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import network.gateway.ResultStatus;

public final class SecuritySettingsDevicesObserver implements Observer {

    public final SecuritySettingsFragment fragment;

    public SecuritySettingsDevicesObserver(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SecuritySettingsFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        fragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            fragment.updateDeviceSubtitle();
            SecuritySettingsAuthDevicesAdapter securitySettingsAuthDevicesAdapter = null;
            List<AuthTokenDeviceResponse.AuthDeviceInfo> list = null;
            AuthTokenDeviceResponse authTokenDeviceResponse = fragment.getViewModel().authTokenDeviceResponse;
            // A missing response or device list falls back to an empty list, so on success the
            // list view always gets an adapter.
            if (!(authTokenDeviceResponse == null || (list = authTokenDeviceResponse.getDeviceTokens()) == null)) {
                securitySettingsAuthDevicesAdapter = new SecuritySettingsAuthDevicesAdapter(fragment, list);
            }
            if (securitySettingsAuthDevicesAdapter == null) {
                securitySettingsAuthDevicesAdapter = new SecuritySettingsAuthDevicesAdapter(fragment, new ArrayList<>());
            }
            // Kept on the fragment because the remove observer later notifies this adapter after
            // deleting a device from the same response's list.
            fragment.devicesAdapter = securitySettingsAuthDevicesAdapter;
            ((NestedListView) fragment.requireView().findViewById(R.id.list_security_settings_devices)).setAdapter(fragment.devicesAdapter);
        } else if (resultStatus == ResultStatus.Failed) {
            String string = fragment.getString(R.string.generic_error_msg);
            fragment.displayError(null, null, string, null, null, null, null, null);
        }
    }
}
